/*
 * Binds the guide activity's title bar, car icon, message list and start button to its fields, and
 * sends debounced button clicks to the activity's onClick. The one-argument constructor searches
 * the window's decor view, and the two-argument constructor takes any root view. unbind must come
 * after construction and may run only once: it clears the fields and the button's listener, and a
 * second call throws.
 */
package com.ds.iov.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.baselib.widget.TitleBar;
import com.ds.iov.R;

public class BluetoothKeyEnableGuideActivity_ViewBinding implements Unbinder {
  private BluetoothKeyEnableGuideActivity target;

  /**
   * Kept so unbind can remove the click listener from the same button view it was attached to.
   */
  private View startEnableView;

  @UiThread
  public BluetoothKeyEnableGuideActivity_ViewBinding(
      BluetoothKeyEnableGuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BluetoothKeyEnableGuideActivity_ViewBinding(final BluetoothKeyEnableGuideActivity target,
      View source) {
    this.target = target;

    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.hv_iov_base_head, "field 'headView'", TitleBar.class);
    target.ivCarIcon = Utils.findRequiredViewAsType(source, R.id.iv_iov_base_car_icon, "field 'ivCarIcon'", ImageView.class);
    target.rvMsgList = Utils.findRequiredViewAsType(source, R.id.rv_iov_base_msg, "field 'rvMsgList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.b_iov_start_enable, "field 'bStartEnable' and method 'onClick'");
    target.bStartEnable = Utils.castView(view, R.id.b_iov_start_enable, "field 'bStartEnable'", Button.class);
    startEnableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BluetoothKeyEnableGuideActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of clearing an
    // already released binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.ivCarIcon = null;
    target.rvMsgList = null;
    target.bStartEnable = null;

    startEnableView.setOnClickListener(null);
    startEnableView = null;
  }
}
