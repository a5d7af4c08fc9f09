/*
 * Shared reason code -1, which the state holders treat as no valid data and answer with an empty
 * alarm item.
 */
package com.ds.iov.bean.state.alarmEnum;

public enum CommonAlarmReasonEnum {

    INVALID(-1);

    private final int reason;

    CommonAlarmReasonEnum(int reason) {
        this.reason = reason;
    }

    public static boolean isInValid(Integer reason) {
        return (reason != null) && (INVALID.reason == reason);
    }
}
