/*
 * Binds CircleSquareActivity's three view fields to views found by id under a source view, failing
 * at once if a required view is missing or has the wrong type. unbind nulls those fields again.
 */
package com.ds.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.baselib.widget.TitleBar;
import com.ds.home.R;
import com.google.android.material.tabs.TabLayout;

public class CircleSquareActivity_ViewBinding implements Unbinder {
  private CircleSquareActivity activity;

  @UiThread
  public CircleSquareActivity_ViewBinding(CircleSquareActivity activity) {
    // The window's decor view is the source, so ids anywhere in the activity layout are found.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CircleSquareActivity_ViewBinding(CircleSquareActivity activity, View source) {
    this.activity = activity;

    activity.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    activity.tlCircleSquare = Utils.findRequiredViewAsType(source, R.id.tl_circle_square, "field 'tlCircleSquare'", TabLayout.class);
    activity.vpCircleSquare = Utils.findRequiredViewAsType(source, R.id.vp_circle_square, "field 'vpCircleSquare'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleSquareActivity activity = this.activity;
    // A second unbind throws instead of passing silently.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference first makes any later unbind hit the check above.
    this.activity = null;

    activity.titleBar = null;
    activity.tlCircleSquare = null;
    activity.vpCircleSquare = null;
  }
}
