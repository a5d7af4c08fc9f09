/*
 * Butter Knife binding for AllColumnsActivity. It finds the back image view, routes its debounced
 * clicks to onClick, and on unbind removes the listener and drops its references.
 */
package com.ds.info.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.baselib.base.BaseListActivity_ViewBinding;
import com.ds.info.R;

public class AllColumnsActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private AllColumnsActivity target;

  private View viewIvBack;

  @UiThread
  public AllColumnsActivity_ViewBinding(AllColumnsActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllColumnsActivity_ViewBinding(final AllColumnsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if iv_back is absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener lets the view stop holding the activity through the anonymous class.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;

    super.unbind();
  }
}
