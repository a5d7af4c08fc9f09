/*
 * Binds the cancel-account screen's submit view, link text, description and checkbox into
 * CancelAccountActivity's fields. Every lookup is required and fails if an id is missing. No click
 * listeners are attached here, so unbind only nulls the four fields.
 */
package com.ds.account.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.account.R;

public class CancelAccountActivity_ViewBinding implements Unbinder {
  private CancelAccountActivity target;

  @UiThread
  public CancelAccountActivity_ViewBinding(CancelAccountActivity target) {
    // The activity's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelAccountActivity_ViewBinding(CancelAccountActivity target, View source) {
    this.target = target;

    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.tv_account_cancel_submit, "field 'btnConfirm'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_account_cancel_link, "field 'tvTips'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_account_cancel_des, "field 'tvDes'", TextView.class);
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_account_cancel_select, "field 'cbSelect'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelAccountActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnConfirm = null;
    target.tvTips = null;
    target.tvDes = null;
    target.cbSelect = null;
  }
}
