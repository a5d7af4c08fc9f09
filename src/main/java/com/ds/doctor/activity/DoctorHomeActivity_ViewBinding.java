/*
 * Binds DoctorHomeActivity's title bar and two image tiles, and routes tile clicks to onClickQuick
 * and onClickRecord with the clicked view. The tile views are also kept privately so unbind can
 * detach their listeners. unbind nulls the activity's fields and throws if called twice.
 */
package com.ds.doctor.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.baselib.widget.TitleBar;
import com.ds.doctor.R;

public class DoctorHomeActivity_ViewBinding implements Unbinder {
  private DoctorHomeActivity target;

  private View viewQuick;

  private View viewRecord;

  @UiThread
  public DoctorHomeActivity_ViewBinding(DoctorHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorHomeActivity_ViewBinding(final DoctorHomeActivity target, View source) {
    this.target = target;

    View view;
    // The title bar needs no click binding here, so it is found and cast in one call.
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_doctor_home_title, "field 'tbTitle'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.iv_doctor_home_quick, "field 'ivQuick' and method 'onClickQuick'");
    target.ivQuick = Utils.castView(view, R.id.iv_doctor_home_quick, "field 'ivQuick'", ImageView.class);
    viewQuick = view;
    // The debouncing listener filters rapid repeated taps. The handler receives the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickQuick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_doctor_home_record, "field 'ivRecord' and method 'onClickRecord'");
    target.ivRecord = Utils.castView(view, R.id.iv_doctor_home_record, "field 'ivRecord'", ImageView.class);
    viewRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRecord(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a second unbind reaches the check above and throws.
    this.target = null;

    target.tbTitle = null;
    target.ivQuick = null;
    target.ivRecord = null;

    // Listeners are removed through the saved references after the activity's fields are already
    // cleared.
    viewQuick.setOnClickListener(null);
    viewQuick = null;
    viewRecord.setOnClickListener(null);
    viewRecord = null;
  }
}
