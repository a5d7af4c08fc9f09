/*
 * Connects an OilCarOtherStatusFragment to its layout under ButterKnife's Unbinder contract. The
 * constructor finds eight TextViews by R id in source and assigns them to the public fields that
 * onOtherStatus writes, and unbind sets the same eight fields to null, once. onOtherStatus uses
 * those fields without null checks, so it depends on this binding being in place.
 */
package com.ds.iov.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.iov.R;

public class OilCarOtherStatusFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private OilCarOtherStatusFragment target;

  @UiThread
  public OilCarOtherStatusFragment_ViewBinding(OilCarOtherStatusFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from source or the view is
    // not a TextView.
    target.tvIovOilCarMileage = Utils.findRequiredViewAsType(source, R.id.tv_iov_oil_car_mileage, "field 'tvIovOilCarMileage'", TextView.class);
    target.tvIovOilCarAvgSpeed = Utils.findRequiredViewAsType(source, R.id.tv_iov_oil_car_avg_speed, "field 'tvIovOilCarAvgSpeed'", TextView.class);
    target.tvIovOilCarAvgOilUsed = Utils.findRequiredViewAsType(source, R.id.tv_iov_oil_car_avg_oil_used, "field 'tvIovOilCarAvgOilUsed'", TextView.class);
    target.tvIovOilCarControlLockStatus = Utils.findRequiredViewAsType(source, R.id.tv_iov_oil_car_control_lock_status, "field 'tvIovOilCarControlLockStatus'", TextView.class);
    target.tvIovOilCarEngineStatus = Utils.findRequiredViewAsType(source, R.id.tv_iov_oil_car_engine_status, "field 'tvIovOilCarEngineStatus'", TextView.class);
    target.tvIovOilCarClutchStatus = Utils.findRequiredViewAsType(source, R.id.tv_iov_oil_car_clutch_status, "field 'tvIovOilCarClutchStatus'", TextView.class);
    target.tvIovOilCarOutsideTemperature = Utils.findRequiredViewAsType(source, R.id.tv_iov_oil_car_outside_temperature, "field 'tvIovOilCarOutsideTemperature'", TextView.class);
    target.tvIovOilCarVehicleSpeed = Utils.findRequiredViewAsType(source, R.id.tv_iov_oil_car_vehicle_speed, "field 'tvIovOilCarVehicleSpeed'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OilCarOtherStatusFragment target = this.target;
    // target is null after the first unbind, so a repeat call throws instead of passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the view references lets the views be collected after the layout is destroyed.
    target.tvIovOilCarMileage = null;
    target.tvIovOilCarAvgSpeed = null;
    target.tvIovOilCarAvgOilUsed = null;
    target.tvIovOilCarControlLockStatus = null;
    target.tvIovOilCarEngineStatus = null;
    target.tvIovOilCarClutchStatus = null;
    target.tvIovOilCarOutsideTemperature = null;
    target.tvIovOilCarVehicleSpeed = null;
  }
}
