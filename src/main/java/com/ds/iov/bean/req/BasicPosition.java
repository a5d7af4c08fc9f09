/*
 * Latitude/longitude pair, also used for fence outline points. Both coordinates are boxed Doubles,
 * so either can be null.
 */
package com.ds.iov.bean.req;

import com.ds.baselib.bean.BaseEntity;

/**
 * Where an alarm was raised.
 */
public class BasicPosition extends BaseEntity {
    public Double latitude;
    public Double longitude;

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
