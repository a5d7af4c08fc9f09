/*
 * Tyre alarm reason codes covering temperature, pressure and sensor faults.
 */
package com.ds.iov.bean.state.alarmEnum;

public enum TyreAlarmReasonEnum {

    UNKNOWN(-1),
    NORMAL(0),
    LOW_TEMPERATURE(1),
    HIGH_TEMPERATURE(2),
    LOW_PRESSURE(3),
    HIGH_PRESSURE(4),
    PRESSURE_ABNORMAL(5),
    SENSOR_ERROR(6);

    public final int id;

    TyreAlarmReasonEnum(int reason) {
        this.id = reason;
    }

    /**
     * Every code from 1 to 6 counts as abnormal, sensor error included. Unknown (-1), normal (0),
     * any other number and null return false.
     */
    public static boolean isAbnormal(Integer reason) {
        return (reason != null) && (LOW_TEMPERATURE.id == reason
                || HIGH_TEMPERATURE.id == reason
                || LOW_PRESSURE.id == reason
                || HIGH_PRESSURE.id == reason
                || PRESSURE_ABNORMAL.id == reason
                || SENSOR_ERROR.id == reason);
    }
}
