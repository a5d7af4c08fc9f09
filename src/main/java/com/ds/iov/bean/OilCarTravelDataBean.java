/*
 * Describes one recorded trip: vehicle identity, two coordinate pairs, start and end time and
 * address, and a duration. It also holds speed, mileage, fuel and driving-event figures, a list of
 * map points, and a key. Every member is a plain getter or setter, so values pass through exactly
 * as stored, the point list included. Nothing keeps related fields consistent, such as
 * tripDuration and tripDurationFormatted.
 */
package com.ds.iov.bean;

import com.amap.api.maps.model.LatLng;
import com.ds.baselib.bean.BaseEntity;

import java.util.List;

public class OilCarTravelDataBean extends BaseEntity {

    private String vin;
    private int channel;
    /**
     * Two latitude/longitude pairs held as doubles, which read 0.0 when unset. Nothing here
     * chooses between the detection and recive pairs.
     */
    private double detectionLon;
    private double detectionLat;
    private double reciveLon;
    private double reciveLat;
    /**
     * Start and end times are strings with no format enforced, and no duration is computed from
     * them here.
     */
    private String startTime;
    private String endTime;
    /**
     * The only int measurement. It and tripDurationFormatted are set separately, so a caller
     * changing one must also update the other to keep them matching.
     */
    private int tripDuration;
    /**
     * Speed, mileage, fuel and event counts are strings, so arithmetic needs parsing first. A null
     * means the field was never set.
     */
    private String speedAvg;
    private String speedMax;
    private String mileage;
    private String oilWearTotal;
    private String rapidAccelerationTimes;
    private String rapidDecelerationTimes;
    private String fatigueDrivingDuration;
    private String startAddress;
    private String endAddress;
    private String tripDurationFormatted;
    /**
     * Map SDK coordinates. setPoints stores the given list reference and getPoints returns that
     * same object, so changes made through either side show in both. The field is null until set.
     */
    private List<LatLng> points;
    /**
     * Text key, unchecked, and separate from vin.
     */
    private String key;

    public int getChannel() {
        return channel;
    }

    public double getDetectionLat() {
        return detectionLat;
    }

    public double getDetectionLon() {
        return detectionLon;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFatigueDrivingDuration() {
        return fatigueDrivingDuration;
    }

    public String getKey() {
        return key;
    }

    public String getMileage() {
        return mileage;
    }

    public String getOilWearTotal() {
        return oilWearTotal;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public String getRapidAccelerationTimes() {
        return rapidAccelerationTimes;
    }

    public String getRapidDecelerationTimes() {
        return rapidDecelerationTimes;
    }

    public double getReciveLat() {
        return reciveLat;
    }

    public double getReciveLon() {
        return reciveLon;
    }

    public String getSpeedAvg() {
        return speedAvg;
    }

    public String getSpeedMax() {
        return speedMax;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getTripDuration() {
        return tripDuration;
    }

    public String getTripDurationFormatted() {
        return tripDurationFormatted;
    }

    public String getVin() {
        return vin;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setDetectionLat(double detectionLat) {
        this.detectionLat = detectionLat;
    }

    public void setDetectionLon(double detectionLon) {
        this.detectionLon = detectionLon;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFatigueDrivingDuration(String fatigueDrivingDuration) {
        this.fatigueDrivingDuration = fatigueDrivingDuration;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public void setOilWearTotal(String oilWearTotal) {
        this.oilWearTotal = oilWearTotal;
    }

    public void setPoints(List<LatLng> points) {
        this.points = points;
    }

    public void setRapidAccelerationTimes(String rapidAccelerationTimes) {
        this.rapidAccelerationTimes = rapidAccelerationTimes;
    }

    public void setRapidDecelerationTimes(String rapidDecelerationTimes) {
        this.rapidDecelerationTimes = rapidDecelerationTimes;
    }

    public void setReciveLat(double reciveLat) {
        this.reciveLat = reciveLat;
    }

    public void setReciveLon(double reciveLon) {
        this.reciveLon = reciveLon;
    }

    public void setSpeedAvg(String speedAvg) {
        this.speedAvg = speedAvg;
    }

    public void setSpeedMax(String speedMax) {
        this.speedMax = speedMax;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Accepts any int, including negative values, without a check.
     */
    public void setTripDuration(int tripDuration) {
        this.tripDuration = tripDuration;
    }

    public void setTripDurationFormatted(String tripDurationFormatted) {
        this.tripDurationFormatted = tripDurationFormatted;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
