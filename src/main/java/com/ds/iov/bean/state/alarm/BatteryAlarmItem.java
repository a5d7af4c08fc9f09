/*
 * Battery voltage alarm whose hint depends on reasonId. The id of
 * BatteryAlarmReasonEnum.LOW_VOLTAGE selects the low-voltage text, and any other value selects the
 * over-voltage text.
 */
package com.ds.iov.bean.state.alarm;

import android.graphics.drawable.Drawable;

import com.ds.baselib.util.ResourcesUtils;
import com.ds.iov.R;
import com.ds.iov.bean.state.alarmEnum.BatteryAlarmReasonEnum;

import java.util.ArrayList;

public class BatteryAlarmItem extends BaseAlarmItem {

	public BatteryAlarmItem(int reasonId, long time) {
		super(ResourcesUtils
				.getString(BatteryAlarmReasonEnum.LOW_VOLTAGE.id == reasonId ? R.string.iov_vehicle_state_voltage_low_abnormal_hint
						: R.string.iov_vehicle_state_voltage_overtop_abnormal_hint), time, new ArrayList<Integer>() {
					{
						// The single code 0 gets no drawable from the base getIconForCode, so the
						// icon holds just the battery alarm default icon.
						add(0);
					}
				});
	}

	@Override
	public Drawable getDefaultIcon() {
		return ResourcesUtils
				.getDrawable(R.mipmap.iov_base_car_state_battery_alarm);
	}

}
