/*
 * Binds the change-password screen's fields and wires five clickable views. The save button and
 * the forgot-password link call onViewClicked, and the three eye icons call onEyeClicked. Each
 * clickable view is kept in its own field so that unbind can detach its listener. The forgot link
 * has no field in the activity, so only its listener field here holds it. Every lookup is required
 * and fails if an id is missing.
 */
package com.ds.account.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.account.R;

public class ChangePassWordActivity_ViewBinding implements Unbinder {
  private ChangePassWordActivity target;

  /**
   * Holds the save button for its whole binding lifetime so that unbind can remove the listener;
   * the four view fields below do the same for their own views.
   */
  private View viewSave;

  private View viewOldPasswordEye;

  private View viewNewPasswordEye;

  private View viewConfirmPasswordEye;

  private View viewForgetPassword;

  @UiThread
  public ChangePassWordActivity_ViewBinding(ChangePassWordActivity target) {
    // The activity's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePassWordActivity_ViewBinding(final ChangePassWordActivity target, View source) {
    this.target = target;

    // This local is reused for each clickable view in turn before it is copied into that view's
    // field.
    View view;
    target.etCommonOldPassword = Utils.findRequiredViewAsType(source, R.id.et_account_old_password, "field 'etCommonOldPassword'", EditText.class);
    target.etCommonNewPassword = Utils.findRequiredViewAsType(source, R.id.et_account_new_password, "field 'etCommonNewPassword'", EditText.class);
    target.etCommonNewPasswordAgain = Utils.findRequiredViewAsType(source, R.id.et_account_new_password_again, "field 'etCommonNewPasswordAgain'", EditText.class);
    // The description string names both the field and the method, and it appears in the error
    // raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_account_save, "field 'btnCommonSave' and method 'onViewClicked'");
    target.btnCommonSave = Utils.castView(view, R.id.btn_account_save, "field 'btnCommonSave'", Button.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_account_old_password_eye, "field 'ivCommonOldPasswordEye' and method 'onEyeClicked'");
    target.ivCommonOldPasswordEye = Utils.castView(view, R.id.iv_account_old_password_eye, "field 'ivCommonOldPasswordEye'", ImageView.class);
    viewOldPasswordEye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEyeClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_account_new_password_eye, "field 'ivCommonNewPasswordEye' and method 'onEyeClicked'");
    target.ivCommonNewPasswordEye = Utils.castView(view, R.id.iv_account_new_password_eye, "field 'ivCommonNewPasswordEye'", ImageView.class);
    viewNewPasswordEye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEyeClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_account_confirm_password_eye, "field 'ivCommonConfirmPasswordEye' and method 'onEyeClicked'");
    target.ivCommonConfirmPasswordEye = Utils.castView(view, R.id.iv_account_confirm_password_eye, "field 'ivCommonConfirmPasswordEye'", ImageView.class);
    viewConfirmPasswordEye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEyeClicked(v);
      }
    });
    // The forgot-password link is bound only for clicks. onViewClicked tells it apart from save by
    // its id.
    view = Utils.findRequiredView(source, R.id.tv_account_forget_password, "method 'onViewClicked'");
    viewForgetPassword = view;
    // Like every listener here, this one captures target and holds the activity until unbind
    // clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePassWordActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCommonOldPassword = null;
    target.etCommonNewPassword = null;
    target.etCommonNewPasswordAgain = null;
    target.btnCommonSave = null;
    target.ivCommonOldPasswordEye = null;
    target.ivCommonNewPasswordEye = null;
    target.ivCommonConfirmPasswordEye = null;

    // Removing each listener drops the anonymous class's reference to the activity. All five
    // listener views are cleared this way.
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewOldPasswordEye.setOnClickListener(null);
    viewOldPasswordEye = null;
    viewNewPasswordEye.setOnClickListener(null);
    viewNewPasswordEye = null;
    viewConfirmPasswordEye.setOnClickListener(null);
    viewConfirmPasswordEye = null;
    viewForgetPassword.setOnClickListener(null);
    viewForgetPassword = null;
  }
}
