/*
 * Builds the tyre-abnormal alarm shown to the user, carrying one detail item per wheel and
 * choosing a normal or abnormal icon for each wheel position. The hint text comes from resources
 * and is passed with the time and reasons to BaseAlarmItem. getIconForCode asks isTyreAbnormal,
 * which searches the detail list, to pick the drawable for a position.
 */
package com.ds.iov.bean.state.alarm;

import android.graphics.drawable.Drawable;

import com.ds.baselib.util.ResourcesUtils;
import com.ds.iov.R;
import com.ds.iov.bean.enums.TyreEnum;

import java.util.List;

public class TyreAlarmItem extends BaseAlarmItem implements ITyreAlarmItem {

    private final List<ITyreDetailItem> tyreDetails;

    public TyreAlarmItem(long time, List<Integer> reasons, List<ITyreDetailItem> details) {
        super(ResourcesUtils.getString(R.string.iov_vehicle_state_tyre_abnormal_hint), time, reasons);
        this.tyreDetails = details;
        // buildIcons runs after tyreDetails is assigned, so any use of the details during icon
        // building sees the list rather than null.
        buildIcons(reasons);
    }

    @Override
    public List<ITyreDetailItem> getDetails() {
        return tyreDetails;
    }

    @Override
    public Drawable getIconForCode(Integer code) {
        // A null code, or a code that matches none of the four wheel positions, gives null instead
        // of a drawable.
        if (code == null) {
            return null;
        }

        if (TyreEnum.LF.value == code) {
            return ResourcesUtils.getDrawable(isTyreAbnormal(code) ? R.mipmap.iov_base_car_state_tyre_left_front_abnormal
                : R.mipmap.iov_base_car_state_tyre_left_front_normal);
        } else if (TyreEnum.RF.value == code) {
            return ResourcesUtils.getDrawable(isTyreAbnormal(code) ? R.mipmap.iov_base_car_state_tyre_right_front_abnormal
                : R.mipmap.iov_base_car_state_tyre_right_front_normal);
        } else if (TyreEnum.LB.value == code) {
            return ResourcesUtils.getDrawable(isTyreAbnormal(code) ? R.mipmap.iov_base_car_state_tyre_left_behind_abnormal
                : R.mipmap.iov_base_car_state_tyre_left_behind_normal);
        } else if (TyreEnum.RB.value == code) {
            return ResourcesUtils.getDrawable(isTyreAbnormal(code) ? R.mipmap.iov_base_car_state_tyre_right_behind_abnormal
                : R.mipmap.iov_base_car_state_tyre_right_behind_normal);
        }

        return null;
    }

    /**
     * Linear search of the details by code, where the first matching detail decides. A position
     * with no detail, or a null or empty list, counts as normal, so its normal icon is used.
     */
    private boolean isTyreAbnormal(Integer position) {
        if (position == null) {
            return false;
        }

        if (tyreDetails == null || tyreDetails.isEmpty()) {
            return false;
        }

        for (ITyreDetailItem item : tyreDetails) {
            if (item.getCode() == position) {
                return item.isAbnormal();
            }
        }

        return false;
    }
}
