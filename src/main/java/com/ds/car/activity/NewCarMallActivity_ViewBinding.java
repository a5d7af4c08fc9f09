/*
 * Connects NewCarMallActivity's back button to its click method for ButterKnife, and undoes that
 * link in unbind.
 */
package com.ds.car.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.car.R;

public class NewCarMallActivity_ViewBinding implements Unbinder {

  private NewCarMallActivity target;

  private View view;

  @UiThread
  public NewCarMallActivity_ViewBinding(NewCarMallActivity target) {
    // With no explicit root given, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());

  }

  @UiThread
  public NewCarMallActivity_ViewBinding(final NewCarMallActivity target, View source) {
    this.target = target;

    View view;
    // This fails when the layout has no iv_car_mall_back, and the quoted text names the bound
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_car_mall_back, "method 'click'");
    this.view = view;
    // DebouncingOnClickListener drops clicks that arrive right after another click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCarMallActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view.setOnClickListener(null);
    this.view = null;
  }
}
