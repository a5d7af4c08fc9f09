/*
 * ButterKnife binding for CarConditionBaseFragment. The base list bindings are set first, then the
 * four required views are found in the source view and written into the fragment's public fields.
 * unbind nulls them again and may run only once.
 */
package com.ds.iov.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ds.baselib.base.BaseListFragment_ViewBinding;
import com.ds.iov.R;

public class CarConditionBaseFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private CarConditionBaseFragment target;

  @UiThread
  public CarConditionBaseFragment_ViewBinding(CarConditionBaseFragment target, View source) {
    // The superclass binds the inherited list views before this class binds its own.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type.
    target.ivCarImg = Utils.findRequiredViewAsType(source, R.id.iv_iov_car_diagnosis_img, "field 'ivCarImg'", ImageView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_iov_car_diagnosis_scan, "field 'ivScan'", ImageView.class);
    target.tvDiagnosingHint = Utils.findRequiredViewAsType(source, R.id.tv_iov_car_diagnosing_hint, "field 'tvDiagnosingHint'", TextView.class);
    target.tvDiagnosisStatue = Utils.findRequiredViewAsType(source, R.id.tv_iov_car_diagnosis_status_hint, "field 'tvDiagnosisStatue'", TextView.class);
  }

  @Override
  public void unbind() {
    CarConditionBaseFragment target = this.target;
    // A second unbind fails fast here, because target was set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCarImg = null;
    target.ivScan = null;
    target.tvDiagnosingHint = null;
    target.tvDiagnosisStatue = null;

    // The superclass bindings are released after this class's fields are cleared.
    super.unbind();
  }
}
