/*
 * Numeric battery alarm reason codes as carried in alarms, with a check for the ones treated as
 * abnormal.
 */
package com.ds.iov.bean.state.alarmEnum;

public enum BatteryAlarmReasonEnum {

    UNKNOWN(-1),
    NORMAL(0),
    LOW_BATTERY(1),
    LOW_VOLTAGE(2),
    HIGH_VOLTAGE(3),
    LOW_TEMPERATURE(4),
    HIGH_TEMPERATURE(5);

    public final int id;

    BatteryAlarmReasonEnum(int id) {
        this.id = id;
    }

    /**
     * Only the two voltage reasons, 2 and 3, count. Low battery, the temperature reasons and null
     * return false.
     */
    public static boolean isAbnormal(Integer reason) {
        return (reason != null) && (LOW_VOLTAGE.id == reason || HIGH_VOLTAGE.id == reason);
    }
}
