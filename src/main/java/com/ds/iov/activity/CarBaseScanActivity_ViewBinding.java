/*
 * Connects the scan activity's title bar, icon, tip text, submit button and skip link to its
 * fields. It also attaches debounced click listeners that call onClickSubmit and onClickSkip. The
 * button and skip views are kept in this object so unbind can detach their listeners after
 * clearing the activity's fields. Construction must come before unbind, and unbind may run only
 * once.
 */
package com.ds.iov.activity;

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
import com.ds.iov.R;

public class CarBaseScanActivity_ViewBinding implements Unbinder {
  private CarBaseScanActivity target;

  private View submitView;

  private View skipView;

  @UiThread
  public CarBaseScanActivity_ViewBinding(CarBaseScanActivity target) {
    // Without an explicit root, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarBaseScanActivity_ViewBinding(final CarBaseScanActivity target, View source) {
    this.target = target;

    View view;
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_certification_scan_title, "field 'tbTitle'", TitleBar.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_certification_scan_icon, "field 'ivIcon'", ImageView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_certification_scan_tips, "field 'tvTips'", TextView.class);
    // findRequiredView fails if the id is missing; the view is then cast to the field's type.
    view = Utils.findRequiredView(source, R.id.btn_certification_scan_submit, "field 'btnSubmit' and method 'onClickSubmit'");
    target.btnSubmit = Utils.castView(view, R.id.btn_certification_scan_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener ignores the clicked view and calls the no-argument handler.
        target.onClickSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_certification_scan_skip, "field 'tvSkip' and method 'onClickSkip'");
    target.tvSkip = Utils.castView(view, R.id.tv_certification_scan_skip, "field 'tvSkip'", TextView.class);
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSkip();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarBaseScanActivity target = this.target;
    // A nulled target marks a finished unbind, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitle = null;
    target.ivIcon = null;
    target.tvTips = null;
    target.btnSubmit = null;
    target.tvSkip = null;

    submitView.setOnClickListener(null);
    submitView = null;
    skipView.setOnClickListener(null);
    skipView = null;
  }
}
