/*
 * Base alarm that stores a hint, a timestamp and a list of codes, and builds its icon once at
 * construction. The icon layers the default icon under one icon per code. Subclasses change the
 * look by overriding getDefaultIcon or getIconForCode, and can also replace getCode and
 * getButtonText.
 */
package com.ds.iov.bean.state.alarm;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import com.ds.baselib.util.ResourcesUtils;
import com.ds.iov.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAlarmItem implements ICarAlarmItem {

	private final String hint;
	private final long time;
	private final List<Integer> codes;
	private Drawable icon;

	/**
	 * buildIcons runs inside this constructor, so subclass overrides of getDefaultIcon and
	 * getIconForCode run before subclass fields are initialised and must not depend on them.
	 */
	public BaseAlarmItem(String hint, long time, List<Integer> codes) {
		this.codes = codes;
		this.hint = hint;
		this.time = time;
		buildIcons(codes);
	}

	@Override
	public String getHint() {
		return hint;
	}

	@Override
	public long getTime() {
		return time;
	}

	@Override
	public Drawable getAlarmIcon() {
		return icon;
	}

	public Drawable getDefaultIcon() {
		return ResourcesUtils
				.getDrawable(R.mipmap.iov_base_car_state_normal);
	}

	// Stacks the default icon and one layer per code into a single drawable
	public void buildIcons(List<Integer> codes) {
		// With null or empty codes no icon is built, and getAlarmIcon returns null. A list of [0]
		// still yields a layered icon: the default icon plus any drawable returned for code 0.
		if(null != codes && !codes.isEmpty()) {
			List<Drawable> list = new ArrayList<>();
			list.add(getDefaultIcon());
			for (Integer code : codes) {
				Drawable drawable = getIconForCode(code);
				if (null != drawable) {
					list.add(drawable);
				}
			}
			// The default icon is the bottom layer. Code icons draw above it in list order, and
			// codes that map to null are skipped.
			icon = new LayerDrawable(list.toArray(new Drawable[list.size()]));
		}
	}

	public Drawable getIconForCode(Integer code) {
		return null;
	}

	@Override
	public int getCode() {
		return -1;
	}

	@Override
	public boolean isValid() {
		return true;
	}

	@Override
	public String getButtonText() {
		return null;
	}

}
