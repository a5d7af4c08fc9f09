/*
 * Binds CarOilDetailActivity's view fields and click handlers, and later releases them. The
 * constructor looks up each view by id under the source view and stores it in the activity's
 * public field. For seven clickable views it also attaches a DebouncingOnClickListener that
 * forwards to the activity's single onClick. Those seven views are kept here too, because unbind
 * needs them to detach the listeners after nulling the activity's fields. unbind may run only
 * once; a second call throws.
 */
package com.ds.certification.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.baselib.widget.TitleBar;
import com.ds.certification.R;
import com.ds.common.widget.SelectTextView;

public class CarOilDetailActivity_ViewBinding implements Unbinder {
  private CarOilDetailActivity target;

  /**
   * These view references exist so unbind can detach their click listeners. The travel and
   * map-rail views have no matching field on the activity.
   */
  private View plateView;

  private View shopView;

  private View contractView;

  private View simView;

  private View untieView;

  private View travelView;

  private View mapRailView;

  @UiThread
  public CarOilDetailActivity_ViewBinding(CarOilDetailActivity target) {
    // Uses the window's decor view as the lookup root, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarOilDetailActivity_ViewBinding(final CarOilDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view has another type; the quoted field description
    // goes into the error message.
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_certification_detail_title, "field 'tbTitle'", TitleBar.class);
    target.tvVin = Utils.findRequiredViewAsType(source, R.id.tv_certification_detail_vin, "field 'tvVin'", TextView.class);
    target.tvEngine = Utils.findRequiredViewAsType(source, R.id.tv_certification_detail_engine, "field 'tvEngine'", TextView.class);
    // The plate view needs both a field and a listener, so it is found once as a plain View, then
    // cast and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_certification_detail_plate, "field 'tvPlate' and method 'onClick'");
    target.tvPlate = Utils.castView(view, R.id.tv_certification_detail_plate, "field 'tvPlate'", TextView.class);
    plateView = view;
    // All seven listeners forward to the same onClick, which dispatches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_certification_detail_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_certification_detail_shop, "field 'tvShop' and method 'onClick'");
    target.tvShop = Utils.castView(view, R.id.tv_certification_detail_shop, "field 'tvShop'", TextView.class);
    shopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_certification_detail_contract, "field 'tvContract' and method 'onClick'");
    target.tvContract = Utils.castView(view, R.id.tv_certification_detail_contract, "field 'tvContract'", TextView.class);
    contractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llCarSim = Utils.findRequiredViewAsType(source, R.id.ll_certification_detail_car_sim_oil, "field 'llCarSim'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.stv_certification_detail_car_sim_oil, "field 'stvSim' and method 'onClick'");
    target.stvSim = Utils.castView(view, R.id.stv_certification_detail_car_sim_oil, "field 'stvSim'", SelectTextView.class);
    simView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_certification_detail_untie, "field 'tvUntie' and method 'onClick'");
    target.tvUntie = Utils.castView(view, R.id.tv_certification_detail_untie, "field 'tvUntie'", TextView.class);
    untieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_certification_detail_pic, "field 'ivPic'", ImageView.class);
    target.llUnbindLoading = Utils.findRequiredViewAsType(source, R.id.ll_unbind_loading, "field 'llUnbindLoading'", LinearLayout.class);
    // The travel and map-rail buttons only take clicks; no activity field holds them.
    view = Utils.findRequiredView(source, R.id.tv_certification_detail_travel, "method 'onClick'");
    travelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_certification_map_rail, "method 'onClick'");
    mapRailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarOilDetailActivity target = this.target;
    // Clearing target below makes any second call fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's fields so it no longer holds the bound views after unbind.
    target.tbTitle = null;
    target.tvVin = null;
    target.tvEngine = null;
    target.tvPlate = null;
    target.tvTime = null;
    target.tvShop = null;
    target.tvContract = null;
    target.llCarSim = null;
    target.stvSim = null;
    target.tvUntie = null;
    target.ivPic = null;
    target.llUnbindLoading = null;

    // Detaching each listener releases the inner class that captured target.
    plateView.setOnClickListener(null);
    plateView = null;
    shopView.setOnClickListener(null);
    shopView = null;
    contractView.setOnClickListener(null);
    contractView = null;
    simView.setOnClickListener(null);
    simView = null;
    untieView.setOnClickListener(null);
    untieView = null;
    travelView.setOnClickListener(null);
    travelView = null;
    mapRailView.setOnClickListener(null);
    mapRailView = null;
  }
}
