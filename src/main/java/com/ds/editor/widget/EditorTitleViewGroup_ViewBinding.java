/*
 * Wires EditorTitleViewGroup to its child views in the style of ButterKnife. The constructor
 * assigns the title editor, action row, delete icon and drag handle to the target's public fields
 * and routes delete-icon clicks to target.onViewClicked through a DebouncingOnClickListener.
 * unbind nulls those fields, detaches the listener, and throws if it runs a second time.
 */
package com.ds.editor.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.editor.R;

public class EditorTitleViewGroup_ViewBinding implements Unbinder {
  private EditorTitleViewGroup target;

  private View view7704;

  @UiThread
  public EditorTitleViewGroup_ViewBinding(EditorTitleViewGroup target) {
    // The target view serves as its own root for the lookups.
    this(target, target);
  }

  @UiThread
  public EditorTitleViewGroup_ViewBinding(final EditorTitleViewGroup target, View source) {
    this.target = target;

    View view;
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'mEtTitle'", EditorTitleView.class);
    target.mLlTitleActionContainer = Utils.findRequiredViewAsType(source, R.id.llTitleActionContainer, "field 'mLlTitleActionContainer'", LinearLayout.class);
    // The delete view is kept in view7704 so unbind can remove its click listener after the field
    // is nulled.
    view = Utils.findRequiredView(source, R.id.ivActionTitleDelete, "field 'mIvActionTitleDelete' and method 'onViewClicked'");
    target.mIvActionTitleDelete = Utils.castView(view, R.id.ivActionTitleDelete, "field 'mIvActionTitleDelete'", ImageView.class);
    view7704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvActionDragSort = Utils.findRequiredViewAsType(source, R.id.ivActionDragSort, "field 'mIvActionDragSort'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditorTitleViewGroup target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtTitle = null;
    target.mLlTitleActionContainer = null;
    target.mIvActionTitleDelete = null;
    target.mIvActionDragSort = null;

    view7704.setOnClickListener(null);
    view7704 = null;
  }
}
