/*
 * Wires CarCardActivity's views: it finds the two EditInputViews and the submit button in the
 * given source view, and routes clicks on the submit button and the card photo row to onClickItem
 * through debouncing listeners. unbind reverses this and may run only once.
 */
package com.ds.certification.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.certification.R;
import com.ds.common.widget.EditInputView;

public class CarCardActivity_ViewBinding implements Unbinder {
  private CarCardActivity target;

  /**
   * Kept only so unbind can detach its listener, since the card photo row has no field on the
   * activity.
   */
  private View cardPhotoView;

  private View submitView;

  @UiThread
  public CarCardActivity_ViewBinding(CarCardActivity target) {
    // Uses the window's decor view as the search root, so every bound view must already be in the
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarCardActivity_ViewBinding(final CarCardActivity target, View source) {
    this.target = target;

    View view;
    target.eivName = Utils.findRequiredViewAsType(source, R.id.eiv_certification_car_card_name, "field 'eivName'", EditInputView.class);
    target.eivNumber = Utils.findRequiredViewAsType(source, R.id.eiv_certification_car_card_number, "field 'eivNumber'", EditInputView.class);
    view = Utils.findRequiredView(source, R.id.btn_certification_car_card_submit, "field 'btnSubmit' and method 'onClickItem'");
    target.btnSubmit = Utils.castView(view, R.id.btn_certification_car_card_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickItem(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_certification_card_photo, "method 'onClickItem'");
    cardPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickItem(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarCardActivity target = this.target;
    // Because target is cleared next, a second unbind fails here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eivName = null;
    target.eivNumber = null;
    target.btnSubmit = null;

    submitView.setOnClickListener(null);
    submitView = null;
    cardPhotoView.setOnClickListener(null);
    cardPhotoView = null;
  }
}
