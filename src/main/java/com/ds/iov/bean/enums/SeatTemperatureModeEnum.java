/*
 * Seat temperature modes keyed by int, with null-tolerant checks against a current mode or a list
 * of supported modes.
 */
package com.ds.iov.bean.enums;

import java.util.List;

public enum SeatTemperatureModeEnum {
    OTHER(-1),
    CLOSE(0),
    COOLING(1),
    HEATING(2),
    AUTO(3);

    public final int value;

    SeatTemperatureModeEnum(int value) {
        this.value = value;
    }

    public static boolean isOpen(Integer mode) {
        // Only AUTO (3) counts as open here; HEATING (2) and COOLING (1) return false.
        return mode != null && AUTO.value == mode;
    }

    public static boolean supportAuto(List<Integer> modes) {
        return modes != null && modes.contains(AUTO.value);
    }

    public static boolean supportHeating(List<Integer> modes) {
        return modes != null && modes.contains(HEATING.value);
    }
}
