/*
 * Binds BluetoothGeSettingActivity's header and list fields to required views in the layout. If
 * either id is absent, it throws an exception naming the field. unbind nulls both fields and the
 * stored target, so a second call throws IllegalStateException. No click listeners are set here.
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

public class BluetoothGeSettingActivity_ViewBinding implements Unbinder {
  private BluetoothGeSettingActivity target;

  @UiThread
  public BluetoothGeSettingActivity_ViewBinding(BluetoothGeSettingActivity target) {
    // This looks views up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BluetoothGeSettingActivity_ViewBinding(BluetoothGeSettingActivity target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.hv_iov_base_head, "field 'headView'", TitleBar.class);
    target.rvListView = Utils.findRequiredViewAsType(source, R.id.rv_iov_base, "field 'rvListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BluetoothGeSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.rvListView = null;
  }
}
