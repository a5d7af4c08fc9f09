/*
 * Binds the activity's four view fields by looking them up in a source view, and routes
 * start-button taps to onClick. unbind clears those fields and the click listener, and it may run
 * only once per binding.
 */
package com.ds.iov.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.iov.R;
import com.ds.iov.widget.OilCarItemIndicator;

public class OilCarStatusActivity_ViewBinding implements Unbinder {
  private OilCarStatusActivity target;
  private View startButton;

  @UiThread
  public OilCarStatusActivity_ViewBinding(OilCarStatusActivity target) {
    // The default source is the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilCarStatusActivity_ViewBinding(OilCarStatusActivity target, View source) {
    this.target = target;

    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager2.class);
    View view;
    // The lookup throws if the id is missing from the layout, so a layout without this button
    // fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_iov_oil_car_status_start_button, "field 'ivIovOilCarStatusStartButton' and method 'onClick'");
    target.ivIovOilCarStatusStartButton = Utils.castView(view, R.id.iv_iov_oil_car_status_start_button, "field 'ivIovOilCarStatusStartButton'", ImageView.class);
    // Kept only so unbind can detach the listener later.
    startButton = view;
    // The debouncing listener drops rapid repeat taps, which keeps a quick double tap from calling
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.rlIovOilCarStatusStart = Utils.findRequiredViewAsType(source, R.id.rl_iov_oil_car_status_start, "field 'rlIovOilCarStatusStart'", RelativeLayout.class);
    target.vpIndicator = Utils.findRequiredViewAsType(source, R.id.vp_indicator, "field 'vpIndicator'", OilCarItemIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OilCarStatusActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpContent = null;
    target.ivIovOilCarStatusStartButton = null;
    target.rlIovOilCarStatusStart = null;
    target.vpIndicator = null;

    startButton.setOnClickListener(null);
    startButton = null;
  }
}
