/*
 * Binds the result screen's search field, tab strip and pager from a root view into its public
 * fields. unbind nulls them again, after which the activity must not use them.
 */
package com.ds.complex.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.common.widget.SearchEditTextView;
import com.ds.complex.R;
import com.google.android.material.tabs.TabLayout;

public class SearchResultPageActivity_ViewBinding implements Unbinder {
  private SearchResultPageActivity target;

  @UiThread
  public SearchResultPageActivity_ViewBinding(SearchResultPageActivity target) {
    // The decor view is the root, so binding needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultPageActivity_ViewBinding(SearchResultPageActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type, so a mismatched
    // layout fails here rather than later in initViewPager.
    target.searchResultEditTextView = Utils.findRequiredViewAsType(source, R.id.search_result_page_edit_text, "field 'searchResultEditTextView'", SearchEditTextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_complex_search_result, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_complex_search_fragment, "field 'viewPager'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultPageActivity target = this.target;
    // Unbinding twice throws. The target reference is cleared before the fields, so the binding no
    // longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchResultEditTextView = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
