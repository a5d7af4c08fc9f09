/*
 * Alarm record holding the alarmed object and reason codes, a message, a time and a position. The
 * fields are public and are also exposed through getters and setters.
 */
package com.ds.iov.bean.req;

import com.ds.baselib.bean.BaseEntity;

public class Alarm extends BaseEntity {

    /**
     * All fields are boxed or object types, so each stays null until it is set.
     */
    public Integer alarmObject;
    public Integer alarmReason;
    public String alarmMessage;
    public Long alarmTime;
    public BasicPosition alarmPosition;

    public String getAlarmMessage() {
        return alarmMessage;
    }

    public Integer getAlarmObject() {
        return alarmObject;
    }

    public BasicPosition getAlarmPosition() {
        return alarmPosition;
    }

    public Integer getAlarmReason() {
        return alarmReason;
    }

    public Long getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmMessage(String alarmMessage) {
        this.alarmMessage = alarmMessage;
    }

    public void setAlarmObject(Integer alarmObject) {
        this.alarmObject = alarmObject;
    }

    public void setAlarmPosition(BasicPosition alarmPosition) {
        this.alarmPosition = alarmPosition;
    }

    public void setAlarmReason(Integer alarmReason) {
        this.alarmReason = alarmReason;
    }

    public void setAlarmTime(Long alarmTime) {
        this.alarmTime = alarmTime;
    }

    @Override
    public String toString() {
        // A null message prints as the word null inside the single quotes.
        return "Alarm{"
                + "alarmObject=" + alarmObject
                + ", alarmReason=" + alarmReason
                + ", alarmMessage='" + alarmMessage + '\''
                + ", alarmTime=" + alarmTime
                + ", alarmPosition=" + alarmPosition
                + '}';
    }

}
