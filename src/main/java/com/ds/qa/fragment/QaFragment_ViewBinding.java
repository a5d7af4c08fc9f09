/*
 * Binds QaFragment's category strip on top of the base list bindings. The constructor requires a
 * view with the base top-list id and fails if it is missing. unbind throws when called a second
 * time, and otherwise clears the field before the base unbind runs.
 */
package com.ds.qa.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ds.baselib.R;
import com.ds.baselib.base.BaseListFragment_ViewBinding;
import com.ds.baselib.widget.RecyclerViewEx;

public class QaFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private QaFragment fragment;

  @UiThread
  public QaFragment_ViewBinding(QaFragment fragment, View source) {
    super(fragment, source);
    this.fragment = fragment;

    fragment.rvQaCategory = Utils.findRequiredViewAsType(source, R.id.rv_base_top, "field 'rvQaCategory'", RecyclerViewEx.class);
  }

  @Override
  public void unbind() {
    QaFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.rvQaCategory = null;

    super.unbind();
  }
}
