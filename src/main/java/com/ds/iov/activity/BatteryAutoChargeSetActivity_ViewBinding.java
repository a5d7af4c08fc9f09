/*
 * Looks up the auto-charge switch under the given root, the window's decor view by default, and
 * stores it in swAutoCharge. unbind nulls that field and throws if it is called twice.
 */
package com.ds.iov.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.iov.R;

public class BatteryAutoChargeSetActivity_ViewBinding implements Unbinder {
  private BatteryAutoChargeSetActivity target;

  @UiThread
  public BatteryAutoChargeSetActivity_ViewBinding(BatteryAutoChargeSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BatteryAutoChargeSetActivity_ViewBinding(BatteryAutoChargeSetActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a SwitchCompat.
    target.swAutoCharge = Utils.findRequiredViewAsType(source, R.id.sw_iov_auto_charge, "field 'swAutoCharge'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BatteryAutoChargeSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swAutoCharge = null;
  }
}
