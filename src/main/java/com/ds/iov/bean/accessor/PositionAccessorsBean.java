/*
 * Holds a position as Double longitude and latitude plus an Integer mode over BaseOperationBean,
 * with getters, setters and a toString.
 */
package com.ds.iov.bean.accessor;

import com.ds.iov.bean.req.BaseOperationBean;

public class PositionAccessorsBean extends BaseOperationBean {
    /**
     * Values are stored exactly as given with no range check, and null means not set.
     */
    public Double longitude;

    public Double latitude;

    public Integer positionMode;

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Integer getPositionMode() {
        return positionMode;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setPositionMode(Integer positionMode) {
        this.positionMode = positionMode;
    }

    /**
     * Prints longitude before latitude, in field order, and leaves out inherited fields.
     */
    @Override
    public String toString() {
        return "PositionAccessorsBean{" +
                "longitude=" + longitude +
                ", latitude=" + latitude +
                ", positionMode=" + positionMode +
                '}';
    }
}
