/*
 * Binds the device-management activity's text fields and its two state containers from the
 * inflated layout, and routes taps on the logout button to the activity's onClick. Unbinding
 * clears every bound field and detaches the click listener, so the activity no longer has views
 * held through this object.
 */
package com.ds.iov.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.iov.R;

public class CarDeviceManageActivity_ViewBinding implements Unbinder {
    private CarDeviceManageActivity target;

    private View viewLogout;

    @UiThread
    public CarDeviceManageActivity_ViewBinding(CarDeviceManageActivity target) {
        // Searching from the window's decor view lets any id in the activity's whole layout be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarDeviceManageActivity_ViewBinding(final CarDeviceManageActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has another type, and the
        // quoted field name goes into the message.
        target.tvCarVin = Utils.findRequiredViewAsType(source, R.id.tv_car_vin, "field 'tvCarVin'", TextView.class);
        target.tvCarDeviceSn = Utils.findRequiredViewAsType(source, R.id.tv_car_device_sn, "field 'tvCarDeviceSn'", TextView.class);
        target.tvCarDeviceLoginTime = Utils.findRequiredViewAsType(source, R.id.tv_car_device_login_time, "field 'tvCarDeviceLoginTime'", TextView.class);
        target.clCarDeviceData = Utils.findRequiredViewAsType(source, R.id.cl_car_device_data, "field 'clCarDeviceData'", ConstraintLayout.class);
        target.rlCarDeviceNoData = Utils.findRequiredViewAsType(source, R.id.rl_car_device_no_data, "field 'rlCarDeviceNoData'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.bt_car_device_logout, "method 'onClick'");
        // The button is kept so unbind can detach the listener that captures the target.
        viewLogout = view;
        // ButterKnife's debouncing listener drops repeat taps that come in before the previous tap
        // has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CarDeviceManageActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCarVin = null;
        target.tvCarDeviceSn = null;
        target.tvCarDeviceLoginTime = null;
        target.clCarDeviceData = null;
        target.rlCarDeviceNoData = null;

        // The anonymous listener holds the target, so it is removed before the reference is
        // dropped.
        viewLogout.setOnClickListener(null);
        viewLogout = null;
    }
}
