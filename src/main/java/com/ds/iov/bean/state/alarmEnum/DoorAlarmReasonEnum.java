/*
 * Door alarm reason codes. The two checks let DoorStateHolder tell unclosed doors (1) apart from
 * unlocked doors (2). A null reason fails both checks, as do -1 and 0.
 */
package com.ds.iov.bean.state.alarmEnum;

public enum DoorAlarmReasonEnum {

    UNKNOWN(-1),
    NORMAL(0),
    DOOR_UNCLOSED(1),
    DOOR_UNLOCKED(2);

    public final int id;

    DoorAlarmReasonEnum(int code) {
        this.id = code;
    }

    public static boolean isUnclosed(Integer reason) {
        return (reason != null) && (DOOR_UNCLOSED.id == reason);
    }

    public static boolean isUnlocked(Integer reason) {
        return (reason != null) && (DOOR_UNLOCKED.id == reason);
    }
}
