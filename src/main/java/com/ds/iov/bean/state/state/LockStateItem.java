/*
 * Lock entry for BaseCarStateItem. Its one-argument alarm constructor passes enabled as false.
 */
package com.ds.iov.bean.state.state;

import com.ds.baselib.util.ResourcesUtils;
import com.ds.iov.R;
import com.ds.iov.bean.state.alarm.ICarAlarmItem;

public class LockStateItem extends BaseCarStateItem {

    public LockStateItem(ICarAlarmItem alarmItem) {
        this(alarmItem, false);
    }

    /**
     * The enabled value is what hasAlarm() later returns.
     */
    public LockStateItem(ICarAlarmItem alarmItem, boolean enabled) {
        super(ResourcesUtils.getDrawable(R.mipmap.iov_base_icon_car_lock2), ResourcesUtils.getString(R.string.iov_car_lock), alarmItem, enabled);
    }

    public LockStateItem(boolean available) {
        super(ResourcesUtils.getDrawable(R.mipmap.iov_base_icon_car_lock2), ResourcesUtils.getString(R.string.iov_car_lock), available);
    }

    /**
     * State code 1, the lowest, places a normal lock entry first (key 1), or at -999 with a valid
     * alarm.
     */
    @Override
    public int getStateCode() {
        return 1;
    }
}
