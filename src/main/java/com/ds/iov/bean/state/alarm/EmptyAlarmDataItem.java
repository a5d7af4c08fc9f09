/*
 * Placeholder alarm: code and time are 0, and hint, button text and icon are null.
 */
package com.ds.iov.bean.state.alarm;

import android.graphics.drawable.Drawable;

public class EmptyAlarmDataItem implements ICarAlarmItem {

    @Override
    public String getHint() {
        return null;
    }

    @Override
    public int getCode() {
        return 0;
    }

    @Override
    public long getTime() {
        return 0;
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public String getButtonText() {
        return null;
    }

    @Override
    public Drawable getAlarmIcon() {
        return null;
    }

}
