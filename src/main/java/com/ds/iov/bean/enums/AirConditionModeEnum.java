/*
 * Holds integer codes for manual (0) and automatic (1) temperature control; null or any other code
 * is neither auto nor manual.
 */
package com.ds.iov.bean.enums;

/**
 * 空调温度控制模式
 */
public enum  AirConditionModeEnum {
    MANUALLY(0),
    AUTO(1);

    public final int value;

    AirConditionModeEnum(int value) {
        this.value = value;
    }

    public static boolean isAuto(Integer airConditionMode) {
        return airConditionMode != null && airConditionMode == AUTO.value;
    }

    public static boolean isManual(Integer airConditionMode) {
        return airConditionMode != null && airConditionMode == MANUALLY.value;
    }
}
