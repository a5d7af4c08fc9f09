/*
 * Battery pretreatment request body on top of BaseOperationBean, holding a mode code, a status
 * code, a weekly schedule bit mask and a daily reservation time. The fields are public boxed
 * values with plain getters and setters and no checks, so each may be null. toString prints all
 * four.
 */
package com.ds.iov.bean.accessor;

import com.ds.iov.bean.req.BaseOperationBean;

/**
 * 电池预处理 请求体
 */
public class BatteryPretreatmentAccessorsBean extends BaseOperationBean {
    /**
     * 电池预处理模式 0：关闭 1：仅停驶预处理 2：仅定时预处理 3：同时停驶预处理和定时预处理
     */
    public Integer batteryPretreatmentMode;
    /**
     * 电池预处理状态 0：停止预处理 1：正在预处理 2：预处理成功 3：预处理失败
     */
    public Integer batteryPretreatmentStatus;
    /**
     * 每周预约定时：bit0 周日；bit1 周一；bit2 周二；bit3 周三；bit4 周四；bit5 周五；bit6 周六 1：开启 0：关闭
     */
    public Integer weeklyReservation;
    /**
     * 每日预约时间 分0：60,时1：1-24
     */
    public Long dailyReservationTime;

    /**
     * Mode codes per the field comment: 0 off, 1 pretreatment when parked only, 2 scheduled only,
     * and 3 both.
     */
    public Integer getBatteryPretreatmentMode() {
        return batteryPretreatmentMode;
    }

    /**
     * Status reports progress: 0 stopped, 1 running, 2 succeeded, 3 failed.
     */
    public Integer getBatteryPretreatmentStatus() {
        return batteryPretreatmentStatus;
    }

    /**
     * Returned exactly as stored; this class does no conversion of the daily time value.
     */
    public Long getDailyReservationTime() {
        return dailyReservationTime;
    }

    /**
     * A bit mask with bit0 for Sunday through bit6 for Saturday, where a set bit means enabled;
     * for example 62, binary 0111110, selects Monday to Friday.
     */
    public Integer getWeeklyReservation() {
        return weeklyReservation;
    }

    public void setBatteryPretreatmentMode(Integer batteryPretreatmentMode) {
        this.batteryPretreatmentMode = batteryPretreatmentMode;
    }

    public void setBatteryPretreatmentStatus(Integer batteryPretreatmentStatus) {
        this.batteryPretreatmentStatus = batteryPretreatmentStatus;
    }

    public void setDailyReservationTime(Long dailyReservationTime) {
        this.dailyReservationTime = dailyReservationTime;
    }

    public void setWeeklyReservation(Integer weeklyReservation) {
        this.weeklyReservation = weeklyReservation;
    }

    @Override
    public String toString() {
        return "BatteryPretreatmentAccessorsBean{"
                + "batteryPretreatmentMode=" + batteryPretreatmentMode
                + ", batteryPretreatmentStatus="
                + batteryPretreatmentStatus
                + ", weeklyReservation=" + weeklyReservation
                + ", dailyReservationTime=" + dailyReservationTime
                + '}';
    }
}
