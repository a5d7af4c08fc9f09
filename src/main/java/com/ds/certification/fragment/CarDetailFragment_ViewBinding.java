/*
 * Binds the car detail fragment's views by resource id and routes taps on eleven of them to the
 * fragment's single onClick(View), so the fragment must tell them apart by view id. The
 * constructor runs once on the UI thread, fills fifteen target fields and keeps a private
 * reference to each clickable view. unbind() reverses this: it clears the target fields and then
 * detaches every listener through those private references. It can run only once, because the
 * second call finds target already null.
 */
package com.ds.certification.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.certification.R;
import com.ds.common.widget.EditInputView;
import com.ds.common.widget.SelectTextView;

public class CarDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here to detect a second call.
   */
  private CarDetailFragment target;

  /**
   * Kept apart from target.tvUntie because unbind() nulls the target fields before it detaches
   * listeners; the same holds for the other ten view fields below.
   */
  private View untieView;

  private View activeView;

  private View plateView;

  private View keyView;

  private View simView;

  private View dealerView;

  private View contractView;

  private View chargeView;

  private View startTimeView;

  private View recordView;

  private View exitCarView;

  /**
   * findRequiredView throws if the id is not in the inflated layout, and castView throws if the
   * view has the wrong type, so the layout must contain every id below with a matching class.
   */
  @UiThread
  public CarDetailFragment_ViewBinding(final CarDetailFragment target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception message when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_certification_detail_car_untie, "field 'tvUntie' and method 'onClick'");
    target.tvUntie = Utils.castView(view, R.id.tv_certification_detail_car_untie, "field 'tvUntie'", TextView.class);
    untieView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main thread
    // runs, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The picture and the two input views are bound without a click listener, so taps on them
    // never reach onClick.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_certification_detail_car_pic, "field 'ivPic'", ImageView.class);
    target.eivCode = Utils.findRequiredViewAsType(source, R.id.eiv_certification_detail_car_code, "field 'eivCode'", EditInputView.class);
    target.eivEngine = Utils.findRequiredViewAsType(source, R.id.eiv_certification_detail_car_engine, "field 'eivEngine'", EditInputView.class);
    view = Utils.findRequiredView(source, R.id.stv_certification_detail_car_active, "field 'stvActive' and method 'onClick'");
    target.stvActive = Utils.castView(view, R.id.stv_certification_detail_car_active, "field 'stvActive'", SelectTextView.class);
    activeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_certification_detail_car_plate, "field 'stvPlate' and method 'onClick'");
    target.stvPlate = Utils.castView(view, R.id.stv_certification_detail_car_plate, "field 'stvPlate'", SelectTextView.class);
    plateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_certification_detail_car_key, "field 'stvKey' and method 'onClick'");
    target.stvKey = Utils.castView(view, R.id.stv_certification_detail_car_key, "field 'stvKey'", SelectTextView.class);
    keyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The container is bound separately from the sim selector inside it; only the selector gets a
    // listener.
    target.llCarSim = Utils.findRequiredViewAsType(source, R.id.ll_certification_detail_car_sim, "field 'llCarSim'", LinearLayout.class);
    // Every clickable view calls the same onClick; the fragment tells a tap on the sim selector
    // from the others only by its id.
    view = Utils.findRequiredView(source, R.id.stv_certification_detail_car_sim, "field 'stvSim' and method 'onClick'");
    target.stvSim = Utils.castView(view, R.id.stv_certification_detail_car_sim, "field 'stvSim'", SelectTextView.class);
    simView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_certification_detail_car_dealer, "field 'stvDealer' and method 'onClick'");
    target.stvDealer = Utils.castView(view, R.id.stv_certification_detail_car_dealer, "field 'stvDealer'", SelectTextView.class);
    dealerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_certification_detail_car_contract, "field 'stvContract' and method 'onClick'");
    target.stvContract = Utils.castView(view, R.id.stv_certification_detail_car_contract, "field 'stvContract'", SelectTextView.class);
    contractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_certification_detail_car_charge, "field 'stvCharge' and method 'onClick'");
    target.stvCharge = Utils.castView(view, R.id.stv_certification_detail_car_charge, "field 'stvCharge'", SelectTextView.class);
    chargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_certification_detail_car_time, "field 'stvStartTime' and method 'onClick'");
    target.stvStartTime = Utils.castView(view, R.id.stv_certification_detail_car_time, "field 'stvStartTime'", SelectTextView.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_certification_detail_car_record, "field 'stvRecord' and method 'onClick'");
    target.stvRecord = Utils.castView(view, R.id.stv_certification_detail_car_record, "field 'stvRecord'", SelectTextView.class);
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_certification_detail_car_exit, "field 'stvExitCar' and method 'onClick'");
    target.stvExitCar = Utils.castView(view, R.id.stv_certification_detail_car_exit, "field 'stvExitCar'", SelectTextView.class);
    exitCarView = view;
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
    CarDetailFragment target = this.target;
    // A second unbind() throws here, before any other field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a call that fails later in this method still leaves the binding marked as
    // released.
    this.target = null;

    // Nulling the fragment's fields drops its references to the inflated views once the views are
    // torn down.
    target.tvUntie = null;
    target.ivPic = null;
    target.eivCode = null;
    target.eivEngine = null;
    target.stvActive = null;
    target.stvPlate = null;
    target.stvKey = null;
    target.llCarSim = null;
    target.stvSim = null;
    target.stvDealer = null;
    target.stvContract = null;
    target.stvCharge = null;
    target.stvStartTime = null;
    target.stvRecord = null;
    target.stvExitCar = null;

    // Removing the listener breaks the anonymous listener's reference to target, so the view no
    // longer keeps the fragment reachable.
    untieView.setOnClickListener(null);
    untieView = null;
    activeView.setOnClickListener(null);
    activeView = null;
    plateView.setOnClickListener(null);
    plateView = null;
    keyView.setOnClickListener(null);
    keyView = null;
    simView.setOnClickListener(null);
    simView = null;
    dealerView.setOnClickListener(null);
    dealerView = null;
    contractView.setOnClickListener(null);
    contractView = null;
    chargeView.setOnClickListener(null);
    chargeView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    recordView.setOnClickListener(null);
    recordView = null;
    exitCarView.setOnClickListener(null);
    exitCarView = null;
  }
}
