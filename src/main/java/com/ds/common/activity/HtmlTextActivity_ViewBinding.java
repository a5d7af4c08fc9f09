/*
 * Finds the title bar and HTML text view in HtmlTextActivity's layout and assigns them to its
 * public fields. Unbinding nulls both fields.
 */
package com.ds.common.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.baselib.widget.TitleBar;
import com.ds.common.R;

public class HtmlTextActivity_ViewBinding implements Unbinder {
  private HtmlTextActivity target;

  @UiThread
  public HtmlTextActivity_ViewBinding(HtmlTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HtmlTextActivity_ViewBinding(HtmlTextActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the requested type.
    // A layout mismatch therefore shows up as soon as the activity binds.
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_common_title, "field 'tbTitle'", TitleBar.class);
    target.tvHtml = Utils.findRequiredViewAsType(source, R.id.tv_common_html_text, "field 'tvHtml'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local first so the fields can still be cleared after this.target
    // is set to null.
    HtmlTextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitle = null;
    target.tvHtml = null;
  }
}
