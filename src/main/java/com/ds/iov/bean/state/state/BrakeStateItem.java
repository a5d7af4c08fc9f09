/*
 * Brake-fluid entry that supplies its icon and name to BaseCarStateItem.
 */
package com.ds.iov.bean.state.state;

import com.ds.baselib.util.ResourcesUtils;
import com.ds.iov.R;
import com.ds.iov.bean.state.alarm.ICarAlarmItem;

public class BrakeStateItem extends BaseCarStateItem {

    public BrakeStateItem(ICarAlarmItem alarmItem) {
        super(ResourcesUtils.getDrawable(R.mipmap.iov_base_icon_car_brake_fluid), ResourcesUtils.getString(R.string.iov_car_brake), alarmItem);
    }

    public BrakeStateItem(boolean available) {
        super(ResourcesUtils.getDrawable(R.mipmap.iov_base_icon_car_brake_fluid), ResourcesUtils.getString(R.string.iov_car_brake), available);
    }

    /**
     * State code 9 gives a key of 9 when normal or -991 with a valid alarm; it is the last of the
     * normal entries.
     */
    @Override
    public int getStateCode() {
        return 9;
    }
}
