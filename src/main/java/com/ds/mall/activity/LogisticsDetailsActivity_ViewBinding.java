/*
 * Binds the views of LogisticsDetailsActivity. The constructor looks up the title bar, two labels
 * and the list by id, stores them in the activity's fields, and wires the copy label to
 * onCopyLogisricsNo. unbind clears those fields and the listener.
 */
package com.ds.mall.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.baselib.widget.TitleBar;
import com.ds.mall.R;

public class LogisticsDetailsActivity_ViewBinding implements Unbinder {
  private LogisticsDetailsActivity target;

  private View viewLogisticsNoCopy;

  @UiThread
  public LogisticsDetailsActivity_ViewBinding(LogisticsDetailsActivity target) {
    // Without an explicit root, views are looked up under the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsDetailsActivity_ViewBinding(final LogisticsDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_mall_logistics_detail, "field 'titleBar'", TitleBar.class);
    target.tvMallLogisticsCompany = Utils.findRequiredViewAsType(source, R.id.tv_mall_logistics_company, "field 'tvMallLogisticsCompany'", TextView.class);
    target.tvMallLogisticsNo = Utils.findRequiredViewAsType(source, R.id.tv_mall_logistics_no, "field 'tvMallLogisticsNo'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_mall_logistics_detail, "field 'recyclerView'", RecyclerView.class);
    // The copy label has no field, so it is kept here only so its listener can be removed in
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_mall_order_logistics_no_copy, "method 'onCopyLogisricsNo'");
    viewLogisticsNoCopy = view;
    // Repeated taps in quick succession are collapsed into one call by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCopyLogisricsNo(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsDetailsActivity target = this.target;
    // A second unbind call throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvMallLogisticsCompany = null;
    target.tvMallLogisticsNo = null;
    target.recyclerView = null;

    viewLogisticsNoCopy.setOnClickListener(null);
    viewLogisticsNoCopy = null;
  }
}
