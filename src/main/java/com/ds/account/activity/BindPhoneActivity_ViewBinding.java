/*
 * Binds the bind-phone screen's views into BindPhoneActivity's fields and sends taps on the
 * get-code and confirm views to its onViewClick. Every lookup is required and fails when its id is
 * missing from source, so the constructor must run after the layout is set. unbind undoes the
 * binding by clearing the fields and detaching both listeners, and it may be called only once.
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
import com.ds.account.widget.PrivacyView;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  /**
   * Holds the get-code view for its whole binding lifetime so that unbind can remove its click
   * listener; viewConfirm does the same for the confirm button.
   */
  private View viewGetCode;

  private View viewConfirm;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Without an explicit root, the activity's decor view is searched, which covers its whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_third_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_third_name, "field 'tvName'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_account_verify_number, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_account_verify_code, "field 'etCode'", EditText.class);
    // The view is fetched as a plain View once, then used both for the typed field and for the
    // listener, so the two cannot refer to different views.
    view = Utils.findRequiredView(source, R.id.tv_account_verify_get, "field 'tvGetCode' and method 'onViewClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_account_verify_get, "field 'tvGetCode'", TextView.class);
    viewGetCode = view;
    // The anonymous listener captures target, so it keeps the activity reachable until unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_account_verify_next, "field 'btnConfirm' and method 'onViewClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_account_verify_next, "field 'btnConfirm'", Button.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.privacyView = Utils.findRequiredViewAsType(source, R.id.tv_account_third_privacy, "field 'privacyView'", PrivacyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second call throws because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.btnConfirm = null;
    target.privacyView = null;

    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
