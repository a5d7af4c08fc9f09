/*
 * Holds battery capability flags and answers whether battery alarms are available across a list of
 * entries. The public list method scans the entries through a private per-entry overload and
 * returns true at the first one whose alarmsCapability passes CapabilityEnum.supportRead.
 * enableCapability always returns false, so alarm support is reached only through the static list
 * check.
 */
package com.ds.iov.bean.capability;

import com.ds.baselib.bean.BaseEntity;
import com.ds.iov.base.ICapability;
import com.ds.iov.bean.enums.CapabilityEnum;

import java.util.List;

/**
 * 电池设置能力集
 */
public class BatteryCapability extends BaseEntity implements ICapability {

    /**
     * 电池告警能力（0：不支持；1：支持）
     */
    private Integer alarmsCapability;

    /**
     * 动力电池剩余电量百分比能力(0:不支持；1：可读)
     */
    private Integer remainElectricityPercentageCapability;

    /**
     * 支持设置的电池温度单位
     */
    private  List<Integer> supportTemperatureUnits;

    /**
     * 电池温度能力（0：不支持；1：支持）
     */
    private Integer temperatureCapability;

    /**
     * 是否支持电池告警
     * @param list 电池能力集
     * @return {@code true}：支持；{@code false}：不支持
     */
    public static boolean supportBatteryAlarm(List<BatteryCapability> list) {
        // A null or empty list short-circuits to false. A null element inside a non-empty list
        // reaches the per-entry overload and throws NullPointerException on its getter call.
        if (null != list && !list.isEmpty()) {
            for (BatteryCapability bc : list) {
                if (supportBatteryAlarm(bc)) {
                    // 存在任何一组设置可用，则可用
                    return true;
                }
            }
        }
        return false;
    }

    public Integer getAlarmsCapability() {
        return alarmsCapability;
    }

    public Integer getRemainElectricityPercentageCapability() {
        return remainElectricityPercentageCapability;
    }

    public List<Integer> getSupportTemperatureUnits() {
        return supportTemperatureUnits;
    }

    public Integer getTemperatureCapability() {
        return temperatureCapability;
    }

    public void setAlarmsCapability(Integer alarmsCapability) {
        this.alarmsCapability = alarmsCapability;
    }

    public void setRemainElectricityPercentageCapability(Integer remainElectricityPercentageCapability) {
        this.remainElectricityPercentageCapability = remainElectricityPercentageCapability;
    }

    public void setSupportTemperatureUnits(List<Integer> supportTemperatureUnits) {
        this.supportTemperatureUnits = supportTemperatureUnits;
    }

    public void setTemperatureCapability(Integer temperatureCapability) {
        this.temperatureCapability = temperatureCapability;
    }


    /**
     * 是否支持电池告警
     * @param capability 电池设置能力集
     * @return {@code true}：支持；{@code false}：不支持
     */
    private static boolean supportBatteryAlarm(BatteryCapability capability) {
        // Only the read side of alarmsCapability matters; the temperature and remaining-charge
        // fields are not examined.
        return CapabilityEnum.supportRead(capability.getAlarmsCapability());
    }

    @Override
    public boolean enableCapability() {
        return false;
    }
}
