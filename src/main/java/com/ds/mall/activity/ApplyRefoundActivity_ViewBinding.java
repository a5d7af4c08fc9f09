/*
 * Binds ApplyRefoundActivity's views and listeners by id and later undoes the binding. The
 * constructor looks up each required view under the given root and assigns it to the activity's
 * fields. It also attaches a text watcher that forwards afterTextChanged to the activity and a
 * debounced click listener that calls onClick. unbind clears those fields and detaches both
 * listeners.
 */
package com.ds.mall.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.baselib.widget.TitleBar;
import com.ds.mall.R;

public class ApplyRefoundActivity_ViewBinding implements Unbinder {
  private ApplyRefoundActivity target;

  /**
   * Edit text kept here so unbind can detach the watcher from the same view it was added to.
   */
  private View view7335;

  private TextWatcher view7335TextWatcher;

  /**
   * Commit button kept so unbind can remove its click listener.
   */
  private View view6999;

  @UiThread
  public ApplyRefoundActivity_ViewBinding(ApplyRefoundActivity target) {
    // Without an explicit root the activity's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyRefoundActivity_ViewBinding(final ApplyRefoundActivity target, View source) {
    this.target = target;

    View view;
    target.tbMallApplyRefoundTitle = Utils.findRequiredViewAsType(source, R.id.tb_mall_apply_refound_title, "field 'tbMallApplyRefoundTitle'", TitleBar.class);
    target.rgMallRefoundCause = Utils.findRequiredViewAsType(source, R.id.rg_mall_refound_cause, "field 'rgMallRefoundCause'", RadioGroup.class);
    // Looked up as a plain View first because it serves both as a field and as a listener host;
    // the description names both for the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.et_mall_refound_cause, "field 'etMallRefoundCause' and method 'afterTextChanged'");
    target.etMallRefoundCause = Utils.castView(view, R.id.et_mall_refound_cause, "field 'etMallRefoundCause'", EditText.class);
    view7335 = view;
    // Only the after-change callback is forwarded to the activity; the other two do nothing.
    view7335TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view7335TextWatcher);
    target.tvMallRefoundTips = Utils.findRequiredViewAsType(source, R.id.tv_mall_refound_tips, "field 'tvMallRefoundTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_mall_refound_commit, "field 'btnMallRefoundCommit' and method 'onClick'");
    target.btnMallRefoundCommit = Utils.castView(view, R.id.btn_mall_refound_commit, "field 'btnMallRefoundCommit'", Button.class);
    view6999 = view;
    // DebouncingOnClickListener drops a second click arriving in quick succession, so one tap
    // leads to one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.rbMallRefoundCause1 = Utils.findRequiredViewAsType(source, R.id.rb_mall_refound_cause1, "field 'rbMallRefoundCause1'", RadioButton.class);
    target.rbMallRefoundCause2 = Utils.findRequiredViewAsType(source, R.id.rb_mall_refound_cause2, "field 'rbMallRefoundCause2'", RadioButton.class);
    target.rbMallRefoundCause3 = Utils.findRequiredViewAsType(source, R.id.rb_mall_refound_cause3, "field 'rbMallRefoundCause3'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyRefoundActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbMallApplyRefoundTitle = null;
    target.rgMallRefoundCause = null;
    target.etMallRefoundCause = null;
    target.tvMallRefoundTips = null;
    target.btnMallRefoundCommit = null;
    target.rbMallRefoundCause1 = null;
    target.rbMallRefoundCause2 = null;
    target.rbMallRefoundCause3 = null;

    ((TextView) view7335).removeTextChangedListener(view7335TextWatcher);
    view7335TextWatcher = null;
    view7335 = null;
    view6999.setOnClickListener(null);
    view6999 = null;
  }
}
