/*
 * Binds the activity's root LinearLayout field to the view with id ll_account_onekey_login and
 * clears it on unbind. A second unbind throws because target is already null. The one-argument
 * constructor searches the window's decor view, so the content view must be set first.
 */
package com.ds.account.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.account.R;

public class OneKeyLoginActivity_ViewBinding implements Unbinder {
  private OneKeyLoginActivity target;

  @UiThread
  public OneKeyLoginActivity_ViewBinding(OneKeyLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneKeyLoginActivity_ViewBinding(OneKeyLoginActivity target, View source) {
    this.target = target;

    target.llAccountOnekeyLogin = Utils.findRequiredViewAsType(source, R.id.ll_account_onekey_login, "field 'llAccountOnekeyLogin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneKeyLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAccountOnekeyLogin = null;
  }
}
