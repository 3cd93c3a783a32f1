/*
 * One category's code and name, filled by Gson from the JSON keys of the same names.
 */
package com.kt.place.sdk.retrofit.pojo;

/**
 * 업종 카테고리
 */
public class Category {

    private String code; // 대분류 2자리, 소분류 4자리
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
