/*
 * Connects the driving data activity's annotated fields to views in its layout and routes clicks
 * on the two explain icons to its onClick. The constructor fills every field and listener, and
 * unbind nulls them all and detaches the listeners. The two clickable views are kept in fields
 * only so that unbind can remove their listeners.
 */
package com.ds.iov.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.baselib.widget.TitleBar;
import com.ds.iov.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OilCarDrivingDataActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value means the bindings were already released.
   */
  private OilCarDrivingDataActivity target;

  /**
   * Kept only so unbind can detach its click listener; myRouteExplainView below serves the same
   * purpose.
   */
  private View allDrivingDataExplainView;

  private View myRouteExplainView;

  @UiThread
  public OilCarDrivingDataActivity_ViewBinding(OilCarDrivingDataActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilCarDrivingDataActivity_ViewBinding(final OilCarDrivingDataActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has another type; the quoted text names
    // the field in that error.
    target.tbBaseListTitle = Utils.findRequiredViewAsType(source, R.id.tb_base_list_title, "field 'tbBaseListTitle'", TitleBar.class);
    target.ivIovDrivingTop = Utils.findRequiredViewAsType(source, R.id.iv_iov_driving_top, "field 'ivIovDrivingTop'", ImageView.class);
    target.tvIovDrivingTopDay = Utils.findRequiredViewAsType(source, R.id.tv_iov_driving_top_day, "field 'tvIovDrivingTopDay'", TextView.class);
    target.tvIovDrivingTopMileage = Utils.findRequiredViewAsType(source, R.id.tv_iov_driving_top_mileage, "field 'tvIovDrivingTopMileage'", TextView.class);
    target.cbIovDrivingDataRecent = Utils.findRequiredViewAsType(source, R.id.cb_iov_driving_data_recent, "field 'cbIovDrivingDataRecent'", CheckBox.class);
    target.cbIovDrivingDataAll = Utils.findRequiredViewAsType(source, R.id.cb_iov_driving_data_all, "field 'cbIovDrivingDataAll'", CheckBox.class);
    // One lookup serves both the field and the click binding, so the error text names both.
    view = Utils.findRequiredView(source, R.id.iv_iov_all_driving_data_explain, "field 'ivIovAllDrivingDataExplain' and method 'onClick'");
    target.ivIovAllDrivingDataExplain = Utils.castView(view, R.id.iv_iov_all_driving_data_explain, "field 'ivIovAllDrivingDataExplain'", ImageView.class);
    allDrivingDataExplainView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not open two popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rvIovDrivingData = Utils.findRequiredViewAsType(source, R.id.rv_iov_driving_data, "field 'rvIovDrivingData'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_iov_my_route_explain, "field 'ivIovMyRouteExplain' and method 'onClick'");
    target.ivIovMyRouteExplain = Utils.castView(view, R.id.iv_iov_my_route_explain, "field 'ivIovMyRouteExplain'", ImageView.class);
    myRouteExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rvIovTravelList = Utils.findRequiredViewAsType(source, R.id.rv_iov_travel_list, "field 'rvIovTravelList'", RecyclerView.class);
    target.srlIovDrivingData = Utils.findRequiredViewAsType(source, R.id.srl_iov_base_driving_data, "field 'srlIovDrivingData'", SmartRefreshLayout.class);
    target.svIovBaseDrivingData = Utils.findRequiredViewAsType(source, R.id.sv_iov_base_driving_data, "field 'svIovBaseDrivingData'", NestedScrollView.class);
    target.clIovDrivingData = Utils.findRequiredViewAsType(source, R.id.cl_iov_driving_data, "field 'clIovDrivingData'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OilCarDrivingDataActivity target = this.target;
    // A second call to unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbBaseListTitle = null;
    target.ivIovDrivingTop = null;
    target.tvIovDrivingTopDay = null;
    target.tvIovDrivingTopMileage = null;
    target.cbIovDrivingDataRecent = null;
    target.cbIovDrivingDataAll = null;
    target.ivIovAllDrivingDataExplain = null;
    target.rvIovDrivingData = null;
    target.ivIovMyRouteExplain = null;
    target.rvIovTravelList = null;
    target.srlIovDrivingData = null;
    target.svIovBaseDrivingData = null;
    target.clIovDrivingData = null;

    // Removing the listeners stops the views from calling back into the released activity.
    allDrivingDataExplainView.setOnClickListener(null);
    allDrivingDataExplainView = null;
    myRouteExplainView.setOnClickListener(null);
    myRouteExplainView = null;
  }
}
