/*
 * Interface for one alarm: icon, hint text, numeric code, time, a validity flag and button text.
 */
package com.ds.iov.bean.state.alarm;

import android.graphics.drawable.Drawable;

public interface ICarAlarmItem {

    Drawable getAlarmIcon();

    String getHint();

    int getCode();

    long getTime();

    boolean isValid();

    String getButtonText();
}
