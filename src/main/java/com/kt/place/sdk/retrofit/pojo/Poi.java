/*
 * One place as Gson reads it from JSON: each private field is set from the key with the same name,
 * and the nested category, address and point objects map into their own classes. Missing keys
 * leave fields null, and because distance is a Double, an absent distance reads as null rather
 * than 0.
 */
package com.kt.place.sdk.retrofit.pojo;

import com.kt.place.sdk.model.Address;

/**
 * POI 정보
 */
public class Poi {

    private String id;
    private String name;
    private String phone;
    private Category category; // 소분류 카테고리
    private Address address;
    private Point point;
    private Double distance; // 요청 중심점으로부터의 거리(m), 상세조회에는 없음

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public Category getCategory() {
        return category;
    }

    public Address getAddress() {
        return address;
    }

    public Point getPoint() {
        return point;
    }

    public Double getDistance() {
        return distance;
    }
}
