/*
 * ButterKnife binding for DgCarStatusFirstFragment. The constructor finds nine required views and
 * assigns them to the fragment's public fields. It also puts a debounced click listener on the
 * status CheckedTextView that calls the fragment's onClick. The view is kept in statusCheckView so
 * unbind can detach the listener after the fragment's fields are nulled. unbind may run only once.
 */
package com.ds.iov.fragment;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.iov.R;

public class DgCarStatusFirstFragment_ViewBinding implements Unbinder {
  private DgCarStatusFirstFragment target;

  /**
   * Kept separately because unbind nulls the fragment's own reference before removing the
   * listener.
   */
  private View statusCheckView;

  @UiThread
  public DgCarStatusFirstFragment_ViewBinding(final DgCarStatusFirstFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvIovOilCarMileage = Utils.findRequiredViewAsType(source, R.id.tv_iov_oil_car_mileage, "field 'tvIovOilCarMileage'", TextView.class);
    target.tvIovOilCarEngineStatus = Utils.findRequiredViewAsType(source, R.id.tv_iov_oil_car_engine_status, "field 'tvIovOilCarEngineStatus'", TextView.class);
    target.tvIovOilCarClutchStatus = Utils.findRequiredViewAsType(source, R.id.tv_iov_oil_car_clutch_status, "field 'tvIovOilCarClutchStatus'", TextView.class);
    target.tvIovOilCarOutsideTemperature = Utils.findRequiredViewAsType(source, R.id.tv_iov_oil_car_outside_temperature, "field 'tvIovOilCarOutsideTemperature'", TextView.class);
    // Fetched as a plain View first, because the same view serves as both a field and a click
    // source. The error message names both uses.
    view = Utils.findRequiredView(source, R.id.cb_iov_base_dg_car_status, "field 'cbIovBaseDgCarStatus' and method 'onClick'");
    target.cbIovBaseDgCarStatus = Utils.castView(view, R.id.cb_iov_base_dg_car_status, "field 'cbIovBaseDgCarStatus'", CheckedTextView.class);
    statusCheckView = view;
    // The debouncing listener suppresses rapid repeated clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is final so the anonymous listener can capture it.
        target.onClick();
      }
    });
    target.tvIovOilCarAir = Utils.findRequiredViewAsType(source, R.id.tv_iov_oil_car_air, "field 'tvIovOilCarAir'", TextView.class);
    target.tvIovOilCarHandbrake = Utils.findRequiredViewAsType(source, R.id.tv_iov_oil_car_handbrake, "field 'tvIovOilCarHandbrake'", TextView.class);
    target.tvIovOilCarRechargeMileage = Utils.findRequiredViewAsType(source, R.id.tv_iov_oil_car_recharge_mileage, "field 'tvIovOilCarRechargeMileage'", TextView.class);
    target.ivCarIcon = Utils.findRequiredViewAsType(source, R.id.iv_iov_base_car_icon, "field 'ivCarIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DgCarStatusFirstFragment target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIovOilCarMileage = null;
    target.tvIovOilCarEngineStatus = null;
    target.tvIovOilCarClutchStatus = null;
    target.tvIovOilCarOutsideTemperature = null;
    target.cbIovBaseDgCarStatus = null;
    target.tvIovOilCarAir = null;
    target.tvIovOilCarHandbrake = null;
    target.tvIovOilCarRechargeMileage = null;
    target.ivCarIcon = null;

    // Detaching the listener and dropping the reference keeps the binding from holding the view or
    // calling a fragment that has been cleared.
    statusCheckView.setOnClickListener(null);
    statusCheckView = null;
  }
}
