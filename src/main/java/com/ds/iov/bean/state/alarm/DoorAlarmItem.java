/*
 * Door alarm that keeps the caller's code list and, for each code matching a DoorEnum position,
 * overlays an abnormal-door icon on the base default icon.
 */
package com.ds.iov.bean.state.alarm;

import android.graphics.drawable.Drawable;

import com.ds.baselib.util.ResourcesUtils;
import com.ds.iov.R;
import com.ds.iov.bean.enums.DoorEnum;

import java.util.List;

public class DoorAlarmItem extends BaseAlarmItem {
    public DoorAlarmItem(long time, List<Integer> codes) {
        super(ResourcesUtils
                .getString(R.string.iov_vehicle_state_door_abnormal_hint), time, codes);
    }

    @Override
    public Drawable getIconForCode(Integer code) {
        // Compares code.intValue() against LF, RF, LB and RB in turn and returns the first match's
        // drawable. A null code throws NullPointerException here. A code matching none returns
        // null, so buildIcons skips it; for example, codes [LF, RB] give three layers.
        if (DoorEnum.LF.value == code.intValue()) {
            return ResourcesUtils
                    .getDrawable(R.mipmap.iov_base_car_state_doors_left_front_abnormal);
        } else if (DoorEnum.RF.value == code.intValue()) {
            return ResourcesUtils
                    .getDrawable(R.mipmap.iov_base_car_state_doors_right_front_abnormal);
        } else if (DoorEnum.LB.value == code.intValue()) {
            return ResourcesUtils
                    .getDrawable(R.mipmap.iov_base_car_state_doors_left_behind_abnormal);
        } else if (DoorEnum.RB.value == code.intValue()) {
            return ResourcesUtils
                    .getDrawable(R.mipmap.iov_base_car_state_doors_right_behind_abnormal);
        } else {
            return null;
        }
    }
}
