/*
 * Plain mutable holder with no constructor logic. Every field starts at its Java default (null
 * strings, 0 for coordinates and accuracy) until a setter fills it. Nothing here checks that the
 * coordinates match coorType or that the address parts agree with the position.
 */
package com.ds.amap.bean;

/**
 * A location fix handed to the app: address parts, coordinates, accuracy in metres and the
 * coordinate system they are given in.
 */
public class MapLocationBean {
    private String province;
    private String city;
    private String area;
    private String detailAddress;
    /**
     * Degrees east, in the system named by coorType; 0 until set, so an unset fix is hard to tell
     * from a real point on the prime meridian.
     */
    private double longitude;
    /**
     * Degrees north, in the same system as longitude.
     */
    private double latitude;
    private float accuracy;
    /**
     * Free text that no code in this class checks; it is not tied to ConvertMapUtils.MyCoordType.
     */
    private String coorType;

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

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public String getCoorType() {
        return coorType;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes even when null, so an unset province prints
        // as province='null', which looks the same as the literal text "null".
        return "MapLocationBean{province='" + province + "', city='" + city + "', area='" + area
                + "', detailAddress='" + detailAddress + "', longitude=" + longitude + ", latitude=" + latitude
                + ", accuracy=" + accuracy + ", coorType='" + coorType + "'}";
    }
}
