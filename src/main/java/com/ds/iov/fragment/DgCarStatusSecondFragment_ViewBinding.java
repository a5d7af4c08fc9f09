/*
 * Butter Knife binding for DgCarStatusSecondFragment. The constructor lets the base list binding
 * bind its views, then looks up the six header views by id and stores them in the fragment's
 * fields; it fails if any view is missing or has another type. unbind clears those fields and then
 * hands off to the base binding.
 */
package com.ds.iov.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.ds.baselib.base.BaseListFragment_ViewBinding;
import com.ds.iov.R;

public class DgCarStatusSecondFragment_ViewBinding extends BaseListFragment_ViewBinding {
    private DgCarStatusSecondFragment target;

    @UiThread
    public DgCarStatusSecondFragment_ViewBinding(DgCarStatusSecondFragment target, View source) {
        super(target, source);
        this.target = target;

        target.ivIovCarStatusBg = Utils.findRequiredViewAsType(source, R.id.iv_iov_car_status_bg, "field 'ivIovCarStatusBg'", ImageView.class);
        target.tvIovCarRefreshTime = Utils.findRequiredViewAsType(source, R.id.tv_iov_car_refresh_time, "field 'tvIovCarRefreshTime'", TextView.class);
        target.lavIovCarAlarmBg = Utils.findRequiredViewAsType(source, R.id.lav_iov_car_alarm_bg, "field 'lavIovCarAlarmBg'", LottieAnimationView.class);
        target.ivIovCarImg = Utils.findRequiredViewAsType(source, R.id.iv_iov_car_img, "field 'ivIovCarImg'", ImageView.class);
        target.lavIovCarAlarm = Utils.findRequiredViewAsType(source, R.id.lav_iov_car_alarm, "field 'lavIovCarAlarm'", LottieAnimationView.class);
        target.tvIovCarStatus = Utils.findRequiredViewAsType(source, R.id.tv_iov_car_status, "field 'tvIovCarStatus'", CheckBox.class);
    }

    @Override
    public void unbind() {
        DgCarStatusSecondFragment target = this.target;
        // A second unbind call throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIovCarStatusBg = null;
        target.tvIovCarRefreshTime = null;
        target.lavIovCarAlarmBg = null;
        target.ivIovCarImg = null;
        target.lavIovCarAlarm = null;
        target.tvIovCarStatus = null;

        // This binding's fields are cleared before the base binding clears its own.
        super.unbind();
    }
}
