/*
 * Trunk entry for BaseCarStateItem. Its one-argument alarm constructor defaults enabled to false.
 */
package com.ds.iov.bean.state.state;

import com.ds.baselib.util.ResourcesUtils;
import com.ds.iov.R;
import com.ds.iov.bean.state.alarm.ICarAlarmItem;

public class TrunkStateItem extends BaseCarStateItem {

    public TrunkStateItem(ICarAlarmItem alarmItem) {
        this(alarmItem, false);
    }

    /**
     * The enabled value passed here is what hasAlarm() returns.
     */
    public TrunkStateItem(ICarAlarmItem alarmItem, boolean enabled) {
        super(ResourcesUtils.getDrawable(R.mipmap.iov_base_icon_car_trunk2), ResourcesUtils.getString(R.string.iov_car_trunk), alarmItem, enabled);
    }

    public TrunkStateItem(boolean available) {
        super(ResourcesUtils.getDrawable(R.mipmap.iov_base_icon_car_trunk2), ResourcesUtils.getString(R.string.iov_car_trunk), available);
    }

    /**
     * State code 5 gives a key of 5 when normal, -995 with a valid alarm, and -100 when the alarm
     * is invalid.
     */
    @Override
    public int getStateCode() {
        return 5;
    }
}
