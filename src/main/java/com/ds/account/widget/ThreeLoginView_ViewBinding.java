/*
 * Binds the three login icons of a ThreeLoginView: each gets a debouncing click listener that
 * forwards to onViewThirdClicked, and the same views fill the imgLogins array. unbind reverses
 * this, clearing the array and listeners and dropping the target.
 */
package com.ds.account.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.account.R;

public class ThreeLoginView_ViewBinding implements Unbinder {
  private ThreeLoginView target;

  private View viewWechat;

  private View viewSina;

  private View viewAlipay;

  @UiThread
  public ThreeLoginView_ViewBinding(ThreeLoginView target) {
    // Uses the view itself as the root for lookups.
    this(target, target);
  }

  @UiThread
  public ThreeLoginView_ViewBinding(final ThreeLoginView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout; the string names the binding
    // for that error.
    view = Utils.findRequiredView(source, R.id.iv_account_login_wechat, "method 'onViewThirdClicked'");
    viewWechat = view;
    // Filters repeat clicks in quick succession, so a double tap triggers onViewThirdClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewThirdClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_account_login_sina, "method 'onViewThirdClicked'");
    viewSina = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewThirdClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_account_login_alipay, "method 'onViewThirdClicked'");
    viewAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewThirdClicked(v);
      }
    });
    // Array order follows the listed ids, so index 0, 1 and 2 match loginPackages in
    // ThreeLoginView.
    target.imgLogins = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.iv_account_login_wechat, "field 'imgLogins'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_account_login_sina, "field 'imgLogins'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_account_login_alipay, "field 'imgLogins'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ThreeLoginView target = this.target;
    // A second unbind throws, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLogins = null;

    viewWechat.setOnClickListener(null);
    viewWechat = null;
    viewSina.setOnClickListener(null);
    viewSina = null;
    viewAlipay.setOnClickListener(null);
    viewAlipay = null;
  }
}
