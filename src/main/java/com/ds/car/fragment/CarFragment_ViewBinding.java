/*
 * Connects CarFragment's loading-state field to its layout view at construction and clears that
 * field on unbind.
 */
package com.ds.car.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.car.R;

public class CarFragment_ViewBinding implements Unbinder {
  private CarFragment target;

  @UiThread
  public CarFragment_ViewBinding(CarFragment target, View source) {
    this.target = target;

    target.llCommonLoadingState = Utils.findRequiredViewAsType(source, R.id.common_loading_state, "field 'llCommonLoadingState'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarFragment target = this.target;
    // A second unbind call fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCommonLoadingState = null;
  }
}
