/*
 * Window alarm reason codes. isUnclosed is true only for a non-null reason equal to 1.
 */
package com.ds.iov.bean.state.alarmEnum;

public enum WindowAlarmReasonEnum {

    UNKNOWN(-1),
    NORMAL(0),
    UNCLOSED(1);

    public final int id;

    WindowAlarmReasonEnum(int id) {
        this.id = id;
    }

    public static boolean isUnclosed(Integer reason) {
        return (reason != null) && (UNCLOSED.id == reason);
    }
}
