/*
 * Finds the repair activity's title bar in a root view, by default the window's decor view, and
 * assigns it to the headView field; unbind clears that field.
 */
package com.ds.iov.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.baselib.widget.TitleBar;
import com.ds.iov.R;

public class BluetoothRepairActivity_ViewBinding implements Unbinder {
  private BluetoothRepairActivity target;

  @UiThread
  public BluetoothRepairActivity_ViewBinding(BluetoothRepairActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BluetoothRepairActivity_ViewBinding(BluetoothRepairActivity target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.hv_iov_base_head, "field 'headView'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BluetoothRepairActivity target = this.target;
    // The target reference is nulled on the first call, so any repeated unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
  }
}
