/*
 * Fills OilCarWarnListActivity's tab strip and pager fields with views found in the activity's
 * window, and clears them again on unbind.
 */
package com.ds.iov.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.iov.R;
import com.google.android.material.tabs.TabLayout;

public class OilCarWarnListActivity_ViewBinding implements Unbinder {
  private OilCarWarnListActivity target;

  @UiThread
  public OilCarWarnListActivity_ViewBinding(OilCarWarnListActivity target) {
    // With no explicit root, the lookup starts at the window's decor view, so the activity's
    // layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilCarWarnListActivity_ViewBinding(OilCarWarnListActivity target, View source) {
    this.target = target;

    target.tabMenu = Utils.findRequiredViewAsType(source, R.id.tab_menu, "field 'tabMenu'", TabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OilCarWarnListActivity target = this.target;
    // A second unbind fails fast instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabMenu = null;
    target.vpContent = null;
  }
}
