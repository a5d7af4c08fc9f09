/*
 * Connects a TopSearch to its child views by id. The constructor fills the four view fields and
 * routes clicks on the delete icon and the right button to onClickView, and unbind reverses all of
 * it. The clickable views are kept in their own fields so unbind can detach their listeners.
 */
package com.ds.baselib.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.baselib.R;

public class TopSearch_ViewBinding implements Unbinder {
  private TopSearch target;

  private View ivDeleteView;

  private View tvRightBtnView;

  @UiThread
  public TopSearch_ViewBinding(TopSearch target) {
    // Uses the TopSearch itself as the root to search, matching ButterKnife.bind(this) after the
    // layout is inflated into it.
    this(target, target);
  }

  @UiThread
  public TopSearch_ViewBinding(final TopSearch target, View source) {
    this.target = target;

    View view;
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_base_search, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_base_delete, "field 'ivDelete' and method 'onClickView'");
    target.ivDelete = Utils.castView(view, R.id.iv_base_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive too quickly after one is handled;
    // both clickable views share onClickView, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.ivCommonLeft = Utils.findRequiredViewAsType(source, R.id.iv_base_left, "field 'ivCommonLeft'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_base_cancel, "field 'tvRightBtn' and method 'onClickView'");
    target.tvRightBtn = Utils.castView(view, R.id.tv_base_cancel, "field 'tvRightBtn'", TextView.class);
    tvRightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopSearch target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.ivDelete = null;
    target.ivCommonLeft = null;
    target.tvRightBtn = null;

    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    tvRightBtnView.setOnClickListener(null);
    tvRightBtnView = null;
  }
}
