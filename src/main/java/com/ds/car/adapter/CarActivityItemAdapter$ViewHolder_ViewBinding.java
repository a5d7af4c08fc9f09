/*
 * Fills the image and text fields of CarActivityItemAdapter.ViewHolder from the item view when
 * ButterKnife.bind runs, and clears them again in unbind.
 */
package com.ds.car.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.car.R;

public class CarActivityItemAdapter$ViewHolder_ViewBinding implements Unbinder {

  private CarActivityItemAdapter.ViewHolder target;

  @UiThread
  public CarActivityItemAdapter$ViewHolder_ViewBinding(CarActivityItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not of the given class, and
    // the quoted text names the field in that error.
    target.ivCarPreferential = Utils.findRequiredViewAsType(source, R.id.iv_car_mall_preferential_photo, "field 'ivCarPreferential'", ImageView.class);
    target.tvCarPreferential = Utils.findRequiredViewAsType(source, R.id.tv_car_mall_preferential_name, "field 'tvCarPreferential'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarActivityItemAdapter.ViewHolder target = this.target;
    // Guards against calling unbind a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCarPreferential = null;
    target.tvCarPreferential = null;
  }
}
