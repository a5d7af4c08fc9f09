/*
 * Binds the publish screen's TabLayout and ViewPager2 fields when constructed and clears them in
 * unbind. The one-argument constructor searches the activity window's decor view, so the content
 * view must already be set. A second unbind throws.
 */
package com.ds.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.home.R;
import com.google.android.material.tabs.TabLayout;

public class MyPublishActivity_ViewBinding implements Unbinder {
    private MyPublishActivity target;

    @UiThread
    public MyPublishActivity_ViewBinding(MyPublishActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyPublishActivity_ViewBinding(MyPublishActivity target, View source) {
        this.target = target;

        target.tabMenu = Utils.findRequiredViewAsType(source, R.id.tab_menu, "field 'tabMenu'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyPublishActivity target = this.target;
        // A null target means unbind already ran, so a repeat call fails loudly instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabMenu = null;
        target.viewPager = null;
    }
}
