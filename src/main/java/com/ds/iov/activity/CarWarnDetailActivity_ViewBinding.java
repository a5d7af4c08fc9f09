/*
 * Connects the warn-detail activity's loading row, message text, auto-charge button and
 * single-charge link to its fields, and sends clicks on the last two to the activity's onClick
 * through debouncing listeners. The two clickable views are also kept here so unbind can detach
 * their listeners as well as clear the activity's fields.
 */
package com.ds.iov.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.iov.R;

public class CarWarnDetailActivity_ViewBinding implements Unbinder {
  private CarWarnDetailActivity target;

  /**
   * Held only so unbind can remove the click listener this binding installed.
   */
  private View btnAutoChargeStartView;
  private View tvAutoChargeSingleView;

  @UiThread
  public CarWarnDetailActivity_ViewBinding(CarWarnDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarWarnDetailActivity_ViewBinding(final CarWarnDetailActivity target, View source) {
    this.target = target;

    View view;
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_choose_loading, "field 'llLoading'", LinearLayout.class);
    target.tvIovBaseWarnContent = Utils.findRequiredViewAsType(source, R.id.tv_iov_base_warn_content, "field 'tvIovBaseWarnContent'", TextView.class);
    // Found as a plain View first so the same reference can take a listener after being cast into
    // the Button field.
    view = Utils.findRequiredView(source, R.id.btn_iov_auto_charge_control_start, "field 'btnIovAutoChargeControlStart' and method 'onClick'");
    target.btnIovAutoChargeControlStart = Utils.castView(view, R.id.btn_iov_auto_charge_control_start, "field 'btnIovAutoChargeControlStart'", Button.class);
    btnAutoChargeStartView = view;
    // The debouncing listener drops clicks that follow too closely, on top of the activity's own
    // fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_iov_auto_charge_control_single, "field 'tvIovAutoChargeControlSingle' and method 'onClick'");
    target.tvIovAutoChargeControlSingle = Utils.castView(view, R.id.tv_iov_auto_charge_control_single, "field 'tvIovAutoChargeControlSingle'", TextView.class);
    tvAutoChargeSingleView = view;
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
    CarWarnDetailActivity target = this.target;
    // Throws on a second call, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLoading = null;
    target.tvIovBaseWarnContent = null;
    target.btnIovAutoChargeControlStart = null;
    target.tvIovAutoChargeControlSingle = null;

    // Listeners are cleared so the views stop holding the anonymous classes, which capture the
    // activity.
    btnAutoChargeStartView.setOnClickListener(null);
    btnAutoChargeStartView = null;
    tvAutoChargeSingleView.setOnClickListener(null);
    tvAutoChargeSingleView = null;
  }
}
