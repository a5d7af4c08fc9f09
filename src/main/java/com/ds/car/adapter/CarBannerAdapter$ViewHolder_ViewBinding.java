/*
 * Fills the banner image and the three link buttons of CarBannerAdapter.ViewHolder from the item
 * view when ButterKnife.bind runs. It nulls them in unbind so the holder keeps no view references.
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

public class CarBannerAdapter$ViewHolder_ViewBinding implements Unbinder {

  private CarBannerAdapter.ViewHolder target;

  @UiThread
  public CarBannerAdapter$ViewHolder_ViewBinding(CarBannerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has the wrong class, and the message
    // includes the quoted field name.
    target.ivCarBanner = Utils.findRequiredViewAsType(source, R.id.iv_car_banner_img, "field 'ivCarBanner'", ImageView.class);
    target.tvCarToDetail = Utils.findRequiredViewAsType(source, R.id.tv_car_mall_to_detail, "field 'tvCarToDetail'", TextView.class);
    target.tvCarToDrive = Utils.findRequiredViewAsType(source, R.id.tv_car_mall_to_drive, "field 'tvCarToDrive'", TextView.class);
    target.tvCarToOrder = Utils.findRequiredViewAsType(source, R.id.tv_car_mall_to_order, "field 'tvCarToOrder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarBannerAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCarBanner = null;
    target.tvCarToDetail = null;
    target.tvCarToDrive = null;
    target.tvCarToOrder = null;
  }
}
