package com.ds.http.common.bean.amap;

import com.ds.baselib.annotation.NotProguard;

/**
 * A point of interest near the reverse-geocoded place.
 */
@NotProguard
public class PoiBean {
    public String id;
    public String name;
    public String location;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLocation() {
        return location;
    }
}
