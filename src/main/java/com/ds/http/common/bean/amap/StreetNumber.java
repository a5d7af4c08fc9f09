package com.ds.http.common.bean.amap;

import com.ds.baselib.annotation.NotProguard;

/**
 * Street and house number of a reverse-geocode answer.
 */
@NotProguard
public class StreetNumber {
    public String street;
    public String number;

    public String getStreet() {
        return street;
    }

    public String getNumber() {
        return number;
    }
}
