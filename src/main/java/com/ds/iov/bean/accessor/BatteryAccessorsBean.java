/*
 * Battery state body built on BaseOperationBean, holding an alarm list, a charge-state code (0
 * unknown, 1 discharging, 2 charging, 3 full), the remaining percentage, temperature and voltage.
 * All numeric fields are boxed, so any may be null. Each field is public and also has a plain
 * getter and setter with no validation.
 */
package com.ds.iov.bean.accessor;

import com.ds.iov.bean.req.Alarm;
import com.ds.iov.bean.req.BaseOperationBean;

import java.util.List;

/**
 * AC 命令 请求体
 */
public class BatteryAccessorsBean extends BaseOperationBean {
    /**
     * 告警
     */
    public List<Alarm> alarms;

    /**
     * 电池充电状态 0：未知 1：放电 2：充电 3：充满
     */
    public Integer battery;

    /**
     * 电池（剩余电量式百分比）
     */
    public Double remainElectricityPercentage;
    /**
     * 电池温度
     */
    public Double temperature;

    /**
     * 电池电压
     */
    public Double voltage;

    public List<Alarm> getAlarms() {
        return alarms;
    }

    /**
     * Returns the raw charge-state code; nothing here maps it to the four documented states or
     * rejects other values.
     */
    public Integer getBattery() {
        return battery;
    }

    public Double getRemainElectricityPercentage() {
        return remainElectricityPercentage;
    }

    public Double getTemperature() {
        return temperature;
    }

    public Double getVoltage() {
        return voltage;
    }

    public void setAlarms(List<Alarm> alarms) {
        this.alarms = alarms;
    }

    public void setBattery(Integer battery) {
        this.battery = battery;
    }

    public void setRemainElectricityPercentage(Double remainElectricityPercentage) {
        this.remainElectricityPercentage = remainElectricityPercentage;
    }

    public void setTemperature(Double temperature) {
        this.temperature = temperature;
    }

    public void setVoltage(Double voltage) {
        this.voltage = voltage;
    }
}
