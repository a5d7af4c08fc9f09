/*
 * Sunroof alarm with a fixed hint and code list [0], so its icon comes from the sunroof alarm
 * default icon. It reports code 308 and uses the iov_base_sunroof_close string as button text.
 */
package com.ds.iov.bean.state.alarm;

import android.graphics.drawable.Drawable;

import com.ds.baselib.util.ResourcesUtils;
import com.ds.iov.R;

import java.util.ArrayList;

public class SunroofAlarmItem extends BaseAlarmItem {

	public SunroofAlarmItem(long time) {
		super(ResourcesUtils
				.getString(R.string.iov_vehicle_state_sunroof_abnormal_hint), time, new ArrayList<Integer>() {
					{
						add(0);
					}
				});
	}

	@Override
	public Drawable getDefaultIcon() {
		return ResourcesUtils
				.getDrawable(R.mipmap.iov_base_car_state_sun_roof_alarm);
	}

	@Override
	public int getCode() {
		return 308;
	}

	@Override
	public String getButtonText() {
		return ResourcesUtils.getString(R.string.iov_base_sunroof_close);
	}



}
