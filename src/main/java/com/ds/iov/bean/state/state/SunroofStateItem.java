/*
 * Sunroof entry for BaseCarStateItem. Its one-argument alarm constructor defaults enabled to
 * false.
 */
package com.ds.iov.bean.state.state;

import com.ds.baselib.util.ResourcesUtils;
import com.ds.iov.R;
import com.ds.iov.bean.state.alarm.ICarAlarmItem;

public class SunroofStateItem extends BaseCarStateItem {

    public SunroofStateItem(ICarAlarmItem alarmItem) {
        this(alarmItem, false);
    }

    /**
     * The enabled value passed here is what hasAlarm() returns.
     */
    public SunroofStateItem(ICarAlarmItem alarmItem, boolean enabled) {
        super(ResourcesUtils.getDrawable(R.mipmap.iov_base_icon_car_skylight), ResourcesUtils.getString(R.string.iov_car_sunroof), alarmItem, enabled);
    }

    public SunroofStateItem(boolean available) {
        super(ResourcesUtils.getDrawable(R.mipmap.iov_base_icon_car_skylight), ResourcesUtils.getString(R.string.iov_car_sunroof), available);
    }

    /**
     * State code 4 gives a key of 4 when normal, -996 with a valid alarm, and -100 when the alarm
     * is invalid.
     */
    @Override
    public int getStateCode() {
        return 4;
    }
}
