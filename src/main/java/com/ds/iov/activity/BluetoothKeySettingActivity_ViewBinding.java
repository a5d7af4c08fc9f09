/*
 * Looks up the settings activity's title bar and setting list in a root view, assigns them to its
 * fields, and clears both on unbind. The one-argument constructor uses the activity window's decor
 * view as that root.
 */
package com.ds.iov.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.baselib.widget.TitleBar;
import com.ds.iov.R;

public class BluetoothKeySettingActivity_ViewBinding implements Unbinder {
  private BluetoothKeySettingActivity target;

  @UiThread
  public BluetoothKeySettingActivity_ViewBinding(BluetoothKeySettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BluetoothKeySettingActivity_ViewBinding(BluetoothKeySettingActivity target,
      View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.hv_iov_base_head, "field 'headView'", TitleBar.class);
    target.rvSettingList = Utils.findRequiredViewAsType(source, R.id.rv_iov_base_setting, "field 'rvSettingList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BluetoothKeySettingActivity target = this.target;
    // unbind may run once; a second call finds target null and throws instead of touching released
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.rvSettingList = null;
  }
}
