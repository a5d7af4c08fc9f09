/*
 * Binds four views of AdActivity by id into its public fields and wires their clicks. The skip
 * label calls clickJumpView; the video surface, the ad logo and the picture all call
 * clickVideoView. Each listener is a debouncing one. The binder keeps its own view references so
 * that unbind can detach the listeners after clearing the activity's fields, and unbind works only
 * once.
 */
package com.ds.main.activity;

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

public class AdActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are in place; unbind nulls it to mark them cleared.
   */
  private AdActivity target;

  /**
   * Each view reference here is kept only so that unbind can remove its click listener.
   */
  private View jumpView;

  private View videoView;

  private View adLogoView;

  private View adPicView;

  @UiThread
  public AdActivity_ViewBinding(AdActivity target) {
    // The default source is the window's decor view, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdActivity_ViewBinding(final AdActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method in the error raised when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_main_jump, "field 'tvJump' and method 'clickJumpView'");
    target.tvJump = Utils.castView(view, R.id.tv_main_jump, "field 'tvJump'", TextView.class);
    jumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickJumpView(p0);
      }
    });
    // The three ad views all route their clicks to clickVideoView.
    view = Utils.findRequiredView(source, R.id.vv_main_ad, "field 'videoView' and method 'clickVideoView'");
    target.videoView = Utils.castView(view, R.id.vv_main_ad, "field 'videoView'", SurfaceView.class);
    videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickVideoView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_ad_logo, "field 'llAdLogo' and method 'clickVideoView'");
    target.llAdLogo = Utils.castView(view, R.id.ll_main_ad_logo, "field 'llAdLogo'", LinearLayout.class);
    adLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickVideoView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_main_ad_pic, "field 'ivAdPic' and method 'clickVideoView'");
    target.ivAdPic = Utils.castView(view, R.id.iv_main_ad_pic, "field 'ivAdPic'", ImageView.class);
    adPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickVideoView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJump = null;
    target.videoView = null;
    target.llAdLogo = null;
    target.ivAdPic = null;

    // Removing the listeners stops the views from keeping references to the activity.
    jumpView.setOnClickListener(null);
    jumpView = null;
    videoView.setOnClickListener(null);
    videoView = null;
    adLogoView.setOnClickListener(null);
    adLogoView = null;
    adPicView.setOnClickListener(null);
    adPicView = null;
  }
}
