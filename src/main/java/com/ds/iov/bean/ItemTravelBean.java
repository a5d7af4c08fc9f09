/*
 * Holds one trip's summary as six strings: start and end address, start and end time, mileage and
 * a key. Each field is read and written only through plain getters and setters, with no parsing or
 * checks.
 */
package com.ds.iov.bean;

import com.ds.baselib.bean.BaseEntity;

public class ItemTravelBean extends BaseEntity {

    private String endAddress;
    private String endTime;
    /**
     * Stored as given. Nothing here derives it from the other fields, so callers set it
     * themselves.
     */
    private String key;
    /**
     * Kept as text, so any arithmetic needs the caller to parse it first. An unset value stays
     * null.
     */
    private String mileage;
    private String startAddress;
    private String startTime;

    public String getEndAddress() {
        return endAddress;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getKey() {
        return key;
    }

    public String getMileage() {
        return mileage;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
