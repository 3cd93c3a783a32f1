/*
 * One step of address drill-down that Gson fills from JSON, e.g. step eupMyeonDong with names
 * containing Yeoksam-dong.
 */
package com.kt.place.sdk.retrofit.pojo;

import java.util.List;

/**
 * 주소 단계별 조회 결과
 */
public class StepData {

    private String step; // 다음 주소 단계 이름
    private List<String> names; // 그 단계의 값 목록

    public String getStep() {
        return step;
    }

    public List<String> getNames() {
        return names;
    }
}
