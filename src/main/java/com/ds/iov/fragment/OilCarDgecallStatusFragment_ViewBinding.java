/*
 * Butter Knife binding for OilCarDgecallStatusFragment. The constructor finds the four open-door
 * images and four door labels by id in the inflated view and stores them in the fragment's public
 * fields, throwing if a view is missing or has another type. unbind nulls those same fields so the
 * fragment holds no view references once its view is gone.
 */
package com.ds.iov.fragment;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.iov.R;

public class OilCarDgecallStatusFragment_ViewBinding implements Unbinder {
    private OilCarDgecallStatusFragment target;

    @UiThread
    public OilCarDgecallStatusFragment_ViewBinding(OilCarDgecallStatusFragment target, View source) {
        this.target = target;

        // The quoted field name is used only in the error message when the lookup fails.
        target.ivIovLeftFrontDoorOpen = Utils.findRequiredViewAsType(source, R.id.iv_iov_left_front_door_open, "field 'ivIovLeftFrontDoorOpen'", ImageView.class);
        target.ivIovRightFrontDoorOpen = Utils.findRequiredViewAsType(source, R.id.iv_iov_right_front_door_open, "field 'ivIovRightFrontDoorOpen'", ImageView.class);
        target.ivIovLeftBackDoorOpen = Utils.findRequiredViewAsType(source, R.id.iv_iov_left_back_door_open, "field 'ivIovLeftBackDoorOpen'", ImageView.class);
        target.ivIovRightBackDoorOpen = Utils.findRequiredViewAsType(source, R.id.iv_iov_right_back_door_open, "field 'ivIovRightBackDoorOpen'", ImageView.class);
        target.ctIovCarLeftFrontDoorStatus = Utils.findRequiredViewAsType(source, R.id.ct_iov_car_left_front_door_status, "field 'ctIovCarLeftFrontDoorStatus'", CheckedTextView.class);
        target.ctIovCarLeftBackDoorStatus = Utils.findRequiredViewAsType(source, R.id.ct_iov_car_left_back_door_status, "field 'ctIovCarLeftBackDoorStatus'", CheckedTextView.class);
        target.ctIovCarRightFrontDoorStatus = Utils.findRequiredViewAsType(source, R.id.ct_iov_car_right_front_door_status, "field 'ctIovCarRightFrontDoorStatus'", CheckedTextView.class);
        target.ctIovCarRightBackDoorStatus = Utils.findRequiredViewAsType(source, R.id.ct_iov_car_right_back_door_status, "field 'ctIovCarRightBackDoorStatus'", CheckedTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OilCarDgecallStatusFragment target = this.target;
        // A second unbind call throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All eight fields set in the constructor are nulled here; any new @BindView field needs a
        // matching line in both places.
        target.ivIovLeftFrontDoorOpen = null;
        target.ivIovRightFrontDoorOpen = null;
        target.ivIovLeftBackDoorOpen = null;
        target.ivIovRightBackDoorOpen = null;
        target.ctIovCarLeftFrontDoorStatus = null;
        target.ctIovCarLeftBackDoorStatus = null;
        target.ctIovCarRightFrontDoorStatus = null;
        target.ctIovCarRightBackDoorStatus = null;
    }
}
