/*
 * Binds CampaignFragment's category RecyclerViewEx to the view with id rv_base_top from the
 * baselib resources, after the base list binding. unbind clears that field before the base class
 * clears its own.
 */
package com.ds.campaign.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ds.baselib.R;
import com.ds.baselib.base.BaseListFragment_ViewBinding;
import com.ds.baselib.widget.RecyclerViewEx;

public class CampaignFragment_ViewBinding extends BaseListFragment_ViewBinding   {
  private CampaignFragment fragment;

  @UiThread
  public CampaignFragment_ViewBinding(CampaignFragment target, View source) {
    super(target, source);

    this.fragment = target;

    // The required lookup fails if the view is missing or is not a RecyclerViewEx.
    target.rvCampaignCategory = Utils.findRequiredViewAsType(source, R.id.rv_base_top, "field 'rvCampaignCategory'", RecyclerViewEx.class);
  }

  @Override
  public void unbind() {
    CampaignFragment target = fragment;
    // A second unbind throws, because the first one sets fragment to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    fragment = null;

    target.rvCampaignCategory = null;

    super.unbind();
  }

}
