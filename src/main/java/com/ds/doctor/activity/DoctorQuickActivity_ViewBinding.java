/*
 * Binds DoctorQuickActivity's title bar, content field and image list by id from a root view. It
 * fails when a view is missing or has the wrong type. unbind clears the three fields.
 */
package com.ds.doctor.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.baselib.widget.TitleBar;
import com.ds.common.widget.ImageRecyclerView;
import com.ds.doctor.R;

public class DoctorQuickActivity_ViewBinding implements Unbinder {
  private DoctorQuickActivity target;

  @UiThread
  public DoctorQuickActivity_ViewBinding(DoctorQuickActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorQuickActivity_ViewBinding(DoctorQuickActivity target, View source) {
    this.target = target;

    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_doctor_quick_title, "field 'tbTitle'", TitleBar.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_doctor_quick_content, "field 'etContent'", EditText.class);
    target.irvPic = Utils.findRequiredViewAsType(source, R.id.irv_doctor_quick_pic, "field 'irvPic'", ImageRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorQuickActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitle = null;
    target.etContent = null;
    target.irvPic = null;
  }
}
