/*
 * Binds DoctorArchivesActivity's sex, birthday and submit text views from a view tree and routes
 * their clicks to the matching handlers. Each clicked view is kept so that unbind can detach its
 * listener. The one-argument constructor uses the window's decor view as the root. unbind clears
 * the activity's fields and listeners and can run only once.
 */
package com.ds.doctor.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.doctor.R;

public class DoctorArchivesActivity_ViewBinding implements Unbinder {
  private DoctorArchivesActivity target;

  private View viewSex;

  private View viewBirthday;

  private View viewSubmit;

  @UiThread
  public DoctorArchivesActivity_ViewBinding(DoctorArchivesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorArchivesActivity_ViewBinding(final DoctorArchivesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description names the field and method for
    // that error.
    view = Utils.findRequiredView(source, R.id.tv_doctor_archives_sex, "field 'tvSex' and method 'onClickSex'");
    target.tvSex = Utils.castView(view, R.id.tv_doctor_archives_sex, "field 'tvSex'", TextView.class);
    viewSex = view;
    // ButterKnife's debouncing listener filters out rapid repeated clicks before calling the
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSex();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_doctor_archives_birthday, "field 'tvBirthday' and method 'onClickBirthday'");
    target.tvBirthday = Utils.castView(view, R.id.tv_doctor_archives_birthday, "field 'tvBirthday'", TextView.class);
    viewBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBirthday();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_doctor_archives_submit, "field 'tvSubmit' and method 'onClickSubmit'");
    target.tvSubmit = Utils.castView(view, R.id.tv_doctor_archives_submit, "field 'tvSubmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorArchivesActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSex = null;
    target.tvBirthday = null;
    target.tvSubmit = null;

    // The kept view references let listeners be removed even though the activity's fields were
    // just nulled.
    viewSex.setOnClickListener(null);
    viewSex = null;
    viewBirthday.setOnClickListener(null);
    viewBirthday = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
