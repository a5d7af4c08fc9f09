/*
 * Connects an AdFragment to its layout: it looks up the skip label, video surface, logo row,
 * picture and two "click to enter" labels, and stores them in the fragment's fields. Taps on the
 * skip label go to clickJumpView, and taps on either "click to enter" label go to clickVideoView,
 * each through a debouncing listener. unbind reverses all of this: it nulls the fragment's fields
 * and detaches the three click listeners. It works only once per binding.
 */
package com.ds.main.fragment;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.main.R;

public class AdFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null to mark the binding cleared.
   */
  private AdFragment target;

  /**
   * Clickable views kept here so unbind can remove their listeners after the fragment's fields are
   * gone.
   */
  private View jumpView;

  private View pictureClickView;

  private View videoClickView;

  @UiThread
  public AdFragment_ViewBinding(AdFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup: if the layout lacks this id, it throws and names the field and method in
    // the message.
    view = Utils.findRequiredView(source, R.id.tv_main_jump, "field 'tvJump' and method 'clickJumpView'");
    target.tvJump = Utils.castView(view, R.id.tv_main_jump, "field 'tvJump'", TextView.class);
    jumpView = view;
    // Debounces rapid repeat taps before they reach the fragment's own 800 ms check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickJumpView(v);
      }
    });
    target.videoView = Utils.findRequiredViewAsType(source, R.id.vv_main_ad, "field 'videoView'", SurfaceView.class);
    target.llAdLogo = Utils.findRequiredViewAsType(source, R.id.ll_main_ad_logo, "field 'llAdLogo'", LinearLayout.class);
    target.ivAdPic = Utils.findRequiredViewAsType(source, R.id.iv_main_ad_pic, "field 'ivAdPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_main_pic_click_to_in, "field 'tvMainPicClickToIn' and method 'clickVideoView'");
    target.tvMainPicClickToIn = Utils.castView(view, R.id.tv_main_pic_click_to_in, "field 'tvMainPicClickToIn'", TextView.class);
    pictureClickView = view;
    // The picture and video labels share clickVideoView, so both follow the same link rules.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickVideoView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main_vv_click_to_in, "field 'tvMainVvClickToIn' and method 'clickVideoView'");
    target.tvMainVvClickToIn = Utils.castView(view, R.id.tv_main_vv_click_to_in, "field 'tvMainVvClickToIn'", TextView.class);
    videoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickVideoView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdFragment target = this.target;
    // A second call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJump = null;
    target.videoView = null;
    target.llAdLogo = null;
    target.ivAdPic = null;
    target.tvMainPicClickToIn = null;
    target.tvMainVvClickToIn = null;

    // Removes the listeners so the views no longer point back to the fragment.
    jumpView.setOnClickListener(null);
    jumpView = null;
    pictureClickView.setOnClickListener(null);
    pictureClickView = null;
    videoClickView.setOnClickListener(null);
    videoClickView = null;
  }
}
