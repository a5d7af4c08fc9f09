/*
 * Mutable longitude and latitude pair with plain getters and setters; both read 0.0 until set.
 */
package com.ds.iov.bean;

public class  Points {
    private double longitude;
    private double latitude;




    public double getLongitude() {
        return longitude;
    }
    public double getLatitude() {
        return latitude;
    }
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }
}
