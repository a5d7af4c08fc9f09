/*
 * Binds TesterActivity's EditText and TextView fields by id. It attaches a debouncing click
 * listener to each of the four buttons, and each listener calls the matching no-argument handler:
 * open URL, change environment, test crash or share log. The one-argument constructor looks in the
 * window's decor view, so the content view must already be set. unbind nulls the two fields and
 * detaches all four listeners; a second call throws IllegalStateException.
 */
package com.ds.common.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.common.R;

public class TesterActivity_ViewBinding implements Unbinder {
  private TesterActivity target;

  /**
   * Kept only so unbind can remove the listeners, since the activity has no fields for these
   * buttons.
   */
  private View h5OpenView;

  private View changeEnvView;

  private View exceptionView;

  private View captchaView;

  @UiThread
  public TesterActivity_ViewBinding(TesterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TesterActivity_ViewBinding(final TesterActivity target, View source) {
    this.target = target;

    View view;
    target.etCommonTestH5 = Utils.findRequiredViewAsType(source, R.id.et_common_test_h5, "field 'etCommonTestH5'", EditText.class);
    target.etCommonEnv = Utils.findRequiredViewAsType(source, R.id.tv_common_env, "field 'etCommonEnv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_common_h5_open, "method 'onClick'");
    h5OpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_common_change_env, "method 'onChangeEnv'");
    changeEnvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangeEnv();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_common_exception, "method 'onNewException'");
    exceptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNewException();
      }
    });
    // The captcha button id is wired to onShareLog.
    view = Utils.findRequiredView(source, R.id.btn_common_captcha, "method 'onShareLog'");
    captchaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareLog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TesterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views, so a second unbind fails at the null check rather than on the
    // already-nulled views below.
    this.target = null;

    target.etCommonTestH5 = null;
    target.etCommonEnv = null;

    h5OpenView.setOnClickListener(null);
    h5OpenView = null;
    changeEnvView.setOnClickListener(null);
    changeEnvView = null;
    exceptionView.setOnClickListener(null);
    exceptionView = null;
    captchaView.setOnClickListener(null);
    captchaView = null;
  }
}
