/*
 * Holds the geocoding matches that Gson reads from the JSON key results.
 */
package com.kt.place.sdk.retrofit.pojo.geocode;

import java.util.List;

/**
 * 지오코딩 결과
 */
public class GeocodeData {

    private List<GeocodeResult> results;

    public List<GeocodeResult> getResults() {
        return results;
    }
}
