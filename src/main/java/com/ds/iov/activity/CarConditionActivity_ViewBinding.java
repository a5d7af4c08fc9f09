/*
 * Binds the condition activity's TabLayout and ViewPager2 fields and attaches a debounced listener
 * to the back image that calls clickView with the clicked view. The back view is held only by this
 * object, not by an activity field. unbind therefore detaches the listener through this object
 * after clearing the two fields, and a second unbind throws.
 */
package com.ds.iov.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.iov.R;
import com.google.android.material.tabs.TabLayout;

public class CarConditionActivity_ViewBinding implements Unbinder {
  private CarConditionActivity target;

  private View backView;

  @UiThread
  public CarConditionActivity_ViewBinding(CarConditionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarConditionActivity_ViewBinding(final CarConditionActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_iov_car_condition, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_iov_base_car_condition, "field 'viewPager'", ViewPager2.class);
    // The back image has no activity field, so the view is found but not cast or assigned to the
    // target.
    view = Utils.findRequiredView(source, R.id.iv_iov_car_condition_back, "method 'clickView'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarConditionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
