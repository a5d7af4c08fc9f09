/*
 * Binds the activity's title bar and three account switches from a root view, and clears those
 * fields on unbind. The one-argument constructor uses the window's decor view as that root.
 */
package com.ds.account.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.account.R;
import com.hjq.bar.TitleBar;

public class AccountBindingActivity_ViewBinding implements Unbinder {
  private AccountBindingActivity target;

  @UiThread
  public AccountBindingActivity_ViewBinding(AccountBindingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountBindingActivity_ViewBinding(AccountBindingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar_account_title, "field 'titleBar'", TitleBar.class);
    target.swMineWechat = Utils.findRequiredViewAsType(source, R.id.sw_account_wechat, "field 'swMineWechat'", SwitchCompat.class);
    target.swMineSina = Utils.findRequiredViewAsType(source, R.id.sw_account_sina, "field 'swMineSina'", SwitchCompat.class);
    target.swMineAlipay = Utils.findRequiredViewAsType(source, R.id.sw_account_alipay, "field 'swMineAlipay'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountBindingActivity target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.swMineWechat = null;
    target.swMineSina = null;
    target.swMineAlipay = null;
  }
}
