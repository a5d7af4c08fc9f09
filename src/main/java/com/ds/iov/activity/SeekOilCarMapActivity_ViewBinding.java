/*
 * Binds the views of a SeekOilCarMapActivity layout to the activity's fields and sends clicks on
 * four linear layouts to the activity's single onClick method. unbind undoes all of this. The
 * constructor finds each view by resource id under a source view, and each required lookup fails
 * if the view is absent or has another type. The four clickable views are also kept in this
 * object, so unbind can detach their listeners after the activity's own fields are cleared. unbind
 * may run only once.
 */
package com.ds.iov.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.ds.iov.R;
import com.ds.iov.widget.SeekMapSearchView;

public class SeekOilCarMapActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private SeekOilCarMapActivity target;

  /**
   * These clickable views are held only so unbind can remove their click listeners. The target's
   * matching fields are nulled separately.
   */
  private View viewNavigation;

  private View viewFlash;

  private View viewSound;

  private View viewSeekCar;

  @UiThread
  public SeekOilCarMapActivity_ViewBinding(SeekOilCarMapActivity target) {
    // Searches from the window's decor view, so every id must be reachable anywhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeekOilCarMapActivity_ViewBinding(final SeekOilCarMapActivity target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mv_iov_base_map, "field 'mapView'", MapView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.mapSearch = Utils.findRequiredViewAsType(source, R.id.sv_iov_base_map_search, "field 'mapSearch'", SeekMapSearchView.class);
    target.llAddressInfo = Utils.findRequiredViewAsType(source, R.id.ll_iov_base_address_info, "field 'llAddressInfo'", LinearLayout.class);
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_iov_base_address_detail, "field 'tvAddressDetail'", TextView.class);
    target.tvIovBaseCarLoading = Utils.findRequiredViewAsType(source, R.id.tv_iov_base_car_loading, "field 'tvIovBaseCarLoading'", TextView.class);
    target.tvIovBaseCarOffline = Utils.findRequiredViewAsType(source, R.id.tv_iov_base_car_offline, "field 'tvIovBaseCarOffline'", TextView.class);
    // A view that is both a field and a click target is found once and then cast. The same
    // instance therefore receives the listener and is stored for unbind.
    view = Utils.findRequiredView(source, R.id.ll_iov_base_navigation, "field 'llNavigation' and method 'onClick'");
    target.llNavigation = Utils.castView(view, R.id.ll_iov_base_navigation, "field 'llNavigation'", LinearLayout.class);
    viewNavigation = view;
    // Each of the four views forwards to the same target.onClick, so that method must tell them
    // apart by the View it receives. The debouncing base class filters rapid repeated taps before
    // forwarding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvIovBaseAddressDistance = Utils.findRequiredViewAsType(source, R.id.tv_iov_base_address_distance, "field 'tvIovBaseAddressDistance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_iov_base_flash, "field 'llIovBaseFlash' and method 'onClick'");
    target.llIovBaseFlash = Utils.castView(view, R.id.ll_iov_base_flash, "field 'llIovBaseFlash'", LinearLayout.class);
    viewFlash = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_iov_base_sound, "field 'llIovBaseSound' and method 'onClick'");
    target.llIovBaseSound = Utils.castView(view, R.id.ll_iov_base_sound, "field 'llIovBaseSound'", LinearLayout.class);
    viewSound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_iov_base_seek_car, "field 'llIovBaseSeekCar' and method 'onClick'");
    target.llIovBaseSeekCar = Utils.castView(view, R.id.ll_iov_base_seek_car, "field 'llIovBaseSeekCar'", LinearLayout.class);
    viewSeekCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SeekOilCarMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a second unbind call throws instead of running again.
    this.target = null;

    target.mapView = null;
    target.ivBack = null;
    target.mapSearch = null;
    target.llAddressInfo = null;
    target.tvAddressDetail = null;
    target.tvIovBaseCarLoading = null;
    target.tvIovBaseCarOffline = null;
    target.llNavigation = null;
    target.tvIovBaseAddressDistance = null;
    target.llIovBaseFlash = null;
    target.llIovBaseSound = null;
    target.llIovBaseSeekCar = null;

    // Listeners are removed through the stored view references, because the target's fields were
    // nulled just above.
    viewNavigation.setOnClickListener(null);
    viewNavigation = null;
    viewFlash.setOnClickListener(null);
    viewFlash = null;
    viewSound.setOnClickListener(null);
    viewSound = null;
    viewSeekCar.setOnClickListener(null);
    viewSeekCar = null;
  }
}
