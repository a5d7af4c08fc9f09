/*
 * One road intersection from the reverse-geocode reply: the two roads' ids and names, plus
 * direction, distance and location. All values are kept as strings, so distance and location must
 * be parsed before any arithmetic or map use.
 */
package com.ds.http.common.bean.amap;

import com.ds.baselib.annotation.NotProguard;

@NotProguard
public class RoadInterBean {
    public String direction;
    public String distance;
    /**
     * These underscored fields carry no SerializedName, so the field names themselves are the keys
     * read from the reply. Renaming a field breaks its mapping.
     */
    public String first_id;
    public String first_name;
    public String location;
    public String second_id;
    public String second_name;

    public String getDirection() {
        return this.direction;
    }

    public String getDistance() {
        return this.distance;
    }

    public String getFirst_id() {
        return this.first_id;
    }

    public String getFirst_name() {
        return this.first_name;
    }

    public String getLocation() {
        return this.location;
    }

    public String getSecond_id() {
        return this.second_id;
    }

    public String getSecond_name() {
        return this.second_name;
    }

    public void setDirection(String str) {
        this.direction = str;
    }

    public void setDistance(String str) {
        this.distance = str;
    }

    public void setFirst_id(String str) {
        this.first_id = str;
    }

    public void setFirst_name(String str) {
        this.first_name = str;
    }

    public void setLocation(String str) {
        this.location = str;
    }

    public void setSecond_id(String str) {
        this.second_id = str;
    }

    public void setSecond_name(String str) {
        this.second_name = str;
    }

    /**
     * Lists every field in declaration order for logging.
     */
    @Override
    public String toString() {
        return "RoadinterBean{direction='" + this.direction + "', distance='" + this.distance + "', first_id='" + this.first_id + "', first_name='" + this.first_name + "', location='" + this.location + "', second_id='" + this.second_id + "', second_name='" + this.second_name + "'}";
    }
}
