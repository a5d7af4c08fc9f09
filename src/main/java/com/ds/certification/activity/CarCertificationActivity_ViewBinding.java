/*
 * Binds CarCertificationActivity's fourteen view fields from a source view. Clicks on four views
 * (the travel photo row, the card type selector, the dealer selector and submit) go to the
 * activity's single onClick, which must tell them apart by view id. Each required-view lookup
 * fails if its id is missing from the layout. unbind nulls every field, detaches all four
 * listeners and may run only once.
 */
package com.ds.certification.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.baselib.widget.TitleBar;
import com.ds.certification.R;
import com.ds.common.widget.EditInputView;

public class CarCertificationActivity_ViewBinding implements Unbinder {
  private CarCertificationActivity target;

  /**
   * The four View fields keep the clickable views so unbind can remove their listeners after the
   * activity's own fields are cleared.
   */
  private View travelPhotoView;

  private View submitView;

  private View cardTypeView;

  private View dealerView;

  @UiThread
  public CarCertificationActivity_ViewBinding(CarCertificationActivity target) {
    // Searching from the decor view means the activity's layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarCertificationActivity_ViewBinding(final CarCertificationActivity target, View source) {
    this.target = target;

    View view;
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_certification_title, "field 'tbTitle'", TitleBar.class);
    target.rgSelect = Utils.findRequiredViewAsType(source, R.id.rg_certification_owner_type, "field 'rgSelect'", RadioGroup.class);
    // The travel photo row is both a field and a click source, so it is found once as a View,
    // stored for unbind, then cast to LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_certification_car_travel_photo, "field 'llTravelPhoto' and method 'onClick'");
    target.llTravelPhoto = Utils.castView(view, R.id.ll_certification_car_travel_photo, "field 'llTravelPhoto'", LinearLayout.class);
    travelPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.eivOwnerName = Utils.findRequiredViewAsType(source, R.id.eiv_certification_car_owner_name, "field 'eivOwnerName'", EditInputView.class);
    target.eivVin = Utils.findRequiredViewAsType(source, R.id.eiv_certification_car_owner_vin, "field 'eivVin'", EditInputView.class);
    target.eivEngine = Utils.findRequiredViewAsType(source, R.id.eiv_certification_car_owner_engine, "field 'eivEngine'", EditInputView.class);
    target.eivCardName = Utils.findRequiredViewAsType(source, R.id.eiv_certification_car_card_name, "field 'eivCardName'", EditInputView.class);
    // The card type text view follows the same pattern: one lookup serves the field, the listener
    // and later cleanup.
    view = Utils.findRequiredView(source, R.id.tv_certification_car_card_type_select, "field 'tvCardType' and method 'onClick'");
    target.tvCardType = Utils.castView(view, R.id.tv_certification_car_card_type_select, "field 'tvCardType'", TextView.class);
    cardTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.eivCardNumber = Utils.findRequiredViewAsType(source, R.id.eiv_certification_car_card_number, "field 'eivCardNumber'", EditInputView.class);
    // The dealer selector is likewise bound as both a field and a click source.
    view = Utils.findRequiredView(source, R.id.tv_certification_car_shop_select, "field 'tvDealer' and method 'onClick'");
    target.tvDealer = Utils.castView(view, R.id.tv_certification_car_shop_select, "field 'tvDealer'", TextView.class);
    dealerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.eivContractName = Utils.findRequiredViewAsType(source, R.id.eiv_certification_car_contract_name, "field 'eivContractName'", EditInputView.class);
    target.eivContractPhone = Utils.findRequiredViewAsType(source, R.id.eiv_certification_car_contract_number, "field 'eivContractPhone'", EditInputView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_card_protocol, "field 'tvTips'", TextView.class);
    target.cbCardProtocol = Utils.findRequiredViewAsType(source, R.id.cb_card_protocol, "field 'cbCardProtocol'", CheckBox.class);
    // The submit view has no field on the activity; only its listener is attached, and submitView
    // is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.tv_certification_car_submit, "method 'onClick'");
    submitView = view;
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
    CarCertificationActivity target = this.target;
    // Reading and clearing target first makes a repeated unbind throw instead of running the
    // cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitle = null;
    target.rgSelect = null;
    target.llTravelPhoto = null;
    target.eivOwnerName = null;
    target.eivVin = null;
    target.eivEngine = null;
    target.eivCardName = null;
    target.tvCardType = null;
    target.eivCardNumber = null;
    target.tvDealer = null;
    target.eivContractName = null;
    target.eivContractPhone = null;
    target.tvTips = null;
    target.cbCardProtocol = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, which reach
    // the activity through the final target parameter.
    travelPhotoView.setOnClickListener(null);
    travelPhotoView = null;
    cardTypeView.setOnClickListener(null);
    cardTypeView = null;
    dealerView.setOnClickListener(null);
    dealerView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
