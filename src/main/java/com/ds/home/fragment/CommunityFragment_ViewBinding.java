/*
 * Binds the RecyclerViewEx with id rv_base_top from the base library resources into the fragment's
 * rvCommunityTab field, failing when the view is missing. unbind clears that field and the stored
 * target, and throws if it is called a second time.
 */
package com.ds.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.baselib.R;
import com.ds.baselib.widget.RecyclerViewEx;

public class CommunityFragment_ViewBinding implements Unbinder {
  private CommunityFragment target;

  @UiThread
  public CommunityFragment_ViewBinding(CommunityFragment target, View source) {
    this.target = target;

    target.rvCommunityTab = Utils.findRequiredViewAsType(source, R.id.rv_base_top, "field 'rvCommunityTab'", RecyclerViewEx.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCommunityTab = null;
  }
}
