/*
 * Lock alarm with a fixed hint, the caller's code list, the lock alarm default icon, code 301 and
 * the iov_base_car_lock_left_btn button text.
 */
package com.ds.iov.bean.state.alarm;

import android.graphics.drawable.Drawable;

import com.ds.baselib.util.ResourcesUtils;
import com.ds.iov.R;

import java.util.List;

public class LockAlarmItem extends BaseAlarmItem {

	/**
	 * getIconForCode is not overridden, so only the default icon layer is drawn, and only when
	 * codes is non-empty.
	 */
	public LockAlarmItem(long time, List<Integer> codes) {
		super(ResourcesUtils
				.getString(R.string.iov_vehicle_state_lock_abnormal_hint), time, codes);
	}

	@Override
	public Drawable getDefaultIcon() {
		return ResourcesUtils
				.getDrawable(R.mipmap.iov_base_car_state_lock_alarm);
	}

	@Override
	public int getCode() {
		return 301;
	}

	@Override
	public String getButtonText() {
		return ResourcesUtils.getString(R.string.iov_base_car_lock_left_btn);
	}

}
