/*
 * Holds integer codes for charging reservation modes, with null-safe checks on one reported mode
 * and on the list of modes a vehicle supports.
 */
package com.ds.iov.bean.enums;

import java.util.List;

/**
 * 0-无预约；1-单次充电；2-周期充电
 * 预约模式（维护模式或者未知模式 -1）
 */
public enum ChargingModeEnum {

    /**
     * No check here matches -1, so this mode fails every is-test and support-test. NO_RESERVATION
     * has an is-check but no support check.
     */
    MAINTAIN_MODE_OR_UNKNOWN_MODE(-1),
    NO_RESERVATION(0),
    SINGLE_CHARGE(1),
    CYCLE_CHARGE(2);

    public final int value;

    ChargingModeEnum(int value) {
        this.value = value;
    }

    public static boolean isNoReservation(Integer mode) {
        return mode != null && NO_RESERVATION.value == mode;
    }

    public static boolean isSingleCharge(Integer mode) {
        return mode != null && SINGLE_CHARGE.value == mode;
    }

    public static boolean isCycleCharge(Integer mode) {
        return mode != null && CYCLE_CHARGE.value == mode;
    }

    /**
     * True only when the list holds 1; a null list gives false.
     */
    public static boolean supportSingleCharge(List<Integer> modeList) {
        return modeList != null && modeList.contains(SINGLE_CHARGE.value);
    }

    public static boolean supportCycleCharge(List<Integer> modeList) {
        return modeList != null && modeList.contains(CYCLE_CHARGE.value);
    }
}
