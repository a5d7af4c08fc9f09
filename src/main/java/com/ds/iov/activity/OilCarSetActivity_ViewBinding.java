/*
 * Binds the settings activity's switch field to its view in the layout and clears it again on
 * unbind.
 */
package com.ds.iov.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.iov.R;

public class OilCarSetActivity_ViewBinding implements Unbinder {
  private OilCarSetActivity target;

  @UiThread
  public OilCarSetActivity_ViewBinding(OilCarSetActivity target) {
    // Searches from the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilCarSetActivity_ViewBinding(OilCarSetActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if that view is not a SwitchCompat.
    target.swIovCarTravelShow = Utils.findRequiredViewAsType(source, R.id.sw_iov_car_travel_show, "field 'swIovCarTravelShow'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OilCarSetActivity target = this.target;
    // A second call to unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swIovCarTravelShow = null;
  }
}
