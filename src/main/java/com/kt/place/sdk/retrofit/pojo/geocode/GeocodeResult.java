/*
 * Pairs one geocoded address with its coordinates; Gson maps the nested address and point objects
 * into the shared Address and Point types.
 */
package com.kt.place.sdk.retrofit.pojo.geocode;

import com.kt.place.sdk.model.Address;
import com.kt.place.sdk.retrofit.pojo.Point;

/**
 * 지오코딩된 주소와 그 좌표
 */
public class GeocodeResult {

    private Address address;
    private Point point;

    public Address getAddress() {
        return address;
    }

    public Point getPoint() {
        return point;
    }
}
