/*
 * Window-not-closed alarm built from a fixed hint text, button label and default icon taken from
 * resources, with time and reasons passed through to BaseAlarmItem.
 */
package com.ds.iov.bean.state.alarm;

import android.graphics.drawable.Drawable;

import com.ds.baselib.util.ResourcesUtils;
import com.ds.iov.R;

import java.util.List;

public class WindowAlarmItem extends BaseAlarmItem {

    public WindowAlarmItem(long time, List<Integer> reasons) {
        super(ResourcesUtils.getString(R.string.iov_vehicle_state_window_abnormal_hint), time, reasons);
    }

    @Override
    public String getButtonText() {
        return ResourcesUtils.getString(R.string.iov_base_car_window_left_btn);
    }

    @Override
    public Drawable getDefaultIcon() {
        return ResourcesUtils.getDrawable(R.mipmap.iov_base_car_state_window_alarm);
    }

    /**
     * Constant identifier returned for every window alarm, whatever its reasons.
     */
    @Override
    public int getCode() {
        return 303;
    }
}
