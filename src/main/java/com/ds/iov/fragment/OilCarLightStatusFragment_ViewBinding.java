/*
 * Connects an OilCarLightStatusFragment to its inflated layout under ButterKnife's Unbinder
 * contract. The constructor finds twelve views by R id in source and assigns them, cast to
 * ImageView or CheckedTextView, to the public fields that the fragment's door and light callbacks
 * write to. unbind sets the same twelve fields to null. The binding must be in place before
 * onDoorState or onLightState runs, since those dereference the fields without null checks.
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

public class OilCarLightStatusFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, after which the null value marks the binding as
   * spent.
   */
  private OilCarLightStatusFragment target;

  @UiThread
  public OilCarLightStatusFragment_ViewBinding(OilCarLightStatusFragment target, View source) {
    this.target = target;

    // A missing id or a view of another class throws an exception with the quoted field name in
    // its message, so the layout and the field declarations must stay in step.
    target.ivIovRightFrontDoorOpen = Utils.findRequiredViewAsType(source, R.id.iv_iov_right_front_door_open, "field 'ivIovRightFrontDoorOpen'", ImageView.class);
    target.ivIovRightBackDoorOpen = Utils.findRequiredViewAsType(source, R.id.iv_iov_right_back_door_open, "field 'ivIovRightBackDoorOpen'", ImageView.class);
    target.ivIovBonnetOpen = Utils.findRequiredViewAsType(source, R.id.iv_iov_bonnet_open, "field 'ivIovBonnetOpen'", ImageView.class);
    target.ivIovTrunkLidOpen = Utils.findRequiredViewAsType(source, R.id.iv_iov_trunk_lid_open, "field 'ivIovTrunkLidOpen'", ImageView.class);
    target.ivIovFrontLightOn = Utils.findRequiredViewAsType(source, R.id.iv_iov_front_light_on, "field 'ivIovFrontLightOn'", ImageView.class);
    target.ivIovBackLightOn = Utils.findRequiredViewAsType(source, R.id.iv_iov_back_light_on, "field 'ivIovBackLightOn'", ImageView.class);
    target.ctIovCarRightFrontDoorStatus = Utils.findRequiredViewAsType(source, R.id.ct_iov_car_right_front_door_status, "field 'ctIovCarRightFrontDoorStatus'", CheckedTextView.class);
    target.ctIovCarRightBackDoorStatus = Utils.findRequiredViewAsType(source, R.id.ct_iov_car_right_back_door_status, "field 'ctIovCarRightBackDoorStatus'", CheckedTextView.class);
    target.ctIovCarDippedHeadLightStatus = Utils.findRequiredViewAsType(source, R.id.ct_iov_car_dipped_head_light_status, "field 'ctIovCarDippedHeadLightStatus'", CheckedTextView.class);
    target.ctIovCarHighHeadLightStatus = Utils.findRequiredViewAsType(source, R.id.ct_iov_car_high_head_light_status, "field 'ctIovCarHighHeadLightStatus'", CheckedTextView.class);
    target.ctIovCarFrontFogLightStatus = Utils.findRequiredViewAsType(source, R.id.ct_iov_car_front_fog_light_status, "field 'ctIovCarFrontFogLightStatus'", CheckedTextView.class);
    target.ctIovCarBackFogLightStatus = Utils.findRequiredViewAsType(source, R.id.ct_iov_car_back_fog_light_status, "field 'ctIovCarBackFogLightStatus'", CheckedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so this.target can be cleared before the fragment's fields are reset.
    OilCarLightStatusFragment target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the references releases the views once the layout is torn down, and callbacks
    // arriving after this point would meet null fields.
    target.ivIovRightFrontDoorOpen = null;
    target.ivIovRightBackDoorOpen = null;
    target.ivIovBonnetOpen = null;
    target.ivIovTrunkLidOpen = null;
    target.ivIovFrontLightOn = null;
    target.ivIovBackLightOn = null;
    target.ctIovCarRightFrontDoorStatus = null;
    target.ctIovCarRightBackDoorStatus = null;
    target.ctIovCarDippedHeadLightStatus = null;
    target.ctIovCarHighHeadLightStatus = null;
    target.ctIovCarFrontFogLightStatus = null;
    target.ctIovCarBackFogLightStatus = null;
  }
}
