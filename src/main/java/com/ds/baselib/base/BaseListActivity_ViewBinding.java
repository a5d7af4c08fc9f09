/*
 * Binds the title bar, refresh layout and list view of BaseListActivity by id onto its public
 * fields. The single-argument constructor looks the views up in the window's decor view.
 * findRequiredViewAsType fails when a view is missing or has the wrong type. unbind sets the
 * fields to null and works once; a second call throws IllegalStateException.
 */
package com.ds.baselib.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.baselib.R;
import com.ds.baselib.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BaseListActivity_ViewBinding implements Unbinder {
  private BaseListActivity target;

  @UiThread
  public BaseListActivity_ViewBinding(BaseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseListActivity_ViewBinding(BaseListActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_base_list_title, "field 'titleBar'", TitleBar.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.rl_base_list, "field 'pullToRefresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_base_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any repeated unbind hits the check above.
    this.target = null;

    target.titleBar = null;
    target.pullToRefresh = null;
    target.recyclerView = null;
  }
}
