/*
 * Holds one position report for a vehicle: coordinates, direction and status codes, and two time
 * strings. Its toString prints every field.
 */
package com.ds.iov.bean;

import com.ds.baselib.bean.BaseEntity;

public class OilCarPositionBean extends BaseEntity {

    private String vin;
    /**
     * Doubles that default to 0.0, so an unset position reads as 0,0 rather than as missing.
     */
    private double longitude;
    private double latitude;
    /**
     * Int codes passed through unchanged; no range is checked.
     */
    private int direction;
    private int status;
    private String detectionTime;
    private String reciveTime;

    public String getDetectionTime() {
        return detectionTime;
    }

    public int getDirection() {
        return direction;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getReciveTime() {
        return reciveTime;
    }

    public int getStatus() {
        return status;
    }

    public String getVin() {
        return vin;
    }

    public void setDetectionTime(String detectionTime) {
        this.detectionTime = detectionTime;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setReciveTime(String reciveTime) {
        this.reciveTime = reciveTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * Builds one line from all seven fields, with strings quoted and null printed as null. For
     * example, vin "A1" and longitude 1.5 with the rest unset gives OilCarPositionBean{vin='A1',
     * longitude=1.5, latitude=0.0, direction=0, status=0, detectionTime='null',
     * reciveTime='null'}.
     */
    @Override
    public String toString() {
        return "OilCarPositionBean{" +
                "vin='" + vin + '\'' +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", direction=" + direction +
                ", status=" + status +
                ", detectionTime='" + detectionTime + '\'' +
                ", reciveTime='" + reciveTime + '\'' +
                '}';
    }
}
