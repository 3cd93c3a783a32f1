/*
 * Holds the parameters of a keyword POI search and packs them into a map keyed by the API's query
 * names, which is the shape RetrofitService.getPoiResult takes through its @QueryMap argument. A
 * PoiRequestBuilder is created with the search terms and the optional setters are chained. build()
 * then fills the map from the builder's current fields and copies both the fields and the map into
 * a new PoiRequest.
 */
package com.kt.place.sdk.net;

import java.util.HashMap;

/**
 * 검색시 요청 파라미터를 관리하는 클래스
 *
 * Default 값으로 sortBy DISTANCE, start 0 으로 설정함
 */
public class PoiRequest {

    private String terms; // (Mandatory) POI명/전화번호/주소
    private double lat; // (optional) 중심 위도
    private double lng; // (optional) 중심 경도
    private String phone; // (optional) 전화번호
    private String sortBy; // (optional) 정렬유형 Default : DISTANCE
    private int start; // (optional) 시작 위치 Default : 0
    private int numberOfResults; // (optional) 반환 데이터 건수
    /**
     * This is the same map object the builder filled, not a copy, so changes made through
     * getParameter() show up in this request's query values.
     */
    private HashMap<String, Object> parameter; // 파라미터 관리객체

    private PoiRequest(PoiRequestBuilder poiRequestBuilder) {
        terms = poiRequestBuilder.terms;
        lat = poiRequestBuilder.lat;
        lng = poiRequestBuilder.lng;
        phone = poiRequestBuilder.phone;
        parameter = poiRequestBuilder.parameter;
        sortBy = poiRequestBuilder.sortBy;
        start = poiRequestBuilder.start;
        numberOfResults = poiRequestBuilder.numberOfResults;
    }


    public String getTerms() {
        return terms;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getPhone() {
        return phone;
    }

    public String getSortBy() {
        return sortBy;
    }

    public int getStart() {
        return start;
    }

    public int getNumberOfResults() {
        return numberOfResults;
    }

    public HashMap getParameter() {
        return parameter;
    }



    /**
     * 검색 요청인자 빌더
     */
    public static class PoiRequestBuilder {

        /**
         * terms has no default, so a null argument stays null in the map; lat, lng and
         * numberOfResults default to 0 and are always put in the map.
         */
        private String terms;
        private double lat;
        private double lng;
        private String phone = "";
        private String sortBy = "DISTANCE";
        private int start = 0;
        private int numberOfResults;
        private HashMap<String, Object> parameter;

        public PoiRequestBuilder(String terms) {
            this.terms = terms;
        }

        public PoiRequestBuilder setLat(double lat) {
            this.lat = lat;
            return this;
        }

        public PoiRequestBuilder setLng(double lng) {
            this.lng = lng;
            return this;
        }

        public PoiRequestBuilder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public PoiRequestBuilder setSortBy(String sortBy) {
            this.sortBy = sortBy;
            return this;
        }

        public PoiRequestBuilder setStart(int start) {
            this.start = start;
            return this;
        }

        public PoiRequestBuilder setNumberOfResults(int numberOfResults) {
            this.numberOfResults = numberOfResults;
            return this;
        }

        /**
         * 각 요청 인자들을 담는 해시맵 초기화
         */
        public void setParameter() {
            // Each call makes a fresh map, so a request built earlier keeps its own map. For
            // example, new PoiRequestBuilder("cafe").setStart(10).build() gives terms=cafe,
            // point.lat=0.0, point.lng=0.0, phone.representation="", sortBy=DISTANCE, start=10 and
            // numberOfResults=0.
            parameter = new HashMap<>();
            parameter.put("terms", terms);
            parameter.put("point.lat", lat);
            parameter.put("point.lng", lng);
            parameter.put("phone.representation", phone);
            parameter.put("sortBy", sortBy);
            parameter.put("start", start);
            parameter.put("numberOfResults", numberOfResults);
        }

        /**
         * 검색이 요청되면 Builder 의 값을 가지는 PoiRequest 클래스를 반환한다.
         * @return PoiRequest 클래스
         */
        public PoiRequest build() {
            // The map must be filled before the constructor runs, because the constructor only
            // copies the reference; setters called after build() reach a request only through a
            // later build().
            setParameter();
            return new PoiRequest(this);
        }
    }
}
