package com.kt.place.sdk.retrofit;

import com.kt.place.sdk.retrofit.pojo.AutocompleteData;
import com.kt.place.sdk.retrofit.pojo.CategoryData;
import com.kt.place.sdk.retrofit.pojo.PoiData;
import com.kt.place.sdk.retrofit.pojo.StepData;
import com.kt.place.sdk.retrofit.pojo.geocode.GeocodeData;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit 요청을 위한 인터페이스
 */
public interface RetrofitService {


    /**
     * 지번주소 입력하여 주소정보 확인결과 조회
     */
    @GET("search/v1.0/utilities/stepbystep")
    Call<StepData> getLandlotAddressResult(
            @Query("siDo") String siDo,
            @Query("siGunGu") String siGunGu,
            @Query("eupMyeonDong") String eupMyeonDong,
            @Query("ri") String ri
    );


    /**
     * 도로명주소 입력하여 주소정보 확인결과 조회
     */
    @GET("search/v1.0/utilities/stepbystep")
    Call<StepData> getRoadAddressResult(
            @Query("isStreet") boolean isStreet,
            @Query("siDo") String siDo,
            @Query("siGunGu") String siGunGu,
            @Query("street") String street
    );


    /**
     * 업종의 카테고리 조회
     */
    @GET("search/v1.0/utilities/category")
    Call<CategoryData> getCategoryResult(
            @Query("type") String type
    );


    /**
     * 자동완성
     */
    @GET("search/v1.0/utilities/autocomplete")
    Call<AutocompleteData> getAutocomplteResult(
            @Query("terms") String terms,
            @Query("point.lat") Double lat,
            @Query("point.lng") Double lng,
            @Query("category.code") String categoryCode,
            @Query("type") String type
    );


    /**
     * POI 상세조회
     */
    @GET("search/v1.0/pois/{id}")
    Call<PoiData> getRetrievePoiResult(
            @Path("id") String id
    );


    /**
     * 검색 API
     */
    @GET("search/v1.0/pois")
    Call<PoiData> getPoiResult(
            @QueryMap HashMap<String, Object> parameter
    );


    /**
     * 주변검색 API
     */
    @GET("search/v1.0/pois")
    Call<PoiData> getNearbyPoiResult(
            @Query("range.point.lat") double rangeLat,
            @Query("range.point.lng") double rangeLng,
            @Query("range.radius") Integer rangeRadius,
            @Query("sortBy") String sortBy,
            @Query("numberOfResults") Integer numberOfResults,
            @Query("point.lat") double lat,
            @Query("point.lng") double lng,
            @Query("terms") String terms,
            @Query("category.name") String categoryName
    );


    /**
     * 지오코딩
     */
    @GET("search/v1.0/utilities/geocode")
    Call<GeocodeData> getGeocodeResult(
            @Query("addressText") String addressText,
            @Query("point.lat") Double lat,
            @Query("point.lng") Double lng
    );
}
