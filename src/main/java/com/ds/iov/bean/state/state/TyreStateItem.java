/*
 * Tyre entry that supplies its icon and name to BaseCarStateItem.
 */
package com.ds.iov.bean.state.state;

import com.ds.baselib.util.ResourcesUtils;
import com.ds.iov.R;
import com.ds.iov.bean.state.alarm.ICarAlarmItem;

public class TyreStateItem extends BaseCarStateItem {

    public TyreStateItem(ICarAlarmItem alarmItem) {
        super(ResourcesUtils.getDrawable(R.mipmap.iov_base_icon_car_tire), ResourcesUtils.getString(R.string.iov_car_tyre), alarmItem);
    }

    public TyreStateItem(boolean available) {
        super(ResourcesUtils.getDrawable(R.mipmap.iov_base_icon_car_tire), ResourcesUtils.getString(R.string.iov_car_tyre), available);
    }

    /**
     * State code 7 gives a key of 7 when normal, -993 with a valid alarm, and -100 when the alarm
     * is invalid.
     */
    @Override
    public int getStateCode() {
        return 7;
    }
}
