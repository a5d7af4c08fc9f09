/*
 * Door entry that supplies its icon and name to BaseCarStateItem.
 */
package com.ds.iov.bean.state.state;

import com.ds.baselib.util.ResourcesUtils;
import com.ds.iov.R;
import com.ds.iov.bean.state.alarm.ICarAlarmItem;

public class DoorStateItem extends BaseCarStateItem {

    public DoorStateItem(ICarAlarmItem alarmItem) {
        super(ResourcesUtils.getDrawable(R.mipmap.iov_base_icon_car_door), ResourcesUtils.getString(R.string.iov_car_door), alarmItem);
    }

    public DoorStateItem(boolean available) {
        super(ResourcesUtils.getDrawable(R.mipmap.iov_base_icon_car_door), ResourcesUtils.getString(R.string.iov_car_door), available);
    }

    /**
     * State code 2 gives a key of 2 when normal, -998 with a valid alarm, and -100 when the alarm
     * is invalid.
     */
    @Override
    public int getStateCode() {
        return 2;
    }
}
