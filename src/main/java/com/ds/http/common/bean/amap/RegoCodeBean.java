/*
 * Nested part of the reverse-geocode reply: the formatted address, the address component, and
 * lists of POIs, road intersections and roads. It only stores and returns what the deserializer
 * filled in, so any list may be null when its key was absent. AMapRegBean adds the null fallbacks
 * on top.
 */
package com.ds.http.common.bean.amap;

import com.ds.baselib.annotation.NotProguard;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@NotProguard
public class RegoCodeBean {
    public AddressComponent addressComponent;
    /**
     * Maps the snake_case key formatted_address onto the camelCase field; the other fields are
     * read under their own names.
     */
    @SerializedName("formatted_address")
    public String formattedAddress;
    public List<PoiBean> pois;
    public List<RoadInterBean> roadinters;
    public List<RoadBean> roads;

    public AddressComponent getAddressComponent() {
        return this.addressComponent;
    }

    public String getFormattedAddress() {
        return this.formattedAddress;
    }

    public List<PoiBean> getPois() {
        return this.pois;
    }

    public List<RoadInterBean> getRoadinters() {
        return this.roadinters;
    }

    public List<RoadBean> getRoads() {
        return this.roads;
    }

    public void setAddressComponent(AddressComponent addressComponent) {
        this.addressComponent = addressComponent;
    }

    public void setFormattedAddress(String str) {
        this.formattedAddress = str;
    }

    public void setPois(List<PoiBean> list) {
        this.pois = list;
    }

    public void setRoadinters(List<RoadInterBean> list) {
        this.roadinters = list;
    }

    public void setRoads(List<RoadBean> list) {
        this.roads = list;
    }

    /**
     * Prints nested objects and lists through their own toString.
     */
    @Override
    public String toString() {
        return "RegoCodeBean{formattedAddress='" + this.formattedAddress + "', addressComponent=" + this.addressComponent + ", pois=" + this.pois + ", roadinters=" + this.roadinters + ", roads=" + this.roads + '}';
    }
}
