/*
 * Engine-hood entry that uses the front-hatch name string and the engine icon for
 * BaseCarStateItem.
 */
package com.ds.iov.bean.state.state;

import com.ds.baselib.util.ResourcesUtils;
import com.ds.iov.R;
import com.ds.iov.bean.state.alarm.ICarAlarmItem;

public class EngineHoodStateItem extends BaseCarStateItem {

    public EngineHoodStateItem(ICarAlarmItem alarmItem) {
        super(ResourcesUtils.getDrawable(R.mipmap.iov_base_icon_car_engine), ResourcesUtils.getString(R.string.iov_car_front_hatch), alarmItem);
    }

    public EngineHoodStateItem(boolean available) {
        super(ResourcesUtils.getDrawable(R.mipmap.iov_base_icon_car_engine), ResourcesUtils.getString(R.string.iov_car_front_hatch), available);
    }

    /**
     * State code 6 gives a key of 6 when normal, -994 with a valid alarm, and -100 when the alarm
     * is invalid.
     */
    @Override
    public int getStateCode() {
        return 6;
    }
}
