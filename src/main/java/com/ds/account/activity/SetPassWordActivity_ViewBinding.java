/*
 * Binds SetPassWordActivity's password field, eye icon and save button, and routes clicks on the
 * eye and the button to the activity's toggle and save methods. The two clicked views are kept in
 * private fields so unbind can detach their listeners. unbind nulls the activity fields, then
 * clears and drops both stored views, and it throws if called again.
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

public class SetPassWordActivity_ViewBinding implements Unbinder {
  private SetPassWordActivity target;

  /**
   * These two fields hold the views carrying the click listeners, so unbind can remove them.
   */
  private View viewPasswordEye;

  private View viewSave;

  @UiThread
  public SetPassWordActivity_ViewBinding(SetPassWordActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPassWordActivity_ViewBinding(final SetPassWordActivity target, View source) {
    this.target = target;

    View view;
    target.etCommonSetPassword = Utils.findRequiredViewAsType(source, R.id.et_account_set_password, "field 'etCommonSetPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_account_password_eye, "field 'ivCommonPasswordEye' and method 'onClickPassWordVisiable'");
    target.ivCommonPasswordEye = Utils.castView(view, R.id.iv_account_password_eye, "field 'ivCommonPasswordEye'", ImageView.class);
    viewPasswordEye = view;
    // Calls the no-argument toggle method; the clicked View is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPassWordVisiable();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_account_save, "field 'btnCommonSave' and method 'onClickSave'");
    target.btnCommonSave = Utils.castView(view, R.id.btn_account_save, "field 'btnCommonSave'", Button.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSave();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clears target before the field work, so a repeated unbind throws.
    SetPassWordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCommonSetPassword = null;
    target.ivCommonPasswordEye = null;
    target.btnCommonSave = null;

    // Each listener captures target, so it is removed before the view reference is dropped.
    viewPasswordEye.setOnClickListener(null);
    viewPasswordEye = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
