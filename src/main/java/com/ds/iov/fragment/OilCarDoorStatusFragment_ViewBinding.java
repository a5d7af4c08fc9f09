/*
 * Connects an OilCarDoorStatusFragment to the views of its inflated layout through ButterKnife's
 * Unbinder contract. The constructor looks up eleven views in the source view by resource id. It
 * stores each one, cast to its declared type, in the matching public field of the fragment. unbind
 * later sets those same fields to null, so the calls must come in that order, and unbind may run
 * only once per binding.
 */
package com.ds.iov.fragment;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.iov.R;

public class OilCarDoorStatusFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind and is null afterwards, which is how a second unbind call is
   * detected.
   */
  private OilCarDoorStatusFragment target;

  @UiThread
  public OilCarDoorStatusFragment_ViewBinding(OilCarDoorStatusFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent from source or
    // the view is not of the requested class. A layout change therefore shows up here rather than
    // as a later null dereference.
    target.ivIovLeftFrontDoorOpen = Utils.findRequiredViewAsType(source, R.id.iv_iov_left_front_door_open, "field 'ivIovLeftFrontDoorOpen'", ImageView.class);
    target.ivIovLeftBackDoorOpen = Utils.findRequiredViewAsType(source, R.id.iv_iov_left_back_door_open, "field 'ivIovLeftBackDoorOpen'", ImageView.class);
    target.ivIovBonnetOpen = Utils.findRequiredViewAsType(source, R.id.iv_iov_bonnet_open, "field 'ivIovBonnetOpen'", ImageView.class);
    target.ivIovTrunkLidOpen = Utils.findRequiredViewAsType(source, R.id.iv_iov_trunk_lid_open, "field 'ivIovTrunkLidOpen'", ImageView.class);
    target.ivIovFrontLightOn = Utils.findRequiredViewAsType(source, R.id.iv_iov_front_light_on, "field 'ivIovFrontLightOn'", ImageView.class);
    target.ivIovBackLightOn = Utils.findRequiredViewAsType(source, R.id.iv_iov_back_light_on, "field 'ivIovBackLightOn'", ImageView.class);
    target.ctIovCarLeftBackDoorStatus = Utils.findRequiredViewAsType(source, R.id.ct_iov_car_left_back_door_status, "field 'ctIovCarLeftBackDoorStatus'", CheckedTextView.class);
    target.ctIovCarLeftFrontDoorStatus = Utils.findRequiredViewAsType(source, R.id.ct_iov_car_left_front_door_status, "field 'ctIovCarLeftFrontDoorStatus'", CheckedTextView.class);
    target.ctIovCarTrunkLidStatus = Utils.findRequiredViewAsType(source, R.id.ct_iov_car_trunk_lid_status, "field 'ctIovCarTrunkLidStatus'", CheckedTextView.class);
    target.ctIovCarBonnetStatus = Utils.findRequiredViewAsType(source, R.id.ct_iov_car_bonnet_status, "field 'ctIovCarBonnetStatus'", CheckedTextView.class);
    target.tvIovOilCarStatusOfflineTime = Utils.findRequiredViewAsType(source, R.id.tv_iov_oil_car_status_offline_time, "field 'tvIovOilCarStatusOfflineTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the binding's own reference can be cleared first while the fragment's
    // fields are still reachable.
    OilCarDoorStatusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the views be collected once the layout is gone. The
    // fragment's fields stay null until another binding is made.
    target.ivIovLeftFrontDoorOpen = null;
    target.ivIovLeftBackDoorOpen = null;
    target.ivIovBonnetOpen = null;
    target.ivIovTrunkLidOpen = null;
    target.ivIovFrontLightOn = null;
    target.ivIovBackLightOn = null;
    target.ctIovCarLeftBackDoorStatus = null;
    target.ctIovCarLeftFrontDoorStatus = null;
    target.ctIovCarTrunkLidStatus = null;
    target.ctIovCarBonnetStatus = null;
    target.tvIovOilCarStatusOfflineTime = null;
  }
}
