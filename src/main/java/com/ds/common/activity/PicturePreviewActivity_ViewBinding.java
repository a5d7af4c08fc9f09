/*
 * Finds the indicator text view, the ViewPager2 and the save image in PicturePreviewActivity's
 * layout and assigns them to its public fields. No click listeners are bound here; the save
 * button's click handler is set by the activity. Unbinding sets all three fields to null again.
 */
package com.ds.common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.common.R;

public class PicturePreviewActivity_ViewBinding implements Unbinder {
  private PicturePreviewActivity target;

  @UiThread
  public PicturePreviewActivity_ViewBinding(PicturePreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PicturePreviewActivity_ViewBinding(PicturePreviewActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has a different type, so
    // all three fields are non-null once binding succeeds.
    target.tvPos = Utils.findRequiredViewAsType(source, R.id.tv_common_pic_title, "field 'tvPos'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_common_pic_fragment, "field 'viewPager'", ViewPager2.class);
    target.ivSave = Utils.findRequiredViewAsType(source, R.id.iv_common_pic_save, "field 'ivSave'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicturePreviewActivity target = this.target;
    // A repeated unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPos = null;
    // After this, viewPager is null, which is why the activity's onDestroy checks it before
    // unregistering the page callback.
    target.viewPager = null;
    target.ivSave = null;
  }
}
