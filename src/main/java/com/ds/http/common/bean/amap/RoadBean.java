package com.ds.http.common.bean.amap;

import com.ds.baselib.annotation.NotProguard;

/**
 * A road near the reverse-geocoded place.
 */
@NotProguard
public class RoadBean {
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
