/*
 * Binds TitleBarView's three text views and sends their clicks to its onClick, keeping each view
 * so unbind can detach the listeners.
 */
package com.ds.home.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.home.R;

public class TitleBarView_ViewBinding implements Unbinder {
  private TitleBarView target;

  /**
   * These hold the clicked views so unbind can clear their listeners after the target's fields are
   * nulled.
   */
  private View leftView;
  private View titleView;
  private View rightView;

  @UiThread
  public TitleBarView_ViewBinding(TitleBarView target) {
    this(target, target);
  }

  @UiThread
  public TitleBarView_ViewBinding(final TitleBarView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so the title bar layout must contain all three
    // views.
    view = Utils.findRequiredView(source, R.id.tv_left_titlebar, "field 'tvLeftTitlebar' and method 'onClick'");
    target.tvLeftTitlebar = Utils.castView(view, R.id.tv_left_titlebar, "field 'tvLeftTitlebar'", TextView.class);
    leftView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_titlebar, "field 'tvTitleTitlebar' and method 'onClick'");
    target.tvTitleTitlebar = Utils.castView(view, R.id.tv_title_titlebar, "field 'tvTitleTitlebar'", TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_titlebar, "field 'tvRightTitlebar' and method 'onClick'");
    target.tvRightTitlebar = Utils.castView(view, R.id.tv_right_titlebar, "field 'tvRightTitlebar'", TextView.class);
    rightView = view;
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
    TitleBarView target = this.target;
    // A second unbind throws, as the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeftTitlebar = null;
    target.tvTitleTitlebar = null;
    target.tvRightTitlebar = null;

    // Removing the click listeners stops later taps from reaching the now-unbound target.
    leftView.setOnClickListener(null);
    leftView = null;
    titleView.setOnClickListener(null);
    titleView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
