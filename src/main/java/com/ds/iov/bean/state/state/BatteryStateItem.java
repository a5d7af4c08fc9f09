/*
 * Battery-voltage entry that supplies its icon and name to BaseCarStateItem.
 */
package com.ds.iov.bean.state.state;

import com.ds.baselib.util.ResourcesUtils;
import com.ds.iov.R;
import com.ds.iov.bean.state.alarm.ICarAlarmItem;

public class BatteryStateItem extends BaseCarStateItem {

    public BatteryStateItem(ICarAlarmItem alarmItem) {
        super(ResourcesUtils.getDrawable(R.mipmap.iov_base_icon_car_battery_voltage), ResourcesUtils.getString(R.string.iov_car_battery), alarmItem);
    }

    public BatteryStateItem(boolean available) {
        super(ResourcesUtils.getDrawable(R.mipmap.iov_base_icon_car_battery_voltage), ResourcesUtils.getString(R.string.iov_car_battery), available);
    }

    /**
     * State code 8 gives a sort key of 8 when normal, -992 with an alarm, and -100 when the alarm
     * is invalid.
     */
    @Override
    public int getStateCode() {
        return 8;
    }
}
