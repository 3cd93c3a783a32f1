/*
 * Holds the parameters of a nearby (radius) POI search, and its fields line up with the query
 * parameters of RetrofitService.getNearbyPoiResult. A caller creates a NearbyPoiRequestBuilder
 * with the required radius and centre, chains the optional setters, then calls build(), which
 * copies each builder field into a new request. The request has only getters, so its values stay
 * fixed once it is built.
 */
package com.kt.place.sdk.net;

/**
 * 주변검색시 요청 파라미터를 관리하는 클래스
 *
 * Default 값으로 sortBy DISTANCE 로 설정함
 */
public class NearbyPoiRequest {

    private String terms; // (optional) POI명/전화번호/주소
    private int rangeRadius; // 반경
    private double rangeLat; // 반경 중심 위도
    private double rangeLng; // 반경 중심 경도
    private String sortBy; // (optional) 정렬 유형 Default : DISTANCE
    private int numberOfResults; // (optional) 반환 데이터 건수
    private double lat; // (optional) 중심 위도
    private double lng; // (optional) 중심 경도
    private String categoryName; // (optional) 업종 이름

    /**
     * Copies the builder's values as they are when build() runs; setter calls made later on the
     * same builder do not reach this instance.
     */
    private NearbyPoiRequest(NearbyPoiRequestBuilder nearbyPoiRequestBuilder) {
        terms = nearbyPoiRequestBuilder.terms;
        rangeRadius = nearbyPoiRequestBuilder.rangeRadius;
        rangeLat = nearbyPoiRequestBuilder.rangeLat;
        rangeLng = nearbyPoiRequestBuilder.rangeLng;
        sortBy = nearbyPoiRequestBuilder.sortBy;
        numberOfResults = nearbyPoiRequestBuilder.numberOfResults;
        lat = nearbyPoiRequestBuilder.lat;
        lng = nearbyPoiRequestBuilder.lng;
        categoryName = nearbyPoiRequestBuilder.categoryName;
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

    public int getRangeRadius() {
        return rangeRadius;
    }

    public double getRangeLat() {
        return rangeLat;
    }

    public double getRangeLng() {
        return rangeLng;
    }

    public String getSortBy() {
        return sortBy;
    }

    public int getNumberOfResults() {
        return numberOfResults;
    }

    public String getCategoryName() {
        return categoryName;
    }


    /**
     * 주변검색 요청인자 빌더
     */
    public static class NearbyPoiRequestBuilder {

        /**
         * Optional text fields start as "" and the point starts at 0.0, so an unset value is
         * passed on as that default rather than null; sortBy starts as "DISTANCE" and
         * numberOfResults stays 0 unless set.
         */
        private String terms = "";
        private int rangeRadius;
        private double rangeLat;
        private double rangeLng;
        private String sortBy = "DISTANCE";
        private int numberOfResults;
        private double lat = 0.0;
        private double lng = 0.0;
        private String categoryName = "";

        /**
         * The radius and centre are the only constructor arguments, so every request carries them;
         * no range check is made, so a radius of 0 or below passes through unchanged.
         */
        public NearbyPoiRequestBuilder(int rangeRadius, double rangeLat, double rangeLng) {
            this.rangeRadius = rangeRadius;
            this.rangeLat = rangeLat;
            this.rangeLng = rangeLng;
        }

        public NearbyPoiRequestBuilder setTerms(String terms) {
            this.terms = terms;
            return this;
        }

        public NearbyPoiRequestBuilder setLat(double lat) {
            this.lat = lat;
            return this;
        }

        public NearbyPoiRequestBuilder setLng(double lng) {
            this.lng = lng;
            return this;
        }

        public NearbyPoiRequestBuilder setSortBy(String sortBy) {
            this.sortBy = sortBy;
            return this;
        }

        public NearbyPoiRequestBuilder setNumberOfResults(int numberOfResults) {
            this.numberOfResults = numberOfResults;
            return this;
        }

        public NearbyPoiRequestBuilder setCategoryName(String categoryName) {
            this.categoryName = categoryName;
            return this;
        }

        /**
         * 주변검색이 요청되면 Builder 의 값을 가지는 NearbyPoiRequest 클래스를 반환한다.
         * @return NearbyPoiRequest 클래스
         */
        public NearbyPoiRequest build() {
            return new NearbyPoiRequest(this);
        }
    }
}
