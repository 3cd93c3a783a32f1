/*
 * A result list plus the total hit count, so pois can hold fewer entries than numberOfPois, e.g. 1
 * of 7.
 */
package com.kt.place.sdk.retrofit.pojo;

import java.util.List;

/**
 * 검색, 주변검색, POI 상세조회 결과
 */
public class PoiData {

    private int numberOfPois; // start/numberOfResults 적용 전 검색 건수
    private List<Poi> pois;

    public int getNumberOfPois() {
        return numberOfPois;
    }

    public List<Poi> getPois() {
        return pois;
    }
}
