package com.ds.amap.bean;

import java.io.Serializable;

/**
 * A place picked for a post (the /map/selectLocation result, as JSON) or the default one: its
 * type (1: none shown), address parts, position name and coordinates.
 */
public class LocationBean implements Serializable {
    private int type;
    private String province;
    private String city;
    private String area;
    private String detailAddress;
    private String position;
    private double lng;
    private double lat;

    public LocationBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    /** The text shown for the place: its position name, else its city. */
    public String show() {
        return position != null && !position.isEmpty() ? position : city;
    }
}
