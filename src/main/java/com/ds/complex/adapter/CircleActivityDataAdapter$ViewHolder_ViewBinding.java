/*
 * Connects and releases the three views of a CircleActivityDataAdapter.ViewHolder. The constructor
 * looks up the title, cover image and status views in the item view and stores them in the
 * holder's public fields. unbind clears those fields and the target reference. Each lookup throws
 * if a view is missing or has the wrong type, and the error names the quoted field.
 */
package com.ds.complex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.complex.R;
import com.ds.complex.widget.TagTextView;

public class CircleActivityDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CircleActivityDataAdapter.ViewHolder target;

  @UiThread
  public CircleActivityDataAdapter$ViewHolder_ViewBinding(CircleActivityDataAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCampaignItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_campaign_item_title, "field 'tvCampaignItemTitle'", TagTextView.class);
    target.ivCampaignItemPic = Utils.findRequiredViewAsType(source, R.id.iv_campaign_item_pic, "field 'ivCampaignItemPic'", ImageView.class);
    target.tvCampaignItemState = Utils.findRequiredViewAsType(source, R.id.tv_campaign_item_state, "field 'tvCampaignItemState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleActivityDataAdapter.ViewHolder target = this.target;
    // A second call throws rather than silently doing nothing, because the first call nulls
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCampaignItemTitle = null;
    target.ivCampaignItemPic = null;
    target.tvCampaignItemState = null;
  }
}
