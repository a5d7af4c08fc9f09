/*
 * Binds RailInstructionActivity's checkbox field, routes taps on the confirm button to its
 * onClick, and undoes both on unbind.
 */
package com.ds.iov.activity;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.iov.R;

public class RailInstructionActivity_ViewBinding implements Unbinder {
  private RailInstructionActivity target;

  private View viewConfirm;

  @UiThread
  public RailInstructionActivity_ViewBinding(RailInstructionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RailInstructionActivity_ViewBinding(final RailInstructionActivity target, View source) {
    this.target = target;

    View view;
    target.cbIsNotHint = Utils.findRequiredViewAsType(source, R.id.cb_rail_instruction_not_hint, "field 'cbIsNotHint'", CheckBox.class);
    // The button is looked up without a field because the activity holds no reference to it;
    // viewConfirm keeps it only so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.bt_rail_instruction_confirm, "method 'onClick'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the target's onClick takes no parameters.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RailInstructionActivity target = this.target;
    // Calling unbind twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbIsNotHint = null;

    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
