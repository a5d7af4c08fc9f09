/*
 * Door alarm keyed on OilDoorEnum. It uses the same hint string as DoorAlarmItem but also overlays
 * the engine hood and trunk icons for BONNET and TRUNK codes.
 */
package com.ds.iov.bean.state.alarm;

import android.graphics.drawable.Drawable;

import com.ds.baselib.util.ResourcesUtils;
import com.ds.iov.R;
import com.ds.iov.bean.enums.OilDoorEnum;

import java.util.List;

public class OilDoorAlarmItem extends BaseAlarmItem {
    public OilDoorAlarmItem(long time, List<Integer> codes) {
        super(ResourcesUtils
                .getString(R.string.iov_vehicle_state_door_abnormal_hint), time, codes);
    }

    @Override
    public Drawable getIconForCode(Integer code) {
        // Checks LF, RF, LB, RB, BONNET and TRUNK in that order and returns the first match's
        // drawable. A null code throws on intValue, and unmatched codes return null, so buildIcons
        // leaves them out. For example, codes [LF, TRUNK] give three layers: default, left front
        // door, trunk.
        if (OilDoorEnum.LF.value == code.intValue()) {
            return ResourcesUtils
                    .getDrawable(R.mipmap.iov_base_car_state_doors_left_front_abnormal);
        } else if (OilDoorEnum.RF.value == code.intValue()) {
            return ResourcesUtils
                    .getDrawable(R.mipmap.iov_base_car_state_doors_right_front_abnormal);
        } else if (OilDoorEnum.LB.value == code.intValue()) {
            return ResourcesUtils
                    .getDrawable(R.mipmap.iov_base_car_state_doors_left_behind_abnormal);
        } else if (OilDoorEnum.RB.value == code.intValue()) {
            return ResourcesUtils
                    .getDrawable(R.mipmap.iov_base_car_state_doors_right_behind_abnormal);
        } else if (OilDoorEnum.BONNET.value == code.intValue()) {
            return ResourcesUtils
                    .getDrawable(R.mipmap.iov_base_car_state_engine_hood);
        } else if (OilDoorEnum.TRUNK.value == code.intValue()) {
            return ResourcesUtils
                    .getDrawable(R.mipmap.iov_base_car_state_trunk_alarm);
        } else {
            return null;
        }
    }
}
