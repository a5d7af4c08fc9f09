/*
 * Binds the views of CarGrantDetailActivity's layout to the activity's fields and releases them
 * again, following ButterKnife's Unbinder contract. The one-argument constructor searches the
 * window's decor view, while the two-argument one accepts any root view that contains the ids.
 * unbind clears the same ten fields the constructor set and may run only once.
 */
package com.ds.certification.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.certification.R;
import com.ds.common.widget.EditInputView;
import com.ds.common.widget.SelectTextView;

public class CarGrantDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the activity; unbind sets it to null, which marks this binding
     * as used up.
     */
    private CarGrantDetailActivity target;

    @UiThread
    public CarGrantDetailActivity_ViewBinding(CarGrantDetailActivity target) {
        // Uses the whole window as the search root, so the activity's content view must already be
        // set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarGrantDetailActivity_ViewBinding(CarGrantDetailActivity target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing from the source tree or its view has a
        // different class; the quoted text names the field in that failure message.
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_certification_detail_car_pic, "field 'ivPic'", ImageView.class);
        target.eivCode = Utils.findRequiredViewAsType(source, R.id.eiv_certification_detail_car_code, "field 'eivCode'", EditInputView.class);
        target.eivEngine = Utils.findRequiredViewAsType(source, R.id.eiv_certification_detail_car_engine, "field 'eivEngine'", EditInputView.class);
        target.stvPlate = Utils.findRequiredViewAsType(source, R.id.stv_certification_detail_car_plate, "field 'stvPlate'", SelectTextView.class);
        target.stvStartTime = Utils.findRequiredViewAsType(source, R.id.stv_certification_detail_car_time, "field 'stvStartTime'", SelectTextView.class);
        target.eivGrantNetwork = Utils.findRequiredViewAsType(source, R.id.eiv_certification_detail_grant_network, "field 'eivGrantNetwork'", EditInputView.class);
        target.eivGrantBluetooth = Utils.findRequiredViewAsType(source, R.id.eiv_certification_detail_grant_bluetooth, "field 'eivGrantBluetooth'", EditInputView.class);
        // vLine is looked up as a plain View, so no class check applies to it.
        target.vLine = Utils.findRequiredView(source, R.id.v_certification_detail_grant_line, "field 'vLine'");
        target.llCarSetting = Utils.findRequiredViewAsType(source, R.id.ll_certification_detail_car_setting, "field 'llCarSetting'", LinearLayout.class);
        target.llCarGrant = Utils.findRequiredViewAsType(source, R.id.ll_certification_detail_grant, "field 'llCarGrant'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarGrantDetailActivity target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be garbage-collected even if the activity object
        // outlives its layout.
        target.ivPic = null;
        target.eivCode = null;
        target.eivEngine = null;
        target.stvPlate = null;
        target.stvStartTime = null;
        target.eivGrantNetwork = null;
        target.eivGrantBluetooth = null;
        target.vLine = null;
        target.llCarSetting = null;
        target.llCarGrant = null;
    }
}
