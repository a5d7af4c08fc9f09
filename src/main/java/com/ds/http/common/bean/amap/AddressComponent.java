/*
 * Holds the address parts of a reverse-geocode answer as public fields, each with a getter that
 * returns the field unchanged. Fields can be read or written directly, and the getters add no
 * checks.
 */
package com.ds.http.common.bean.amap;

import com.ds.baselib.annotation.NotProguard;

import java.util.List;

/**
 * The addressComponent part of a reverse-geocode answer. Gson uses the field names as JSON keys.
 */
@NotProguard
public class AddressComponent {
    public String country;
    public String province;
    public String city;
    /**
     * citycode, adcode and towncode keep the lowercase spelling of the JSON keys; renaming a field
     * breaks its mapping.
     */
    public String citycode;
    public String district;
    public String adcode;
    public String township;
    public String towncode;
    public StreetNumber streetNumber;
    /**
     * BusinessAreas declares no fields, so each entry keeps nothing of the area's JSON content.
     */
    public List<BusinessAreas> businessAreas;

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCitycode() {
        return citycode;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdcode() {
        return adcode;
    }

    public String getTownship() {
        return township;
    }

    public String getTowncode() {
        return towncode;
    }

    public StreetNumber getStreetNumber() {
        return streetNumber;
    }

    public List<BusinessAreas> getBusinessAreas() {
        return businessAreas;
    }
}
