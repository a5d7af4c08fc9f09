/*
 * Butter Knife binding for InfoFragment. It binds the column grid, the "more" text, and the
 * divider line, and sends debounced clicks on the "more" text to onClick. Unbind clears the three
 * fields and the click listener, then the base bindings.
 */
package com.ds.info.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.baselib.base.BaseListFragment_ViewBinding;
import com.ds.baselib.widget.RecyclerViewEx;
import com.ds.info.R;

public class InfoFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private InfoFragment target;

  private View viewTvInfoMore;

  @UiThread
  public InfoFragment_ViewBinding(final InfoFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rvColumns = Utils.findRequiredViewAsType(source, R.id.rv_base_top, "field 'rvColumns'", RecyclerViewEx.class);
    // One lookup supplies both the tvInfoMore field and the click target.
    view = Utils.findRequiredView(source, R.id.tv_info_more, "field 'tvInfoMore' and method 'onClick'");
    // castView throws if tv_info_more is not a TextView.
    target.tvInfoMore = Utils.castView(view, R.id.tv_info_more, "field 'tvInfoMore'", TextView.class);
    viewTvInfoMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The divider is bound as a plain View; only its visibility is changed.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    InfoFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvColumns = null;
    target.tvInfoMore = null;
    target.viewLine = null;

    // Removing the listener lets tv_info_more stop referencing the fragment.
    viewTvInfoMore.setOnClickListener(null);
    viewTvInfoMore = null;

    super.unbind();
  }
}
