/*
 * Interface for one displayable vehicle state entry: an enabled flag, a name, state text, an icon,
 * a numeric code, an update time and an attached alarm.
 */
package com.ds.iov.bean.state;

import android.graphics.drawable.Drawable;

import com.ds.iov.bean.state.alarm.ICarAlarmItem;

public interface ICarStateItem {

    boolean isEnabled();

    ICarAlarmItem getAlarmItem();

    boolean hasAlarm();

    int getStateCode();

    String getName();

    String getState();

    Drawable getIcon();

    long getUpdateTime();
}
