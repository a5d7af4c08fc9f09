/*
 * Binds SelectFragment's float container and its two image views by id, after the base list
 * bindings. findRequiredViewAsType fails if a view is missing or has another type. unbind nulls
 * those three fields and the stored target before the base unbind, so a second call finds no
 * target and throws IllegalStateException.
 */
package com.ds.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ds.baselib.base.BaseListFragment_ViewBinding;
import com.ds.home.R;

public class SelectFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private SelectFragment target;

  @UiThread
  public SelectFragment_ViewBinding(SelectFragment target, View source) {
    super(target, source);
    this.target = target;
    target.llFloat = Utils.findRequiredViewAsType(source, R.id.ll_home_select_float,
        "field 'llFloat'", LinearLayout.class);
    target.ivFloatClose = Utils.findRequiredViewAsType(source, R.id.iv_home_select_float_close,
        "field 'ivFloatClose'", ImageView.class);
    target.ivFloatAction = Utils.findRequiredViewAsType(source, R.id.iv_home_select_float_action,
        "field 'ivFloatAction'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.llFloat = null;
    target.ivFloatClose = null;
    target.ivFloatAction = null;
    super.unbind();
  }
}
