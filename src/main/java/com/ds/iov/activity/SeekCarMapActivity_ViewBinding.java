/*
 * Binds the seek-car activity's views by id and routes four clickable views to its onClick through
 * DebouncingOnClickListener. That listener applies its own debounce on top of the activity's 800
 * ms check. The constructor fills the activity's fields, and unbind reverses this by nulling those
 * fields and detaching each stored click listener. Unbind can run only once.
 */
package com.ds.iov.activity;

import android.view.View;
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

/**
 * @描述 寻车地图
 */
public class SeekCarMapActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the bindings as released.
   */
  private SeekCarMapActivity target;

  /**
   * Each click view is kept so unbind can detach its listener.
   */
  private View navigationClickView;

  private View flashClickView;

  private View soundClickView;

  private View seekCarClickView;

  @UiThread
  public SeekCarMapActivity_ViewBinding(SeekCarMapActivity target) {
    // Looks up views under the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeekCarMapActivity_ViewBinding(final SeekCarMapActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or has another type; the quoted text names the field in that
    // error.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mv_iov_base_map, "field 'mapView'", MapView.class);
    target.mapSearch = Utils.findRequiredViewAsType(source, R.id.sv_iov_base_map_search, "field 'mapSearch'", SeekMapSearchView.class);
    target.llAddressInfo = Utils.findRequiredViewAsType(source, R.id.ll_iov_base_address_info, "field 'llAddressInfo'", LinearLayout.class);
    // llNavigation is both a field and a click target, so it is found once, cast to LinearLayout
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_iov_base_navigation, "field 'llNavigation' and method 'onClick'");
    target.llNavigation = Utils.castView(view, R.id.ll_iov_base_navigation, "field 'llNavigation'", LinearLayout.class);
    navigationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_iov_base_address_name, "field 'tvAddressName'", TextView.class);
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_iov_base_address_detail, "field 'tvAddressDetail'", TextView.class);
    target.tvAddressDistance = Utils.findRequiredViewAsType(source, R.id.tv_iov_base_address_distance, "field 'tvAddressDistance'", TextView.class);
    target.llCarControlLoading = Utils.findRequiredViewAsType(source, R.id.ll_car_control_loading, "field 'llCarControlLoading'", LinearLayout.class);
    // The flash, sound and seek-car views are click targets only and have no field on the
    // activity.
    view = Utils.findRequiredView(source, R.id.ll_iov_base_flash, "method 'onClick'");
    flashClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_iov_base_sound, "method 'onClick'");
    soundClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_iov_base_seek_car, "method 'onClick'");
    seekCarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call finds target null and throws IllegalStateException.
    SeekCarMapActivity target = this.target;
    if (target == null)
      {
           throw new IllegalStateException("Bindings already cleared.");
       }
    this.target = null;

    target.mapView = null;
    target.mapSearch = null;
    target.llAddressInfo = null;
    target.llNavigation = null;
    target.tvAddressName = null;
    target.tvAddressDetail = null;
    target.tvAddressDistance = null;
    target.llCarControlLoading = null;

    // Listeners are detached before the view references are dropped.
    navigationClickView.setOnClickListener(null);
    navigationClickView = null;
    flashClickView.setOnClickListener(null);
    flashClickView = null;
    soundClickView.setOnClickListener(null);
    soundClickView = null;
    seekCarClickView.setOnClickListener(null);
    seekCarClickView = null;
  }
}
