/*
 * Command-line demo that runs one POI search over HTTP and prints the results. It builds a
 * Retrofit client with a Gson converter for the given base URL, turns the search terms into
 * request parameters and runs the call synchronously. It then prints either the status code and
 * raw error body, or the total count followed by one line per POI.
 */
package com.kt.place.sdk.example;

import com.kt.place.sdk.net.PoiRequest;
import com.kt.place.sdk.retrofit.RetrofitService;
import com.kt.place.sdk.retrofit.pojo.Poi;
import com.kt.place.sdk.retrofit.pojo.PoiData;

import java.io.IOException;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 검색 API 사용 예제
 *
 * 인자: 검색어 (없으면 ""), base URL (없으면 http://localhost:8080/)
 */
public class PoiSearchExample {

    @SuppressWarnings("unchecked")
    public static void main(String[] args) throws IOException {
        String terms = args.length > 0 ? args[0] : "";
        String baseUrl = args.length > 1 ? args[1] : "http://localhost:8080/";

        RetrofitService service = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(RetrofitService.class);

        PoiRequest request = new PoiRequest.PoiRequestBuilder(terms).build();
        // execute blocks the calling thread, and network failures surface as the declared
        // IOException.
        Response<PoiData> response = service.getPoiResult(request.getParameter()).execute();
        if (!response.isSuccessful()) {
            System.out.println(response.code() + " " + response.errorBody().string());
            return;
        }
        System.out.println(response.body().getNumberOfPois());
        for (Poi poi : response.body().getPois()) {
            System.out.println(poi.getId() + " " + poi.getName() + " " + poi.getAddress().getFullAddressRoad());
        }
    }
}
