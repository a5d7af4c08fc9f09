/*
 * Binds CarUnbindSimActivity's vin text, loading overlay and submit button from a view tree, and
 * clears them again in unbind. The one-argument constructor uses the window's decor view as the
 * root. The submit button calls activity.onClick through Butter Knife's DebouncingOnClickListener,
 * which drops rapid repeat taps.
 */
package com.ds.certification.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.certification.R;

public class CarUnbindSimActivity_ViewBinding implements Unbinder {
  private CarUnbindSimActivity activity;

  private View submitView;

  @UiThread
  public CarUnbindSimActivity_ViewBinding(CarUnbindSimActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CarUnbindSimActivity_ViewBinding(final CarUnbindSimActivity activity, View source) {
    this.activity = activity;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // description string names the field in that error.
    activity.tvUnbindSimCarVin = Utils.findRequiredViewAsType(source, R.id.tv_unbind_sim_car_vin, "field 'tvUnbindSimCarVin'", TextView.class);
    activity.llUnbindLoading = Utils.findRequiredViewAsType(source, R.id.ll_unbind_loading, "field 'llUnbindLoading'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_unbind_sim_submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarUnbindSimActivity activity = this.activity;
    // activity is cleared on the first unbind, so a second call throws.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.tvUnbindSimCarVin = null;
    activity.llUnbindLoading = null;

    // Removing the listener drops the click handler's hold on the activity.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
