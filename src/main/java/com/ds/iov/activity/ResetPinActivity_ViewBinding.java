/*
 * Binds ResetPinActivity's save button, three input fields and code-request label, and sends taps
 * on both the button and the label to the same onClick, which tells them apart by view id. Two
 * views serve both as a field and as a click source, so each is looked up once, cast to its field
 * type, and remembered for unbind.
 */
package com.ds.iov.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.iov.R;

public class ResetPinActivity_ViewBinding implements Unbinder {
  private ResetPinActivity target;

  private View viewVerificationCode;

  private View viewSave;

  @UiThread
  public ResetPinActivity_ViewBinding(ResetPinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPinActivity_ViewBinding(final ResetPinActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_iov_pin_save, "field 'btnSend' and method 'onClick'");
    // castView throws if the view with this id is not a Button, naming the field in the error.
    target.btnSend = Utils.castView(view, R.id.btn_iov_pin_save, "field 'btnSend'", Button.class);
    viewSave = view;
    // The clicked view is passed through so onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etInputPin = Utils.findRequiredViewAsType(source, R.id.et_iov_pin, "field 'etInputPin'", EditText.class);
    target.etReInputPin = Utils.findRequiredViewAsType(source, R.id.et_iov_pin_again, "field 'etReInputPin'", EditText.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_iov_pin_verification_code, "field 'etVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_iov_pin_get_verification_code, "field 'tvVerificationCode' and method 'onClick'");
    target.tvVerificationCode = Utils.castView(view, R.id.tv_iov_pin_get_verification_code, "field 'tvVerificationCode'", TextView.class);
    viewVerificationCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPinActivity target = this.target;
    // Fails fast on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields makes the countdown's null checks skip the label once the views are
    // gone.
    target.btnSend = null;
    target.etInputPin = null;
    target.etReInputPin = null;
    target.etVerificationCode = null;
    target.tvVerificationCode = null;

    viewSave.setOnClickListener(null);
    viewSave = null;
    viewVerificationCode.setOnClickListener(null);
    viewVerificationCode = null;
  }
}
