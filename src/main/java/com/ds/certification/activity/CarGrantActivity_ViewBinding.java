/*
 * Binds CarGrantActivity's views from a root view and sends clicks on the date label, time label
 * and send button to onClickItem through debouncing listeners. The one-argument constructor uses
 * the window's decor view as the root, so the content view must already be set. unbind clears the
 * activity's view fields and the click listeners, and it may be called only once.
 */
package com.ds.certification.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.certification.R;

public class CarGrantActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses null to detect a second call.
   */
  private CarGrantActivity target;

  /**
   * This view and the two below are kept so that unbind can remove their click listeners.
   */
  private View dateView;

  private View timeView;

  private View sendView;

  @UiThread
  public CarGrantActivity_ViewBinding(CarGrantActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarGrantActivity_ViewBinding(final CarGrantActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // message names the field.
    target.rgTypeSelect = Utils.findRequiredViewAsType(source, R.id.rg_certification_grant_type, "field 'rgTypeSelect'", RadioGroup.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_certification_grant_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_certification_grant_date, "field 'tvSelectDate' and method 'onClickItem'");
    target.tvSelectDate = Utils.castView(view, R.id.tv_certification_grant_date, "field 'tvSelectDate'", TextView.class);
    dateView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not open two
    // pickers or send twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickItem(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_certification_grant_time, "field 'tvSelectTime' and method 'onClickItem'");
    target.tvSelectTime = Utils.castView(view, R.id.tv_certification_grant_time, "field 'tvSelectTime'", TextView.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickItem(v);
      }
    });
    target.rbGrantNet = Utils.findRequiredViewAsType(source, R.id.rb_certification_grant_type_network, "field 'rbGrantNet'", RadioButton.class);
    target.rbGrantBluetooth = Utils.findRequiredViewAsType(source, R.id.rb_certification_grant_type_bluetooth, "field 'rbGrantBluetooth'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.btn_certification_grant_send, "field 'btnSendCode' and method 'onClickItem'");
    target.btnSendCode = Utils.castView(view, R.id.btn_certification_grant_send, "field 'btnSendCode'", Button.class);
    sendView = view;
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
    CarGrantActivity target = this.target;
    // A second unbind fails here rather than reaching the null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgTypeSelect = null;
    target.etPhone = null;
    target.tvSelectDate = null;
    target.tvSelectTime = null;
    target.rbGrantNet = null;
    target.rbGrantBluetooth = null;
    target.btnSendCode = null;

    // Removing the listeners drops their references to the activity.
    dateView.setOnClickListener(null);
    dateView = null;
    timeView.setOnClickListener(null);
    timeView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
