/*
 * Engine hood alarm with a fixed hint and the code list [0], so its icon comes from the engine
 * hood default icon. getCode stays -1 and getButtonText stays null, as inherited from the base.
 */
package com.ds.iov.bean.state.alarm;

import android.graphics.drawable.Drawable;

import com.ds.baselib.util.ResourcesUtils;
import com.ds.iov.R;

import java.util.ArrayList;

public class EngineHoodAlarmItem extends BaseAlarmItem {
    public EngineHoodAlarmItem(long time) {
        super(ResourcesUtils
                .getString(R.string.iov_vehicle_state_hood_abnormal_hint), time, new ArrayList<Integer>() {
            {
                add(0);
            }
        });
    }

    @Override
    public Drawable getDefaultIcon() {
        return ResourcesUtils
                .getDrawable(R.mipmap.iov_base_car_state_engine_hood);
    }
}
