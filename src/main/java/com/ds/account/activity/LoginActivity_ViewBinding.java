/*
 * Connects LoginActivity's view fields to views looked up by id in a given view tree, and sends
 * clicks on eight views to three handler methods on the activity. The constructor runs all lookups
 * and listener setup in one pass. It keeps each clicked view in a private field so that unbind can
 * later remove the listeners, including on views the activity has no field for. unbind clears the
 * activity fields, then detaches and drops every stored view. It must run only once, because the
 * cleared target makes a second call throw.
 */
package com.ds.account.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.account.R;
import com.ds.account.widget.PrivacyView;
import com.ds.account.widget.ThreeLoginView;
import com.ds.baselib.widget.FullScreenVideoView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Each of these eight View fields holds the view that owns one click listener. The back,
   * verify-switch, forget and password-switch views are bound only as click targets, so these
   * fields are the only references unbind has to them.
   */
  private View viewPasswordLogin;

  private View viewBack;

  private View viewPasswordVisible;

  private View viewVerifyCode;

  private View viewVerifyLogin;

  private View viewVerifySwitch;

  private View viewForget;

  private View viewPasswordSwitch;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, or every required lookup fails.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks the view up by id and casts it to the given class. The quoted
    // description names the field in the error raised when the view is missing or has the wrong
    // type.
    target.vvLoginBg = Utils.findRequiredViewAsType(source, R.id.vv_login_bg, "field 'vvLoginBg'", FullScreenVideoView.class);
    target.tvPasswordPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_account_login_password_privacy, "field 'tvPasswordPrivacy'", PrivacyView.class);
    target.tvVerifyPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_account_login_verify_privacy, "field 'tvVerifyPrivacy'", PrivacyView.class);
    target.tvThirdPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_account_third_login_privacy, "field 'tvThirdPrivacy'", PrivacyView.class);
    target.threeLoginView = Utils.findRequiredViewAsType(source, R.id.threeLoginView_account_login, "field 'threeLoginView'", ThreeLoginView.class);
    target.rlPassword = Utils.findRequiredViewAsType(source, R.id.rl_account_login_password, "field 'rlPassword'", RelativeLayout.class);
    target.rlVerify = Utils.findRequiredViewAsType(source, R.id.rl_account_login_verify, "field 'rlVerify'", RelativeLayout.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_account_login_number, "field 'etNumber'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_account_login_password, "field 'etPassword'", EditText.class);
    // Views that are both a field and a click target are looked up once and then cast. The field
    // and the listener therefore refer to the same View object.
    view = Utils.findRequiredView(source, R.id.btn_account_login_login, "field 'btnPasswordLogin' and method 'onViewLoginClicked'");
    target.btnPasswordLogin = Utils.castView(view, R.id.btn_account_login_login, "field 'btnPasswordLogin'", Button.class);
    viewPasswordLogin = view;
    // DebouncingOnClickListener is ButterKnife's listener that filters out rapid repeated clicks
    // before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The login button and the password-visibility toggle both call onViewLoginClicked, so
        // that method has to tell them apart by v.getId().
        target.onViewLoginClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_account_login_password_visible, "field 'ivPasswordVisible' and method 'onViewLoginClicked'");
    target.ivPasswordVisible = Utils.castView(view, R.id.iv_account_login_password_visible, "field 'ivPasswordVisible'", ImageView.class);
    viewPasswordVisible = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewLoginClicked(v);
      }
    });
    // The get-code button and the verify-login button both go to onViewClicked, which also
    // receives clicks from the password-switch text below.
    view = Utils.findRequiredView(source, R.id.btn_account_login_verify_code, "field 'btnVerify' and method 'onViewClicked'");
    target.btnVerify = Utils.castView(view, R.id.btn_account_login_verify_code, "field 'btnVerify'", Button.class);
    viewVerifyCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_account_login_verify_login, "field 'btnVerifyLogin' and method 'onViewClicked'");
    target.btnVerifyLogin = Utils.castView(view, R.id.btn_account_login_verify_login, "field 'btnVerifyLogin'", Button.class);
    viewVerifyLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etVerifyNumber = Utils.findRequiredViewAsType(source, R.id.et_account_login_verify_number, "field 'etVerifyNumber'", EditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_account_login_verify_code, "field 'etVerifyCode'", EditText.class);
    // The back view has no activity field, and its clicks go to onViewThirdClicked.
    view = Utils.findRequiredView(source, R.id.iv_account_login_back, "method 'onViewThirdClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewThirdClicked(v);
      }
    });
    // The verify-switch text and the forget text below share onViewLoginClicked with the login
    // button and the visibility toggle.
    view = Utils.findRequiredView(source, R.id.tv_account_login_verify, "method 'onViewLoginClicked'");
    viewVerifySwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewLoginClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_login_forget, "method 'onViewLoginClicked'");
    viewForget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewLoginClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_login_password, "method 'onViewClicked'");
    viewPasswordSwitch = view;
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
    // Reads target into a local and clears the field first, so a second unbind call hits the null
    // check and throws instead of running again.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field on the activity so it no longer references the view tree.
    target.vvLoginBg = null;
    target.tvPasswordPrivacy = null;
    target.tvVerifyPrivacy = null;
    target.tvThirdPrivacy = null;
    target.threeLoginView = null;
    target.rlPassword = null;
    target.rlVerify = null;
    target.etNumber = null;
    target.etPassword = null;
    target.btnPasswordLogin = null;
    target.ivPasswordVisible = null;
    target.btnVerify = null;
    target.btnVerifyLogin = null;
    target.etVerifyNumber = null;
    target.etVerifyCode = null;

    // Removes each listener before dropping the view reference, because each anonymous listener
    // captures target and would otherwise stay attached to the view.
    viewPasswordLogin.setOnClickListener(null);
    viewPasswordLogin = null;
    viewPasswordVisible.setOnClickListener(null);
    viewPasswordVisible = null;
    viewVerifyCode.setOnClickListener(null);
    viewVerifyCode = null;
    viewVerifyLogin.setOnClickListener(null);
    viewVerifyLogin = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewVerifySwitch.setOnClickListener(null);
    viewVerifySwitch = null;
    viewForget.setOnClickListener(null);
    viewForget = null;
    viewPasswordSwitch.setOnClickListener(null);
    viewPasswordSwitch = null;
  }
}
