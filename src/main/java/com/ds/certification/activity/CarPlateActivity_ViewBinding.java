/*
 * Binds CarPlateActivity's title bar and plate view fields to views found by id, under either the
 * window's decor view or a given root view. Each lookup fails if the view is missing or has the
 * wrong type. unbind nulls both fields and the stored target, and a second call to unbind throws
 * IllegalStateException.
 */
package com.ds.certification.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.baselib.widget.TitleBar;
import com.ds.certification.R;
import com.ds.plate.widget.LicensePlateView;

public class CarPlateActivity_ViewBinding implements Unbinder {
  private CarPlateActivity target;

  @UiThread
  public CarPlateActivity_ViewBinding(CarPlateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarPlateActivity_ViewBinding(CarPlateActivity target, View source) {
    this.target = target;

    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_certification_title, "field 'tbTitle'", TitleBar.class);
    target.plateView = Utils.findRequiredViewAsType(source, R.id.lpv_certification_plate, "field 'plateView'", LicensePlateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarPlateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitle = null;
    target.plateView = null;
  }
}
