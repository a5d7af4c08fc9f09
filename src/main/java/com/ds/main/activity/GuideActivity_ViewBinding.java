/*
 * Looks up the banner and the experience button of GuideActivity by id and stores them in its
 * public fields, adding no listeners. unbind clears both fields and throws if it is called a
 * second time.
 */
package com.ds.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.main.R;
import com.youth.banner.Banner;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    // Each lookup finds the required view and casts it to the field's type in one step, failing
    // with the given description if either step fails.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_main_guide, "field 'banner'", Banner.class);
    target.btnExperience = Utils.findRequiredViewAsType(source, R.id.tv_main_guide_experience, "field 'btnExperience'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.btnExperience = null;
  }
}
