/*
 * Butter Knife binding for CashierActivity. The constructor finds each required view under a
 * source view, stores it in the activity's field and attaches debouncing click listeners. The
 * ll_pay_weixin and ll_pay_ali rows go to onSelectPay, and the confirm button goes to onClick. The
 * three clickable views are kept so unbind can detach their listeners, then it nulls both the
 * activity fields and the binding's own references.
 */
package com.ds.pay.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.baselib.widget.TitleBar;
import com.ds.pay.R;

public class CashierActivity_ViewBinding implements Unbinder {
  private CashierActivity target;

  private View viewPayWeixin;

  private View viewPayAli;

  private View viewPayConfirm;

  @UiThread
  public CashierActivity_ViewBinding(CashierActivity target) {
    // With no source given, the window's decor view is searched, so any view in the activity's
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashierActivity_ViewBinding(final CashierActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field or method in its description string
    // when the id is missing or has the wrong type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.rbPayWeixinSelect = Utils.findRequiredViewAsType(source, R.id.rb_pay_weixin_select, "field 'rbPayWeixinSelect'", RadioButton.class);
    target.rbPayAliSelect = Utils.findRequiredViewAsType(source, R.id.rb_pay_ali_select, "field 'rbPayAliSelect'", RadioButton.class);
    target.tvPayOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_pay_order_num, "field 'tvPayOrderNum'", TextView.class);
    target.tvPayOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_order_money, "field 'tvPayOrderMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pay_weixin, "method 'onSelectPay'");
    // Kept only so unbind can remove this listener later.
    viewPayWeixin = view;
    // The debouncing listener drops a click that arrives right after another, in addition to
    // FastClickUtils in the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectPay(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_ali, "method 'onSelectPay'");
    viewPayAli = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectPay(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay_confirm, "method 'onClick'");
    viewPayConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CashierActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rbPayWeixinSelect = null;
    target.rbPayAliSelect = null;
    target.tvPayOrderNum = null;
    target.tvPayOrderMoney = null;

    // Detaching the listeners stops the views from keeping references to the activity after
    // unbinding.
    viewPayWeixin.setOnClickListener(null);
    viewPayWeixin = null;
    viewPayAli.setOnClickListener(null);
    viewPayAli = null;
    viewPayConfirm.setOnClickListener(null);
    viewPayConfirm = null;
  }
}
