/*
 * Holds integer codes for battery pre-cooling/pre-heating modes. It offers null-safe checks on one
 * reported mode and membership checks on a list of modes a vehicle supports. Each is-method
 * matches one code, and each support-method gives false for a null list.
 */
package com.ds.iov.bean.enums;

import java.util.List;

/**
 * 动力电池预冷/预热mode
 */
public enum BatteryPretreatmentModeEnum {

    /**
     * No method here tests -1, so a mode of -1 makes every is-method and support-method return
     * false.
     */
    OTHER(-1),
    CANCEL(0),
    START(1),
    SINGLE_RESERVATION(2),
    CYCLE_RESERVATION(3);

    public final int value;

    BatteryPretreatmentModeEnum(int value) {
        this.value = value;
    }

    public static boolean isCancel(Integer mode) {
        return mode != null && CANCEL.value == mode;
    }

    public static boolean isStart(Integer mode) {
        return mode != null && START.value == mode;
    }

    public static boolean isSingleReservation(Integer mode) {
        return mode != null && SINGLE_RESERVATION.value == mode;
    }

    public static boolean isCycleReservation(Integer mode) {
        return mode != null && CYCLE_RESERVATION.value == mode;
    }

    /**
     * contains compares boxed Integer codes, so the list must hold Integer values such as 1 for
     * START.
     */
    public static boolean supportStart(List<Integer> modeList) {
        return modeList != null && modeList.contains(START.value);
    }

    public static boolean supportSingleReservation(List<Integer> modeList) {
        return modeList != null && modeList.contains(SINGLE_RESERVATION.value);
    }

    public static boolean supportCycleReservation(List<Integer> modeList) {
        return modeList != null && modeList.contains(CYCLE_RESERVATION.value);
    }
}
