/*
 * Looks up ResultActivity's nine views in its layout and assigns them to the activity's fields.
 * Clicks on the join button, the more button and the cancel link all go to the activity's single
 * onViewClicked handler, which tells them apart by view id. Each lookup throws when a view is
 * missing or has the wrong type, naming the field in the message. The one-argument constructor
 * searches the window's decor view. unbind nulls the fields and removes the three click listeners,
 * and a second call throws IllegalStateException.
 */
package com.ds.common.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.baselib.widget.TitleBar;
import com.ds.common.R;

public class ResultActivity_ViewBinding implements Unbinder {
  private ResultActivity target;

  /**
   * The three clickable views are kept so unbind can clear the listeners on the same views they
   * were set on.
   */
  private View viewJoin;

  private View viewMore;

  private View viewCancel;

  @UiThread
  public ResultActivity_ViewBinding(ResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResultActivity_ViewBinding(final ResultActivity target, View source) {
    this.target = target;

    View view;
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_common_result_title, "field 'tbTitle'", TitleBar.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_result_icon, "field 'ivIcon'", ImageView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_common_result_tips, "field 'tvTips'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_common_result_hint, "field 'tvHint'", TextView.class);
    target.tvWarmTips = Utils.findRequiredViewAsType(source, R.id.tv_common_result_warm_tips, "field 'tvWarmTips'", TextView.class);
    target.tvWarmTipsContent = Utils.findRequiredViewAsType(source, R.id.tv_common_result_warm_content, "field 'tvWarmTipsContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_common_result_join, "field 'btnJoin' and method 'onViewClicked'");
    target.btnJoin = Utils.castView(view, R.id.btn_common_result_join, "field 'btnJoin'", Button.class);
    viewJoin = view;
    // The debouncing listener passes the clicked view through, so onViewClicked's id checks can
    // tell which control was tapped. Rapid repeat taps are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_common_result_more, "field 'btnMore' and method 'onViewClicked'");
    target.btnMore = Utils.castView(view, R.id.btn_common_result_more, "field 'btnMore'", Button.class);
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_common_result_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_common_result_cancel, "field 'tvCancel'", TextView.class);
    viewCancel = view;
    // The cancel link is a plain TextView but shares the same click path as the two buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other resets, so any repeat call fails at the guard above.
    this.target = null;

    target.tbTitle = null;
    target.ivIcon = null;
    target.tvTips = null;
    target.tvHint = null;
    target.tvWarmTips = null;
    target.tvWarmTipsContent = null;
    target.btnJoin = null;
    target.btnMore = null;
    target.tvCancel = null;

    // Detaching the listeners releases the anonymous callbacks that still reference the destroyed
    // activity.
    viewJoin.setOnClickListener(null);
    viewJoin = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
