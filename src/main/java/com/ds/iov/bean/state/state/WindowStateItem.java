/*
 * Window entry for BaseCarStateItem. Its one-argument alarm constructor defaults enabled to false.
 */
package com.ds.iov.bean.state.state;

import com.ds.baselib.util.ResourcesUtils;
import com.ds.iov.R;
import com.ds.iov.bean.state.alarm.ICarAlarmItem;

public class WindowStateItem extends BaseCarStateItem {

    public WindowStateItem(ICarAlarmItem alarmItem) {
        this(alarmItem, false);
    }

    /**
     * The enabled value passed here is what hasAlarm() returns.
     */
    public WindowStateItem(ICarAlarmItem alarmItem, boolean enabled) {
        super(ResourcesUtils.getDrawable(R.mipmap.iov_base_icon_car_window2), ResourcesUtils.getString(R.string.iov_car_window), alarmItem, enabled);
    }

    public WindowStateItem(boolean available) {
        super(ResourcesUtils.getDrawable(R.mipmap.iov_base_icon_car_window2), ResourcesUtils.getString(R.string.iov_car_window), available);
    }

    /**
     * State code 3 gives a key of 3 when normal, -997 with a valid alarm, and -100 when the alarm
     * is invalid.
     */
    @Override
    public int getStateCode() {
        return 3;
    }
}
