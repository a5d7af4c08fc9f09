/*
 * Wires MyCarFragment's fields and click handlers to views in its layout. The base refresh binding
 * binds its own views first, then this class fills the car, service, campaign and control views.
 * Five views also get click listeners that call a method on the fragment. Those views are kept in
 * fields so unbind can detach their listeners after nulling the fragment's references, and unbind
 * calls the base class last.
 */
package com.ds.car.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.baselib.base.BaseRefreshFragment_ViewBinding;
import com.ds.car.R;
import com.ds.certification.widget.MyCarListView;
import com.ds.iov.widget.IovBaseCarControlView;
import com.ds.iov.widget.IovBaseDgCarControlView;
import com.ds.iov.widget.MyCarHeadView;
import com.ds.iov.widget.MyOilCarHeadView;

/**
 * @description 我的车辆fragment视图绑定
 */
public class MyCarFragment_ViewBinding extends BaseRefreshFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; a null value here marks the binding as already
   * cleared.
   */
  private MyCarFragment target;

  /**
   * Clickable views are held in these fields only so unbind can detach their listeners.
   */
  private View viewCarIcon;

  private View viewCarMall;

  private View viewArManual;

  private View viewInsurance;

  private View viewMoreCampaign;

  @UiThread
  public MyCarFragment_ViewBinding(final MyCarFragment target, View source) {
    // Base views are bound before the ones below, so target's inherited fields are already set
    // when this constructor continues.
    super(target, source);
    this.target = target;

    // Reused for each clickable view: it is looked up untyped, cast into the field when a field
    // exists, then given a listener.
    View view;
    target.llCarGasoline = Utils.findRequiredViewAsType(source, R.id.ll_car_gasoline, "field 'llCarGasoline'", RelativeLayout.class);
    target.tvCarMyCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_mycar_name, "field 'tvCarMyCarName'", TextView.class);
    target.tvCarMyCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_mycar_number, "field 'tvCarMyCarNumber'", TextView.class);
    // Bound as both a field and a click target, so the view is looked up once and then cast, and
    // the lookup fails if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.iv_car_mycar_icon, "field 'ivCarMyCarIcon' and method 'carDetail'");
    target.ivCarMyCarIcon = Utils.castView(view, R.id.iv_car_mycar_icon, "field 'ivCarMyCarIcon'", ImageView.class);
    viewCarIcon = view;
    // The debouncing listener drops rapid repeat taps, so carDetail is not started twice by one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.carDetail();
      }
    });
    // Each required lookup fails if the id is missing or the view is not of the given class. That
    // means the layout must declare every one of these ids, including both control views and both
    // head views.
    target.iovControlView = Utils.findRequiredViewAsType(source, R.id.iov_control_view, "field 'iovControlView'", IovBaseCarControlView.class);
    target.myCarListView = Utils.findRequiredViewAsType(source, R.id.mycar_list_view, "field 'myCarListView'", MyCarListView.class);
    target.llCarMycarService = Utils.findRequiredViewAsType(source, R.id.ll_car_mycar_service, "field 'llCarMycarService'", LinearLayout.class);
    target.rlCarMycarCampaign = Utils.findRequiredViewAsType(source, R.id.rl_car_mycar_campaign, "field 'rlCarMycarCampaign'", RelativeLayout.class);
    target.rvCarMyCarServices = Utils.findRequiredViewAsType(source, R.id.rv_car_mycar_services, "field 'rvCarMyCarServices'", RecyclerView.class);
    target.rvCarMyCarCampaign = Utils.findRequiredViewAsType(source, R.id.rv_car_mycar_campaign, "field 'rvCarMyCarCampaign'", RecyclerView.class);
    target.llCarMyCarInfo = Utils.findRequiredViewAsType(source, R.id.ll_car_mycar_info, "field 'llCarMyCarInfo'", LinearLayout.class);
    target.rvCarMyCarUserInfo = Utils.findRequiredViewAsType(source, R.id.rv_car_mycar_user_info, "field 'rvCarMyCarUserInfo'", RecyclerView.class);
    target.myCarHeadView = Utils.findRequiredViewAsType(source, R.id.car_mycar_head_view, "field 'myCarHeadView'", MyCarHeadView.class);
    target.myOilCarHeadView = Utils.findRequiredViewAsType(source, R.id.car_mycar_oil_head_view, "field 'myOilCarHeadView'", MyOilCarHeadView.class);
    target.tvCampaignListTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_mycar_campaign_title, "field 'tvCampaignListTitle'", TextView.class);
    target.iovDgControlView = Utils.findRequiredViewAsType(source, R.id.iov_dg_control_view, "field 'iovDgControlView'", IovBaseDgCarControlView.class);
    target.llCarControlLoading = Utils.findRequiredViewAsType(source, R.id.ll_car_control_loading, "field 'llCarControlLoading'", LinearLayout.class);
    target.llCarExclusiveService = Utils.findRequiredViewAsType(source, R.id.ll_car_exclusive_service, "field 'llCarExclusiveService'", LinearLayout.class);
    // Gets the same field-plus-click treatment as the car icon: the lookup is shared, the result
    // goes into rlServiceARManual, and taps call showAR.
    view = Utils.findRequiredView(source, R.id.rl_service_ar_manual, "field 'rlServiceARManual' and method 'showAR'");
    target.rlServiceARManual = Utils.castView(view, R.id.rl_service_ar_manual, "field 'rlServiceARManual'", RelativeLayout.class);
    viewArManual = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showAR();
      }
    });
    // Taps here call toCarInsyrance under that exact spelling, so renaming the method on the
    // fragment means changing this call as well.
    view = Utils.findRequiredView(source, R.id.rl_service_insurance, "field 'rlServiceInsurance' and method 'toCarInsyrance'");
    target.rlServiceInsurance = Utils.castView(view, R.id.rl_service_insurance, "field 'rlServiceInsurance'", RelativeLayout.class);
    viewInsurance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toCarInsyrance();
      }
    });
    // This view and the mall image have click methods but no fields, so the fragment never holds
    // them and they are kept only here.
    view = Utils.findRequiredView(source, R.id.ll_car_mycar_more_campaign, "method 'moreCampaign'");
    viewMoreCampaign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.moreCampaign();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_car_mall, "method 'toMall'");
    viewCarMall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toMall();
      }
    });
  }

  @Override
  public void unbind() {
    MyCarFragment target = this.target;
    // A second unbind throws, because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view references are cleared so it does not hold the old view tree after
    // unbind.
    target.llCarGasoline = null;
    target.tvCarMyCarName = null;
    target.tvCarMyCarNumber = null;
    target.ivCarMyCarIcon = null;
    target.iovControlView = null;
    target.myCarListView = null;
    target.llCarMycarService = null;
    target.rlCarMycarCampaign = null;
    target.rvCarMyCarServices = null;
    target.rvCarMyCarCampaign = null;
    target.llCarMyCarInfo = null;
    target.rvCarMyCarUserInfo = null;
    target.myCarHeadView = null;
    target.myOilCarHeadView = null;
    target.tvCampaignListTitle = null;
    target.iovDgControlView = null;
    target.llCarControlLoading = null;
    target.llCarExclusiveService = null;
    target.rlServiceARManual = null;
    target.rlServiceInsurance = null;

    // Listeners are detached from each stored view, and the view is then released, so the old
    // views stop calling into the fragment.
    viewCarIcon.setOnClickListener(null);
    viewCarIcon = null;
    viewArManual.setOnClickListener(null);
    viewArManual = null;
    viewInsurance.setOnClickListener(null);
    viewInsurance = null;
    viewMoreCampaign.setOnClickListener(null);
    viewMoreCampaign = null;
    viewCarMall.setOnClickListener(null);
    viewCarMall = null;

    // The base binding is cleared last, after this class has released everything it added.
    super.unbind();
  }
}
