/*
 * Binds the rounded image and the name text of a video banner item to the holder's public fields
 * by resource id, and nulls them again in unbind. Each lookup fails during construction if its
 * view is missing or has the wrong type.
 */
package com.ds.complex.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.baselib.widget.RoundImageView;
import com.ds.complex.R;

public class DgVideoBannerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DgVideoBannerAdapter.ViewHolder target;

  @UiThread
  public DgVideoBannerAdapter$ViewHolder_ViewBinding(DgVideoBannerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivItemDgVideo = Utils.findRequiredViewAsType(source, R.id.iv_item_dg_video, "field 'ivItemDgVideo'", RoundImageView.class);
    target.tvItemDgVideoName = Utils.findRequiredViewAsType(source, R.id.tv_item_dg_video_name, "field 'tvItemDgVideoName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DgVideoBannerAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, rather than clearing a holder that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemDgVideo = null;
    target.tvItemDgVideoName = null;
  }
}
