/*
 * Holds a vehicle's driving summary: a banner image reference, a bind-days value, six-month
 * aggregates, and figures for the last trip. Last speed and last mileage are each stored in both
 * raw and formatted form. Apart from channel, every value is a string, so nothing here parses,
 * rounds or validates it, and unset fields read as null. Members are plain getters and setters
 * with no link between them.
 */
package com.ds.iov.bean;

import com.ds.baselib.bean.BaseEntity;

public class OilCarDrivingDataBean extends BaseEntity {

    private String vin;
    /**
     * The only numeric field. It reads 0 when never set, which looks the same as a real 0.
     */
    private int channel;
    /**
     * Image address stored as given; nothing here loads or checks it.
     */
    private String bannerImgUrl;
    /**
     * Kept as a string, so callers must parse it before comparing. A null or unparsable value
     * fails only at that point.
     */
    private String vehicleBindDays;
    /**
     * Six-month aggregates, all stored as text, so sums or comparisons need parsing first.
     */
    private String halfYearAvgOilUsed;
    private String halfYearDrivingDuration;
    private String halfYearFatigueDrivingDuration;
    private String halfYearRapidAccelerationTimes;
    private String halfYearRapidDecelerationTimes;
    /**
     * mileage and lastMileage are separate fields, and no relation between them is enforced here.
     */
    private String mileage;
    /**
     * Last-trip figures. lastAvgSpeed and lastMileage each have a formatted twin further down that
     * is set independently, so updating one without the other leaves the pair out of step.
     */
    private String lastAvgSpeed;
    private String lastVehicleSpeed;
    private String lastMileage;
    private String lastAvgOilUsed;
    private String lastDrivingDuration;
    private String lastFatigueDrivingDuration;
    /**
     * Counterpart of lastRapidDecelerationTimes; both are strings set separately.
     */
    private String latRapidAccelerationTimes;
    private String lastRapidDecelerationTimes;
    /**
     * Display strings that nothing here derives from lastAvgSpeed or lastMileage. The caller must
     * set both when the raw value changes.
     */
    private String lastAvgSpeedFormatted;
    private String lastMileageFormatted;

    public String getBannerImgUrl() {
        return bannerImgUrl;
    }

    public int getChannel() {
        return channel;
    }

    public String getHalfYearAvgOilUsed() {
        return halfYearAvgOilUsed;
    }

    public String getHalfYearDrivingDuration() {
        return halfYearDrivingDuration;
    }

    public String getHalfYearFatigueDrivingDuration() {
        return halfYearFatigueDrivingDuration;
    }

    public String getHalfYearRapidAccelerationTimes() {
        return halfYearRapidAccelerationTimes;
    }

    public String getHalfYearRapidDecelerationTimes() {
        return halfYearRapidDecelerationTimes;
    }

    public String getLastAvgOilUsed() {
        return lastAvgOilUsed;
    }

    public String getLastAvgSpeed() {
        return lastAvgSpeed;
    }

    /**
     * Returns the stored formatted text as is, or null if it was never set. It does not fall back
     * to getLastAvgSpeed.
     */
    public String getLastAvgSpeedFormatted() {
        return lastAvgSpeedFormatted;
    }

    public String getLastDrivingDuration() {
        return lastDrivingDuration;
    }

    public String getLastFatigueDrivingDuration() {
        return lastFatigueDrivingDuration;
    }

    public String getLastMileage() {
        return lastMileage;
    }

    public String getLastMileageFormatted() {
        return lastMileageFormatted;
    }

    public String getLastRapidDecelerationTimes() {
        return lastRapidDecelerationTimes;
    }

    public String getLastVehicleSpeed() {
        return lastVehicleSpeed;
    }

    public String getLatRapidAccelerationTimes() {
        return latRapidAccelerationTimes;
    }

    public String getMileage() {
        return mileage;
    }

    public String getVehicleBindDays() {
        return vehicleBindDays;
    }

    public String getVin() {
        return vin;
    }

    /**
     * Setters store the argument directly, and passing null clears the field.
     */
    public void setBannerImgUrl(String bannerImgUrl) {
        this.bannerImgUrl = bannerImgUrl;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setHalfYearAvgOilUsed(String halfYearAvgOilUsed) {
        this.halfYearAvgOilUsed = halfYearAvgOilUsed;
    }

    public void setHalfYearDrivingDuration(String halfYearDrivingDuration) {
        this.halfYearDrivingDuration = halfYearDrivingDuration;
    }

    public void setHalfYearFatigueDrivingDuration(String halfYearFatigueDrivingDuration) {
        this.halfYearFatigueDrivingDuration = halfYearFatigueDrivingDuration;
    }

    public void setHalfYearRapidAccelerationTimes(String halfYearRapidAccelerationTimes) {
        this.halfYearRapidAccelerationTimes = halfYearRapidAccelerationTimes;
    }

    public void setHalfYearRapidDecelerationTimes(String halfYearRapidDecelerationTimes) {
        this.halfYearRapidDecelerationTimes = halfYearRapidDecelerationTimes;
    }

    public void setLastAvgOilUsed(String lastAvgOilUsed) {
        this.lastAvgOilUsed = lastAvgOilUsed;
    }

    public void setLastAvgSpeed(String lastAvgSpeed) {
        this.lastAvgSpeed = lastAvgSpeed;
    }

    public void setLastAvgSpeedFormatted(String lastAvgSpeedFormatted) {
        this.lastAvgSpeedFormatted = lastAvgSpeedFormatted;
    }

    public void setLastDrivingDuration(String lastDrivingDuration) {
        this.lastDrivingDuration = lastDrivingDuration;
    }

    public void setLastFatigueDrivingDuration(String lastFatigueDrivingDuration) {
        this.lastFatigueDrivingDuration = lastFatigueDrivingDuration;
    }

    public void setLastMileage(String lastMileage) {
        this.lastMileage = lastMileage;
    }

    public void setLastMileageFormatted(String lastMileageFormatted) {
        this.lastMileageFormatted = lastMileageFormatted;
    }

    public void setLastRapidDecelerationTimes(String lastRapidDecelerationTimes) {
        this.lastRapidDecelerationTimes = lastRapidDecelerationTimes;
    }

    public void setLastVehicleSpeed(String lastVehicleSpeed) {
        this.lastVehicleSpeed = lastVehicleSpeed;
    }

    public void setLatRapidAccelerationTimes(String latRapidAccelerationTimes) {
        this.latRapidAccelerationTimes = latRapidAccelerationTimes;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public void setVehicleBindDays(String vehicleBindDays) {
        this.vehicleBindDays = vehicleBindDays;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
