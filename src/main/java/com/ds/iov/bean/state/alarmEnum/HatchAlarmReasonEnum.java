/*
 * Hatch alarm reason codes shared by the engine hood and the trunk. HatchStateHolder only calls
 * isUnclosed (1), while isUnlocked matches 2. A null reason fails both.
 */
package com.ds.iov.bean.state.alarmEnum;

public enum HatchAlarmReasonEnum {

    UNKNOWN(-1),
    NORMAL(0),
    HATCH_UNCLOSED(1),
    HATCH_UNLOCKED(2);

    public final int id;

    HatchAlarmReasonEnum(int code) {
        this.id = code;
    }

    public static boolean isUnclosed(Integer reason) {
        return (reason != null) && (HATCH_UNCLOSED.id == reason);
    }

    public static boolean isUnlocked(Integer reason) {
        return (reason != null) && (HATCH_UNLOCKED.id == reason);
    }
}
