/*
 * Connects ReportActivity's view fields to the views in its layout, and routes the submit button's
 * clicks and the reason box's after-text events to the activity's handlers. The one-argument
 * constructor searches the window's decor view. Each lookup throws if the view is missing or has
 * the wrong type, naming the field in the message. unbind nulls the fields and detaches both
 * listeners, and it may run once; a second call throws IllegalStateException.
 */
package com.ds.common.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.baselib.widget.TitleBar;
import com.ds.common.R;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View viewSubmit;

  private View viewReason;

  /**
   * Held so unbind removes exactly this watcher and leaves any other watchers on the reason box in
   * place.
   */
  private TextWatcher viewReasonTextWatcher;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_common_report, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common_report, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_common_submit_report, "field 'btnSubmit' and method 'onClickSubmit'");
    target.btnSubmit = Utils.castView(view, R.id.btn_common_submit_report, "field 'btnSubmit'", Button.class);
    viewSubmit = view;
    // The debouncing listener drops rapid repeat clicks before calling onClickSubmit, which limits
    // duplicate report submissions from double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_common_report_reason, "field 'etReportReason' and method 'afterTextChanged'");
    target.etReportReason = Utils.castView(view, R.id.et_common_report_reason, "field 'etReportReason'", EditText.class);
    viewReason = view;
    // Only afterTextChanged forwards to the activity, and the other two callbacks do nothing.
    viewReasonTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(viewReasonTextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so any later call hits the guard above.
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.btnSubmit = null;
    target.etReportReason = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    ((TextView) viewReason).removeTextChangedListener(viewReasonTextWatcher);
    viewReasonTextWatcher = null;
    viewReason = null;
  }
}
