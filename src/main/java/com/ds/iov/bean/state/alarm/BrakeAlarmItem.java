/*
 * Brake fluid alarm with a fixed hint. The one-element code list [0] makes the base class build an
 * icon from the brake alarm default icon alone.
 */
package com.ds.iov.bean.state.alarm;

import android.graphics.drawable.Drawable;

import com.ds.baselib.util.ResourcesUtils;
import com.ds.iov.R;

import java.util.ArrayList;

public class BrakeAlarmItem extends BaseAlarmItem {
	public BrakeAlarmItem(long time) {
		super(ResourcesUtils
				.getString(R.string.iov_vehicle_state_brake_fluid_abnormal_hint), time, new ArrayList<Integer>() {
					{
						add(0);
					}
				});
	}

	@Override
	public Drawable getDefaultIcon() {
		return ResourcesUtils
				.getDrawable(R.mipmap.iov_base_car_state_brake_alarm);
	}
}
