/*
 * Connects PinSettingActivity's two clickable entries to its click methods and keeps a reference
 * to each view so unbind can remove the listeners. The lookups are required, so a layout missing
 * either id fails at bind time instead of leaving a dead entry.
 */
package com.ds.iov.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.iov.R;

public class PinSettingActivity_ViewBinding implements Unbinder {
  private PinSettingActivity target;

  private View viewResetPin;

  private View viewEffectiveTime;

  @UiThread
  public PinSettingActivity_ViewBinding(PinSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PinSettingActivity_ViewBinding(final PinSettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cl_iov_pin_reset, "method 'clickResetPin'");
    viewResetPin = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not open the
    // page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickResetPin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_iov_pin_effective_time, "method 'clickSetPinEffectiveTime'");
    viewEffectiveTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSetPinEffectiveTime(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // No activity fields are cleared here because this activity binds only methods, not views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewResetPin.setOnClickListener(null);
    viewResetPin = null;
    viewEffectiveTime.setOnClickListener(null);
    viewEffectiveTime = null;
  }
}
