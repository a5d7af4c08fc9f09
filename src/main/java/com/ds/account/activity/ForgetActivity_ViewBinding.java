/*
 * Connects ForgetActivity's view fields to the views in its layout and routes taps on the save
 * button, the code button and the visibility icon to onViewClicked. Each tappable view is also
 * kept here so unbind can remove its listener. unbind then clears the activity's view fields and
 * may run only once.
 */
package com.ds.account.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.account.R;

public class ForgetActivity_ViewBinding implements Unbinder {
  private ForgetActivity target;

  private View saveView;

  private View verifyView;

  private View passwordVisibleView;

  @UiThread
  public ForgetActivity_ViewBinding(ForgetActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails on an absent id, and the quoted description appears in the error.
    // Taps pass through DebouncingOnClickListener, which drops rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.btn_account_forget_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_account_forget_save, "field 'btnSave'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_verify_get, "field 'btnVerify' and method 'onViewClicked'");
    target.btnVerify = Utils.castView(view, R.id.tv_account_verify_get, "field 'btnVerify'", TextView.class);
    verifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three edit texts are only looked up and cast; they get no listener.
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_account_verify_number, "field 'etNumber'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_account_verify_code, "field 'etCode'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_account_forget_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_account_forget_visible, "field 'ivPasswordVisible' and method 'onViewClicked'");
    target.ivPasswordVisible = Utils.castView(view, R.id.iv_account_forget_visible, "field 'ivPasswordVisible'", ImageView.class);
    passwordVisibleView = view;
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
    ForgetActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the activity's null checks, such as those in its countdown callbacks, see
    // that the views are gone.
    target.btnSave = null;
    target.btnVerify = null;
    target.etNumber = null;
    target.etCode = null;
    target.etPassword = null;
    target.ivPasswordVisible = null;

    saveView.setOnClickListener(null);
    saveView = null;
    verifyView.setOnClickListener(null);
    verifyView = null;
    passwordVisibleView.setOnClickListener(null);
    passwordVisibleView = null;
  }
}
