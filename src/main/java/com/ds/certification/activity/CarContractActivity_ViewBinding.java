/*
 * Binds the contract screen's views to the activity's fields and routes taps on the submit view to
 * its onClick, then undoes both in unbind. The two-argument constructor looks views up in the
 * given root. The one-argument form uses the window's decor view, so the layout must already be
 * set.
 */
package com.ds.certification.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.baselib.widget.TitleBar;
import com.ds.certification.R;

public class CarContractActivity_ViewBinding implements Unbinder {
  private CarContractActivity activity;

  /**
   * Kept so unbind can remove the click listener from the submit view.
   */
  private View view;

  @UiThread
  public CarContractActivity_ViewBinding(CarContractActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CarContractActivity_ViewBinding(final CarContractActivity activity, View source) {
    this.activity = activity;

    View view;
    activity.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_certification_title, "field 'tbTitle'", TitleBar.class);
    // A required lookup throws if the id is absent from the layout, so a renamed id fails at bind
    // time.
    view = Utils.findRequiredView(source, R.id.tv_certification_contract_submit, "field 'tvSubmit' and method 'onClick'");
    activity.tvSubmit = Utils.castView(view, R.id.tv_certification_contract_submit, "field 'tvSubmit'", TextView.class);
    this.view = view;
    // The debouncing listener ignores a rapid repeat click, so one tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
    activity.etContractName = Utils.findRequiredViewAsType(source, R.id.et_certification_contract_name, "field 'etContractName'", EditText.class);
    activity.etContractPhone = Utils.findRequiredViewAsType(source, R.id.et_certification_contract_number, "field 'etContractPhone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarContractActivity activity = this.activity;
    // A second unbind throws, since the activity reference was already cleared.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.tbTitle = null;
    activity.tvSubmit = null;
    activity.etContractName = null;
    activity.etContractPhone = null;

    view.setOnClickListener(null);
    view = null;
  }
}
