/*
 * Connects a GuideFragment to its layout by finding the banner and the "experience" label and
 * storing them in its fields. No click listeners are set here, so unbind only nulls the two
 * fields. It throws if called a second time.
 */
package com.ds.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.main.R;
import com.youth.banner.Banner;

public class GuideFragment_ViewBinding implements Unbinder {
  private GuideFragment target;

  @UiThread
  public GuideFragment_ViewBinding(GuideFragment target, View source) {
    this.target = target;

    // Both lookups are required and throw if the layout lacks the id.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_main_guide, "field 'banner'", Banner.class);
    target.btnExperience = Utils.findRequiredViewAsType(source, R.id.tv_main_guide_experience, "field 'btnExperience'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.btnExperience = null;
  }
}
