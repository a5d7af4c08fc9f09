/*
 * Binds the security screen's pin mode label and validity row, and wires four clickable views to
 * its handlers through debouncing listeners. Three of them share onViewClicked, which tells them
 * apart by view id; the cancel-account row calls onClickCancelAccount. Each clicked view is kept
 * in a field so unbind can remove its listener and drop the reference.
 */
package com.ds.account.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.account.R;

public class AccountSecurityActivity_ViewBinding implements Unbinder {
  private AccountSecurityActivity target;

  /**
   * Held only so unbind can detach the listener set in the constructor; the next three fields
   * serve the same purpose.
   */
  private View changePasswordView;

  private View resetPinCodeView;

  private View setPinCodeTimeView;

  private View cancelAccountView;

  @UiThread
  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
    this.target = target;

    View view;
    target.tvPinCodeMode = Utils.findRequiredViewAsType(source, R.id.tv_account_pincode_mode, "field 'tvPinCodeMode'", TextView.class);
    target.clSettingPinCodeTime = Utils.findRequiredViewAsType(source, R.id.cl_account_set_pincode_time, "field 'clSettingPinCodeTime'", ConstraintLayout.class);
    // The quoted method name appears in the error thrown when this id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.cl_account_change_password, "method 'onViewClicked'");
    changePasswordView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's handling
    // has been released on the main thread, so a fast double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_account_reset_pincode, "method 'onViewClicked'");
    resetPinCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_set_pincode_time, "method 'onViewClicked'");
    setPinCodeTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_account_change_cancel_account, "method 'onClickCancelAccount'");
    cancelAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCancelAccount(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSecurityActivity target = this.target;
    // Throws on a second call, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPinCodeMode = null;
    target.clSettingPinCodeTime = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
    resetPinCodeView.setOnClickListener(null);
    resetPinCodeView = null;
    setPinCodeTimeView.setOnClickListener(null);
    setPinCodeTimeView = null;
    cancelAccountView.setOnClickListener(null);
    cancelAccountView = null;
  }
}
