/*
 * Fills TabItemView's text and animation fields from a view tree and clears them again on unbind.
 */
package com.ds.home.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.ds.home.R;

public class TabItemView_ViewBinding implements Unbinder {
  private TabItemView target;

  @UiThread
  public TabItemView_ViewBinding(TabItemView target) {
    // The one-argument form searches the target view itself for the child views.
    this(target, target);
  }

  @UiThread
  public TabItemView_ViewBinding(TabItemView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain both views.
    target.tvItemTabName = Utils.findRequiredViewAsType(source, R.id.tv_item_tab_name, "field 'tvItemTabName'", TextView.class);
    target.lavItemTabName = Utils.findRequiredViewAsType(source, R.id.lav_item_tab_name, "field 'lavItemTabName'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabItemView target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemTabName = null;
    target.lavItemTabName = null;
  }
}
