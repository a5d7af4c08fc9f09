package com.ds.http.common.bean.amap;

import com.ds.baselib.annotation.NotProguard;

/**
 * Request body of the reverse-geocode call: the point to look up.
 */
@NotProguard
public class ReqAMapGeoInfoBean {
    public double latitude;
    public double longitude;

    public ReqAMapGeoInfoBean(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
