/*
 * Three-valued system state with no numeric codes. Both checks compare by identity, so null is
 * neither abnormal nor unknown.
 */
package com.ds.iov.bean.state.alarmEnum;

public enum SystemStateEnum {

    NORMAL,
    ABNORMAL,
    UNKNOWN;

    public static boolean isAbnormal(SystemStateEnum state) {
        return ABNORMAL == state;
    }

    public static boolean isUnknown(SystemStateEnum state) {
        return UNKNOWN == state;
    }
}
