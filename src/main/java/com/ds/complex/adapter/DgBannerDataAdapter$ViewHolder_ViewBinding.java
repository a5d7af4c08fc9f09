/*
 * Looks up the three views of a banner item by resource id and stores them on the holder's public
 * fields, then clears those fields again in unbind. The constructor must run before unbind, and
 * unbind may run only once per binding.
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

import eightbitlab.com.blurview.BlurView;

public class DgBannerDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DgBannerDataAdapter.ViewHolder target;

  @UiThread
  public DgBannerDataAdapter$ViewHolder_ViewBinding(DgBannerDataAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivDgBanner = Utils.findRequiredViewAsType(source, R.id.iv_dg_banner, "field 'ivDgBanner'", ImageView.class);
    target.ivDgBannerTitle = Utils.findRequiredViewAsType(source, R.id.iv_dg_banner_title, "field 'ivDgBannerTitle'", TextView.class);
    target.bvFgBanner = Utils.findRequiredViewAsType(source, R.id.bv_fg_banner, "field 'bvFgBanner'", BlurView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DgBannerDataAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already nulled and throws, instead of silently repeating
    // the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDgBanner = null;
    target.ivDgBannerTitle = null;
    target.bvFgBanner = null;
  }
}
