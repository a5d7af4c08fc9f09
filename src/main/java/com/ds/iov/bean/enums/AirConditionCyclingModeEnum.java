/*
 * Maps air-conditioning circulation modes to integer codes and gives null-safe checks on one
 * reported code or on a list of supported codes.
 */
package com.ds.iov.bean.enums;

import java.util.List;

/**
 * 内外循环模式
 */
public enum AirConditionCyclingModeEnum {
    OFF(0),
    RECIRCULATION(1),
    FRESH_AIR(2),
    AUTO(3);

    public final int value;

    AirConditionCyclingModeEnum(int value) {
        this.value = value;
    }

    /**
     * True maps to 1 and false to 2, so OFF and AUTO are never produced here.
     */
    public static int from(boolean isInnerModel) {
        return isInnerModel ? RECIRCULATION.value : FRESH_AIR.value;
    }

    public static boolean isCycleMode(Integer cycleMode) {
        return cycleMode != null && AUTO.value == cycleMode;
    }

    /**
     * Both 1 and 2 must be present; a list holding only one of them, or null, gives false.
     */
    public static boolean supportInnerAndOuter(List<Integer> cycleModeList) {
        return cycleModeList != null && cycleModeList.contains(RECIRCULATION.value)
                && cycleModeList.contains(FRESH_AIR.value);
    }
}
