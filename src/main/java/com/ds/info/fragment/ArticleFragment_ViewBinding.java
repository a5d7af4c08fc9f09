/*
 * Butter Knife binding for ArticleFragment. After the base list bindings, it binds rvColumns to
 * baselib's rv_base_top. Unbind clears that field and then the base bindings.
 */
package com.ds.info.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ds.baselib.R;
import com.ds.baselib.base.BaseListFragment_ViewBinding;
import com.ds.baselib.widget.RecyclerViewEx;

public class ArticleFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private ArticleFragment target;

  @UiThread
  public ArticleFragment_ViewBinding(ArticleFragment target, View source) {
    super(target, source);

    this.target = target;

    // Required lookup: a missing rv_base_top throws, and a view of another type fails the cast.
    target.rvColumns = Utils.findRequiredViewAsType(source, R.id.rv_base_top, "field 'rvColumns'", RecyclerViewEx.class);
  }

  @Override
  public void unbind() {
    ArticleFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvColumns = null;

    super.unbind();
  }
}
