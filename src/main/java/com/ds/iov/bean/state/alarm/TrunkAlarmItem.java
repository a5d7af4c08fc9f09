/*
 * Trunk alarm with a fixed hint and code list [0], so its icon comes from the trunk alarm default
 * icon. It reports code 304 and uses the iov_base_car_trunk_left_btn string as button text.
 */
package com.ds.iov.bean.state.alarm;

import android.graphics.drawable.Drawable;

import com.ds.baselib.util.ResourcesUtils;
import com.ds.iov.R;

import java.util.ArrayList;

public class TrunkAlarmItem extends BaseAlarmItem {
	public TrunkAlarmItem(long time) {
		super(ResourcesUtils
				.getString(R.string.iov_vehicle_state_boot_abnormal_hint), time, new ArrayList<Integer>() {
					{
						add(0);
					}
				});
	}

	@Override
	public Drawable getDefaultIcon() {
		return ResourcesUtils
				.getDrawable(R.mipmap.iov_base_car_state_trunk_alarm);
	}

	@Override
	public int getCode() {
		return 304;
	}

	@Override
	public String getButtonText() {
		return ResourcesUtils.getString(R.string.iov_base_car_trunk_left_btn);
	}
}
