/*
 * Binds the car-status screen's car image, scan image, two diagnosis hint texts and loading row
 * into the activity's fields, on top of the list-activity binding it extends. unbind clears these
 * fields, then lets the parent clear its own.
 */
package com.ds.iov.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ds.baselib.base.BaseListActivity_ViewBinding;
import com.ds.iov.R;

public class CarStatusActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private CarStatusActivity target;

  @UiThread
  public CarStatusActivity_ViewBinding(CarStatusActivity target) {
    // Without an explicit root, lookups run against the activity window's decor view, so the
    // content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarStatusActivity_ViewBinding(CarStatusActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type throws at bind time,
    // naming the quoted field in the message.
    target.ivCarImg = Utils.findRequiredViewAsType(source, R.id.iv_iov_car_diagnosis_img, "field 'ivCarImg'", ImageView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_iov_car_diagnosis_scan, "field 'ivScan'", ImageView.class);
    target.tvDiagnosingHint = Utils.findRequiredViewAsType(source, R.id.tv_iov_car_diagnosing_hint, "field 'tvDiagnosingHint'", TextView.class);
    target.tvDiagnosisStatue = Utils.findRequiredViewAsType(source, R.id.tv_iov_car_diagnosis_status_hint, "field 'tvDiagnosisStatue'", TextView.class);
    target.llCarStateLoading = Utils.findRequiredViewAsType(source, R.id.ll_car_state_loading, "field 'llCarStateLoading'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CarStatusActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCarImg = null;
    target.ivScan = null;
    target.tvDiagnosingHint = null;
    target.tvDiagnosisStatue = null;
    target.llCarStateLoading = null;

    super.unbind();
  }
}
