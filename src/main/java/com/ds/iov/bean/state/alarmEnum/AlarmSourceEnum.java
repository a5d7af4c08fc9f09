/*
 * Maps the battery-exception alarm source to its numeric id.
 */
package com.ds.iov.bean.state.alarmEnum;

public enum AlarmSourceEnum {

    BATTERY_EXCEPTION(203);

    public final int id;

    AlarmSourceEnum(int id) {
        this.id = id;
    }
}
