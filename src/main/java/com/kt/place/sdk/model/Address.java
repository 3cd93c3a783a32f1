package com.kt.place.sdk.model;

/**
 *  객체의 주소 정보를 담고 있는 클래스
 */
public class Address {

    /**
     * Every field may be null; the builder sets no defaults and build() checks nothing.
     */
    private String siDo; // 시/도
    private String siGunGu; // 시/군/구
    private String eupMyeonDong; // 읍/면/동
    private String ri; // 리
    private String street; // 도로명
    private Integer masterCode; // 본번
    private Integer subCode; // 부번
    private String streetNumber; // 도로명번호
    private String houseNumber; // 건물번호

    /**
     * Copies the builder's values at build time, so later setter calls on the same builder do not
     * change an Address that has already been built.
     */
    private Address(AddressBuilder builder) {
        siDo = builder.siDo;
        siGunGu = builder.siGunGu;
        eupMyeonDong = builder.eupMyeonDong;
        ri = builder.ri;
        street = builder.street;
        masterCode = builder.masterCode;
        subCode = builder.subCode;
        streetNumber = builder.streetNumber;
        houseNumber = builder.houseNumber;
    }


    public String getSiDo() {
        return siDo;
    }

    public String getSiGunGu() {
        return siGunGu;
    }

    public String getEupMyeonDong() {
        return eupMyeonDong;
    }

    public String getRi() {
        return ri;
    }

    public String getStreet() {
        return street;
    }

    public Integer getMasterCode() {
        return masterCode;
    }

    public Integer getSubCode() {
        return subCode;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public String getHouseNumber() {
        return houseNumber;
    }


    /**
     * Address 객체의 지번 주소 정보를 더해준다.
     * @return String parcel address
     */
    public String getFullAddressParcel() {
        // Joins siDo, siGunGu, eupMyeonDong, ri (when set) and the lot number masterCode-subCode (subCode
        // when set and not 0) with single spaces. Java string concatenation turns a null field into "null".
        return getSiDo() + " " + getSiGunGu() + " " + getEupMyeonDong()
                + (getRi() == null || getRi().isEmpty() ? "" : " " + getRi()) + " " + getMasterCode()
                + (getSubCode() == null || getSubCode() == 0 ? "" : "-" + getSubCode());
    }

    /**
     * Address 객체의 도로명 주소 정보를 더해준다.
     * @return String road address
     */
    public String getFullAddressRoad() {
        // Joins siDo, siGunGu, street and streetNumber with single spaces. Null fields
        // appear as "null", as in the parcel form.
        return getSiDo() + " " + getSiGunGu() + " " + getStreet() + " " + getStreetNumber();
    }



    /**
     * 주소 빌더
     */
    public static class AddressBuilder {
        /**
         * Setters return this so calls can be chained. Calling a setter twice keeps the last
         * value.
         */
        private String siDo;
        private String siGunGu;
        private String eupMyeonDong;
        private String ri;
        private String street;
        private Integer masterCode;
        private Integer subCode;
        private String streetNumber;
        private String houseNumber;

        public AddressBuilder setSiDo(String siDo) {
            this.siDo = siDo;
            return this;
        }

        public AddressBuilder setSiGunGu(String siGunGu) {
            this.siGunGu = siGunGu;
            return this;
        }

        public AddressBuilder setEupMyeonDong(String eupMyeonDong) {
            this.eupMyeonDong = eupMyeonDong;
            return this;
        }

        public AddressBuilder setRi(String ri) {
            this.ri = ri;
            return this;
        }

        public AddressBuilder setStreet(String street) {
            this.street = street;
            return this;
        }

        public AddressBuilder setMasterCode(Integer masterCode) {
            this.masterCode = masterCode;
            return this;
        }

        public AddressBuilder setSubCode(Integer subCode) {
            this.subCode = subCode;
            return this;
        }

        public AddressBuilder setStreetNumber(String streetNumber) {
            this.streetNumber = streetNumber;
            return this;
        }

        public AddressBuilder setHouseNumber(String houseNumber) {
            this.houseNumber = houseNumber;
            return this;
        }


        /**
         * 주소 클래스를 생성한다.
         * @return Address 객체
         */
        public Address build() {
            // Each call returns a new Address built from the builder's current values.
            return new Address(this);
        }
    }
}
