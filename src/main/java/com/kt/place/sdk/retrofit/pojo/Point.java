/*
 * Latitude and longitude read by Gson; a missing key leaves 0.0.
 */
package com.kt.place.sdk.retrofit.pojo;

/**
 * 좌표
 */
public class Point {

    private double lat; // 위도
    private double lng; // 경도

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
