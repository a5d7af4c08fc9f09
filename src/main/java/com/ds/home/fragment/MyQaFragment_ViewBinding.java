/*
 * Butter Knife binding that fills MyQaFragment's tabLayout and viewPager from the inflated view
 * and clears them on unbind.
 */
package com.ds.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.home.R;
import com.google.android.material.tabs.TabLayout;

public class MyQaFragment_ViewBinding implements Unbinder {
  private MyQaFragment target;

  @UiThread
  public MyQaFragment_ViewBinding(MyQaFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or has the wrong type; the quoted field name is used in that
    // error message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_home_my_qa_menu, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_home_my_qa, "field 'viewPager'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQaFragment target = this.target;
    // target is set to null by the first unbind(), so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
