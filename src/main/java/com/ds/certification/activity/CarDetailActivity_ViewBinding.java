/*
 * Looks up the tab strip and pager of the detail layout and stores them in the activity's fields;
 * unbind clears them and may run only once. The one-argument constructor searches the window's
 * decor view, so the content view must already be set.
 */
package com.ds.certification.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.certification.R;
import com.google.android.material.tabs.TabLayout;

public class CarDetailActivity_ViewBinding implements Unbinder {
  private CarDetailActivity activity;

  @UiThread
  public CarDetailActivity_ViewBinding(CarDetailActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CarDetailActivity_ViewBinding(CarDetailActivity activity, View source) {
    this.activity = activity;

    // Each lookup is required, so a missing id throws while binding rather than leaving a null
    // field.
    activity.tabMenu = Utils.findRequiredViewAsType(source, R.id.tab_certification_detail_menu, "field 'tabMenu'", TabLayout.class);
    activity.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_certification_detail_fragment, "field 'viewPager'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarDetailActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.tabMenu = null;
    activity.viewPager = null;
  }
}
