/*
 * Looks up each required view in the activity's layout and assigns it to the matching public
 * field, then clears those fields on unbind. The constructor must run before any code reads the
 * view fields. unbind may be called only once per binding.
 */
package com.ds.iov.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.ds.iov.R;

/**
 * Holds the bound activity until unbind, and uses it to reach the fields it clears.
 */
public class OilCarTravelMapActivity_ViewBinding implements Unbinder {
  private OilCarTravelMapActivity target;

  @UiThread
  public OilCarTravelMapActivity_ViewBinding(OilCarTravelMapActivity target) {
    // Without an explicit root view, the window's decor view is searched, which covers the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilCarTravelMapActivity_ViewBinding(OilCarTravelMapActivity target, View source) {
    this.target = target;

    // A required view that is missing, or of the wrong type, makes the lookup throw, naming the
    // field in the quoted description.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mv_iov_base_map, "field 'mapView'", MapView.class);
    target.tvIovTravelStart = Utils.findRequiredViewAsType(source, R.id.tv_iov_travel_start, "field 'tvIovTravelStart'", TextView.class);
    target.tvIovTravelEnd = Utils.findRequiredViewAsType(source, R.id.tv_iov_travel_end, "field 'tvIovTravelEnd'", TextView.class);
    target.tvIovTravelDuration = Utils.findRequiredViewAsType(source, R.id.tv_iov_travel_duration, "field 'tvIovTravelDuration'", TextView.class);
    target.tvIovClTravelDuration = Utils.findRequiredViewAsType(source, R.id.tv_iov_cl_travel_duration, "field 'tvIovClTravelDuration'", TextView.class);
    target.tvIovClTravelMileage = Utils.findRequiredViewAsType(source, R.id.tv_iov_cl_travel_mileage, "field 'tvIovClTravelMileage'", TextView.class);
    target.tvIovClTravelSpeedMax = Utils.findRequiredViewAsType(source, R.id.tv_iov_cl_travel_speed_max, "field 'tvIovClTravelSpeedMax'", TextView.class);
    target.tvIovClTravelRapidAccelerationTimes = Utils.findRequiredViewAsType(source, R.id.tv_iov_cl_travel_rapid_acceleration_times, "field 'tvIovClTravelRapidAccelerationTimes'", TextView.class);
    target.tvIovClTravelSpeedAvg = Utils.findRequiredViewAsType(source, R.id.tv_iov_cl_travel_speed_avg, "field 'tvIovClTravelSpeedAvg'", TextView.class);
    target.tvIovClTravelRapidDccelerationTimes = Utils.findRequiredViewAsType(source, R.id.tv_iov_cl_travel_rapid_dcceleration_times, "field 'tvIovClTravelRapidDccelerationTimes'", TextView.class);
    target.tvIovClTravelOilWear = Utils.findRequiredViewAsType(source, R.id.tv_iov_cl_travel_oil_wear, "field 'tvIovClTravelOilWear'", TextView.class);
    target.tvIovClTravelFatigueDrivingDuration = Utils.findRequiredViewAsType(source, R.id.tv_iov_cl_travel_fatigue_driving_duration, "field 'tvIovClTravelFatigueDrivingDuration'", TextView.class);
    target.tvIovClTravelFatigueDrivingDurationNoOil = Utils.findRequiredViewAsType(source, R.id.tv_iov_cl_travel_fatigue_driving_duration_no_oil, "field 'tvIovClTravelFatigueDrivingDurationNoOil'", TextView.class);
    target.clIovTravelData = Utils.findRequiredViewAsType(source, R.id.cl_iov_travel_data, "field 'clIovTravelData'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OilCarTravelMapActivity target = this.target;
    // A second unbind finds target already null and throws, so a binding cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so the binding no longer keeps the activity alive once
    // unbinding starts.
    this.target = null;

    // Every bound field is set back to null; reading one after unbind yields null.
    target.mapView = null;
    target.tvIovTravelStart = null;
    target.tvIovTravelEnd = null;
    target.tvIovTravelDuration = null;
    target.tvIovClTravelDuration = null;
    target.tvIovClTravelMileage = null;
    target.tvIovClTravelSpeedMax = null;
    target.tvIovClTravelRapidAccelerationTimes = null;
    target.tvIovClTravelSpeedAvg = null;
    target.tvIovClTravelRapidDccelerationTimes = null;
    target.tvIovClTravelOilWear = null;
    target.tvIovClTravelFatigueDrivingDuration = null;
    target.tvIovClTravelFatigueDrivingDurationNoOil = null;
    target.clIovTravelData = null;
  }
}
