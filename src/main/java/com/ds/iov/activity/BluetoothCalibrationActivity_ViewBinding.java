/*
 * Binds BluetoothCalibrationActivity's header, calibrate button and skip text to views in its
 * layout. Clicks on the button and the skip text are routed to the activity's onClick through
 * debouncing listeners. unbind reverses this by nulling the activity's view fields and removing
 * both listeners. Because target is cleared on the first unbind, a second call throws
 * IllegalStateException.
 */
package com.ds.iov.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.baselib.widget.TitleBar;
import com.ds.iov.R;

public class BluetoothCalibrationActivity_ViewBinding implements Unbinder {
  private BluetoothCalibrationActivity target;

  private View bCalibrationView;

  private View tvSkipView;

  @UiThread
  public BluetoothCalibrationActivity_ViewBinding(BluetoothCalibrationActivity target) {
    // This searches under the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BluetoothCalibrationActivity_ViewBinding(final BluetoothCalibrationActivity target,
      View source) {
    this.target = target;

    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.hv_iov_base_head, "field 'headView'", TitleBar.class);
    // findRequiredView throws if the id is absent from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.b_iov_Calibration, "field 'bCalibration' and method 'onClick'");
    target.bCalibration = Utils.castView(view, R.id.b_iov_Calibration, "field 'bCalibration'", Button.class);
    // The raw view is kept so that unbind can remove its listener even after the typed field on
    // the activity has been nulled.
    bCalibrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_iov_base_skip, "field 'tvSkip' and method 'onClick'");
    target.tvSkip = Utils.castView(view, R.id.tv_iov_base_skip, "field 'tvSkip'", TextView.class);
    tvSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BluetoothCalibrationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the null check above.
    this.target = null;

    target.headView = null;
    target.bCalibration = null;
    target.tvSkip = null;

    bCalibrationView.setOnClickListener(null);
    bCalibrationView = null;
    tvSkipView.setOnClickListener(null);
    tvSkipView = null;
  }
}
