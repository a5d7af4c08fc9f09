/*
 * Holds one charging record as public wrapper-typed fields, each with a plain getter and setter.
 * Alongside them sit a list of Alarm entries and two ChargingTimeBean values, added on top of what
 * BaseOperationBean carries. The fields are public, so code can use them directly or through the
 * accessors, and both paths reach the same state. No method checks ranges or ties fields together;
 * for example, a reading and its matching flag are stored separately.
 */
package com.ds.iov.bean.accessor;

import com.ds.iov.bean.ChargingTimeBean;
import com.ds.iov.bean.req.Alarm;
import com.ds.iov.bean.req.BaseOperationBean;

import java.util.List;

/**
 * 充电
 *
 */
public class ChargingAccessorsBean extends BaseOperationBean {
    /**
     * Integer rather than int, so a mode that was never set stays null instead of reading as 0;
     * the same holds for every numeric field below.
     */
    public Integer chargingMode;

    public Integer chargingStatus;

    /**
     * Each Double reading is paired with an Integer field of the same name ending in Flag, here
     * chargingVoltageFlag. The two are set and read independently, so a caller that updates one
     * must update the other itself.
     */
    public Double chargingVoltage;

    public Integer chargingVoltageFlag;

    public Double chargingCurrent;

    public Integer chargingCurrentFlag;

    public Double dischargeVoltage;

    public Integer dischargeVoltageFlag;

    public Double dischargeCurrent;

    public Integer dischargeCurrentFlag;

    /**
     * Stored as a Long; this class fixes no unit for it and converts nothing.
     */
    public Long estimatedChargedDuration;

    public Integer estimatedChargedDurationFlag;

    public Integer weeklyReservation;

    /**
     * The daily start and stop values are two separate Longs; nothing here checks that start comes
     * before stop or that both are present.
     */
    public Long dailyReservationStartTime;

    public Long dailyReservationStopTime;

    public ChargingTimeBean startTime;

    public ChargingTimeBean stopTime;

    /**
     * Null, not an empty list, until setAlarms is called or the field is assigned, so code that
     * loops over it must check for null first.
     */
    public List<Alarm> alarms;

    /**
     * Returns the stored list itself, so changes made through the returned reference show up in
     * this bean.
     */
    public List<Alarm> getAlarms() {
        return alarms;
    }

    public Double getChargingCurrent() {
        return chargingCurrent;
    }

    public Integer getChargingCurrentFlag() {
        return chargingCurrentFlag;
    }

    public Integer getChargingMode() {
        return chargingMode;
    }

    public Integer getChargingStatus() {
        return chargingStatus;
    }

    public Double getChargingVoltage() {
        return chargingVoltage;
    }

    public Integer getChargingVoltageFlag() {
        return chargingVoltageFlag;
    }

    public Long getDailyReservationStartTime() {
        return dailyReservationStartTime;
    }

    public Long getDailyReservationStopTime() {
        return dailyReservationStopTime;
    }

    public Double getDischargeCurrent() {
        return dischargeCurrent;
    }

    public Integer getDischargeCurrentFlag() {
        return dischargeCurrentFlag;
    }

    public Double getDischargeVoltage() {
        return dischargeVoltage;
    }

    public Integer getDischargeVoltageFlag() {
        return dischargeVoltageFlag;
    }

    public Long getEstimatedChargedDuration() {
        return estimatedChargedDuration;
    }

    public Integer getEstimatedChargedDurationFlag() {
        return estimatedChargedDurationFlag;
    }

    /**
     * Returns the held ChargingTimeBean reference, so changing that object changes this bean's
     * start time.
     */
    public ChargingTimeBean getStartTime() {
        return startTime;
    }

    public ChargingTimeBean getStopTime() {
        return stopTime;
    }

    public Integer getWeeklyReservation() {
        return weeklyReservation;
    }

    public void setAlarms(List<Alarm> alarms) {
        this.alarms = alarms;
    }

    public void setChargingCurrent(Double chargingCurrent) {
        this.chargingCurrent = chargingCurrent;
    }

    public void setChargingCurrentFlag(Integer chargingCurrentFlag) {
        this.chargingCurrentFlag = chargingCurrentFlag;
    }

    public void setChargingMode(Integer chargingMode) {
        this.chargingMode = chargingMode;
    }

    public void setChargingStatus(Integer chargingStatus) {
        this.chargingStatus = chargingStatus;
    }

    public void setChargingVoltage(Double chargingVoltage) {
        this.chargingVoltage = chargingVoltage;
    }

    public void setChargingVoltageFlag(Integer chargingVoltageFlag) {
        this.chargingVoltageFlag = chargingVoltageFlag;
    }

    public void setDailyReservationStartTime(Long dailyReservationStartTime) {
        this.dailyReservationStartTime = dailyReservationStartTime;
    }

    public void setDailyReservationStopTime(Long dailyReservationStopTime) {
        this.dailyReservationStopTime = dailyReservationStopTime;
    }

    public void setDischargeCurrent(Double dischargeCurrent) {
        this.dischargeCurrent = dischargeCurrent;
    }

    public void setDischargeCurrentFlag(Integer dischargeCurrentFlag) {
        this.dischargeCurrentFlag = dischargeCurrentFlag;
    }

    public void setDischargeVoltage(Double dischargeVoltage) {
        this.dischargeVoltage = dischargeVoltage;
    }

    public void setDischargeVoltageFlag(Integer dischargeVoltageFlag) {
        this.dischargeVoltageFlag = dischargeVoltageFlag;
    }

    public void setEstimatedChargedDuration(Long estimatedChargedDuration) {
        this.estimatedChargedDuration = estimatedChargedDuration;
    }

    public void setEstimatedChargedDurationFlag(Integer estimatedChargedDurationFlag) {
        this.estimatedChargedDurationFlag = estimatedChargedDurationFlag;
    }

    public void setStartTime(ChargingTimeBean startTime) {
        this.startTime = startTime;
    }

    public void setStopTime(ChargingTimeBean stopTime) {
        this.stopTime = stopTime;
    }

    public void setWeeklyReservation(Integer weeklyReservation) {
        this.weeklyReservation = weeklyReservation;
    }

    /**
     * Lists every field in declaration order, with null fields printed as null. The alarms list
     * and both ChargingTimeBean values print through their own toString. A newly added field must
     * be added here by hand to show in logs, and inherited BaseOperationBean fields are not
     * printed.
     */
    @Override
    public String toString() {
        return "ChargingAccessorsBean{" +
                "chargingMode=" + chargingMode +
                ", chargingStatus=" + chargingStatus +
                ", chargingVoltage=" + chargingVoltage +
                ", chargingVoltageFlag=" + chargingVoltageFlag +
                ", chargingCurrent=" + chargingCurrent +
                ", chargingCurrentFlag=" + chargingCurrentFlag +
                ", dischargeVoltage=" + dischargeVoltage +
                ", dischargeVoltageFlag=" + dischargeVoltageFlag +
                ", dischargeCurrent=" + dischargeCurrent +
                ", dischargeCurrentFlag=" + dischargeCurrentFlag +
                ", estimatedChargedDuration=" + estimatedChargedDuration +
                ", estimatedChargedDurationFlag=" + estimatedChargedDurationFlag +
                ", weeklyReservation=" + weeklyReservation +
                ", dailyReservationStartTime=" + dailyReservationStartTime +
                ", dailyReservationStopTime=" + dailyReservationStopTime +
                ", startTime=" + startTime +
                ", stopTime=" + stopTime +
                ", alarms=" + alarms +
                '}';
    }
}
