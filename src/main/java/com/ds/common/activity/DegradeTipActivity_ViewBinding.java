/*
 * Binds DegradeTipActivity's back button to its onClick method and removes that listener again on
 * unbind.
 */
package com.ds.common.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.common.R;

public class DegradeTipActivity_ViewBinding implements Unbinder {
  private DegradeTipActivity target;

  private View backButtonView;

  @UiThread
  public DegradeTipActivity_ViewBinding(DegradeTipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DegradeTipActivity_ViewBinding(final DegradeTipActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no btn_common_back, so a missing button fails at
    // bind time rather than on click.
    view = Utils.findRequiredView(source, R.id.btn_common_back, "method 'onClick'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listener is removed so the retained button no longer calls back into the cleared
    // activity.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
