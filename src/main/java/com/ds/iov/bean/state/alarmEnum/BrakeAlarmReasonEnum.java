/*
 * Brake alarm reason codes. isAbnormal is true only for a non-null reason equal to 1, so unknown,
 * normal and null all read as not abnormal.
 */
package com.ds.iov.bean.state.alarmEnum;

public enum BrakeAlarmReasonEnum {

    UNKNOWN(-1),
    NORMAL(0),
    ABNORMAL(1);

    public final int id;

    BrakeAlarmReasonEnum(int id) {
        this.id = id;
    }

    public static boolean isAbnormal(Integer reason) {
        return (reason != null) && (ABNORMAL.id == reason);
    }
}
