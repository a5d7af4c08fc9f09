/*
 * Wires CarCertificationApplyActivity to its layout. Each bound field is looked up by id under a
 * root view, type-checked and assigned. The tip, clear and submit views also get click listeners
 * that forward to selectIDCard, selectDriveCard, selectInvoice and submit. The seven clickable
 * views are kept in fields so that unbind can later remove their listeners. unbind nulls every
 * field it set in the activity and may run only once per binding.
 */
package com.ds.certification.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.baselib.widget.TitleBar;
import com.ds.certification.R;

public class CarCertificationApplyActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private CarCertificationApplyActivity target;

  /**
   * Each clickable view is kept in a field only so that unbind can detach its listener.
   */
  private View viewIdCardTip;

  private View viewIdCardClear;

  private View viewDriveCardTip;

  private View viewDriveCardClear;

  private View viewInvoiceClear;

  private View viewInvoiceTip;

  private View viewSubmit;

  @UiThread
  public CarCertificationApplyActivity_ViewBinding(CarCertificationApplyActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarCertificationApplyActivity_ViewBinding(final CarCertificationApplyActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has another type, so the layout and the fields must agree.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_certification_title, "field 'titleBar'", TitleBar.class);
    target.ivCertificationApplyIDCard = Utils.findRequiredViewAsType(source, R.id.iv_certification_apply_id_card, "field 'ivCertificationApplyIDCard'", ImageView.class);
    target.ivCertificationApplyIDCardAdd = Utils.findRequiredViewAsType(source, R.id.iv_certification_apply_id_card_add, "field 'ivCertificationApplyIDCardAdd'", ImageView.class);
    // Views that also get a click handler are found once and then cast, so the same instance
    // receives both the field and the listener; the description names the field and the method for
    // the error text.
    view = Utils.findRequiredView(source, R.id.tv_certification_apply_id_card_tip, "field 'tvCertificationApplyIDCardTip' and method 'selectIDCard'");
    target.tvCertificationApplyIDCardTip = Utils.castView(view, R.id.tv_certification_apply_id_card_tip, "field 'tvCertificationApplyIDCardTip'", TextView.class);
    viewIdCardTip = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run again after
    // the first one, so a fast double tap does not open two pickers or send two submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectIDCard(p0);
      }
    });
    // The clear icon shares selectIDCard with the tip text; that method tells them apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.iv_certification_apply_id_card_clear, "field 'ivCertificationApplyIDCardClear' and method 'selectIDCard'");
    target.ivCertificationApplyIDCardClear = Utils.castView(view, R.id.iv_certification_apply_id_card_clear, "field 'ivCertificationApplyIDCardClear'", ImageView.class);
    viewIdCardClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectIDCard(p0);
      }
    });
    // The image slot and its add icon get no listener; taps reach the handlers only through the
    // tip text and the clear icon.
    target.ivCertificationApplyDriveCard = Utils.findRequiredViewAsType(source, R.id.iv_certification_apply_drive_card, "field 'ivCertificationApplyDriveCard'", ImageView.class);
    target.ivCertificationApplyDirveCardAdd = Utils.findRequiredViewAsType(source, R.id.iv_certification_apply_dirve_card_add, "field 'ivCertificationApplyDirveCardAdd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_certification_apply_drive_card_tip, "field 'tvCertificationApplyDirveCardTip' and method 'selectDriveCard'");
    target.tvCertificationApplyDirveCardTip = Utils.castView(view, R.id.tv_certification_apply_drive_card_tip, "field 'tvCertificationApplyDirveCardTip'", TextView.class);
    viewDriveCardTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDriveCard(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_certification_apply_drive_card_clear, "field 'ivCertificationApplyDirveCardClear' and method 'selectDriveCard'");
    target.ivCertificationApplyDirveCardClear = Utils.castView(view, R.id.iv_certification_apply_drive_card_clear, "field 'ivCertificationApplyDirveCardClear'", ImageView.class);
    viewDriveCardClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDriveCard(p0);
      }
    });
    // The invoice containers and their child views are bound whatever the car type; initView later
    // hides the containers when electricCar is false.
    target.llInvoice = Utils.findRequiredViewAsType(source, R.id.ll_certification_apply_invoice_tip, "field 'llInvoice'", LinearLayout.class);
    target.rlInvoice = Utils.findRequiredViewAsType(source, R.id.rl_certification_apply_car_invoice, "field 'rlInvoice'", RelativeLayout.class);
    target.ivCertificationApplyInvoice = Utils.findRequiredViewAsType(source, R.id.iv_certification_apply_car_invoice, "field 'ivCertificationApplyInvoice'", ImageView.class);
    target.ivCertificationApplyInvoiceAdd = Utils.findRequiredViewAsType(source, R.id.iv_certification_apply_car_invoice_add, "field 'ivCertificationApplyInvoiceAdd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_certification_apply_car_invoice_clear, "field 'ivCertificationApplyInvoiceClear' and method 'selectInvoice'");
    target.ivCertificationApplyInvoiceClear = Utils.castView(view, R.id.iv_certification_apply_car_invoice_clear, "field 'ivCertificationApplyInvoiceClear'", ImageView.class);
    viewInvoiceClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectInvoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_certification_apply_car_invoice_tip, "field 'tvCertificationApplyInvoiceTip' and method 'selectInvoice'");
    target.tvCertificationApplyInvoiceTip = Utils.castView(view, R.id.tv_certification_apply_car_invoice_tip, "field 'tvCertificationApplyInvoiceTip'", TextView.class);
    viewInvoiceTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectInvoice(p0);
      }
    });
    // Submit is debounced like the other clickable views; whether it is enabled is controlled
    // separately by updateSubmitState.
    view = Utils.findRequiredView(source, R.id.btn_certification_apply_submit, "field 'btnCertificationApplySubmit' and method 'submit'");
    target.btnCertificationApplySubmit = Utils.castView(view, R.id.btn_certification_apply_submit, "field 'btnCertificationApplySubmit'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarCertificationApplyActivity target = this.target;
    // A second unbind on the same binding throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so any later call hits the check above.
    this.target = null;

    // Nulling the activity's view fields lets the views be released once the binding ends; any use
    // of them after unbind sees null.
    target.titleBar = null;
    target.ivCertificationApplyIDCard = null;
    target.ivCertificationApplyIDCardAdd = null;
    target.tvCertificationApplyIDCardTip = null;
    target.ivCertificationApplyIDCardClear = null;
    target.ivCertificationApplyDriveCard = null;
    target.ivCertificationApplyDirveCardAdd = null;
    target.tvCertificationApplyDirveCardTip = null;
    target.ivCertificationApplyDirveCardClear = null;
    target.llInvoice = null;
    target.rlInvoice = null;
    target.ivCertificationApplyInvoice = null;
    target.ivCertificationApplyInvoiceAdd = null;
    target.ivCertificationApplyInvoiceClear = null;
    target.tvCertificationApplyInvoiceTip = null;
    target.btnCertificationApplySubmit = null;

    // Removing each listener breaks the link from the view back to the activity captured by the
    // anonymous listener, and then the stored view itself is forgotten.
    viewIdCardTip.setOnClickListener(null);
    viewIdCardTip = null;
    viewIdCardClear.setOnClickListener(null);
    viewIdCardClear = null;
    viewDriveCardTip.setOnClickListener(null);
    viewDriveCardTip = null;
    viewDriveCardClear.setOnClickListener(null);
    viewDriveCardClear = null;
    viewInvoiceClear.setOnClickListener(null);
    viewInvoiceClear = null;
    viewInvoiceTip.setOnClickListener(null);
    viewInvoiceTip = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
