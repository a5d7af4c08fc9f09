/*
 * Connects DgItemLingView's three bound view fields to the views with matching IDs and later
 * clears them; each lookup is required, so a missing or wrongly typed view fails at bind time.
 */
package com.ds.complex.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.complex.R;

public class DgItemLingView_ViewBinding implements Unbinder {
  private DgItemLingView target;

  @UiThread
  public DgItemLingView_ViewBinding(DgItemLingView target) {
    // The view itself is searched for the child views.
    this(target, target);
  }

  @UiThread
  public DgItemLingView_ViewBinding(DgItemLingView target, View source) {
    this.target = target;

    target.ivItemDgLinData = Utils.findRequiredViewAsType(source, R.id.iv_item_dg_lin_data, "field 'ivItemDgLinData'", ImageView.class);
    target.tvItemDgLinSign = Utils.findRequiredViewAsType(source, R.id.tv_item_dg_lin_sign, "field 'tvItemDgLinSign'", TextView.class);
    target.tvItemDgLinText = Utils.findRequiredViewAsType(source, R.id.tv_item_dg_lin_text, "field 'tvItemDgLinText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DgItemLingView target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemDgLinData = null;
    target.tvItemDgLinSign = null;
    target.tvItemDgLinText = null;
  }
}
