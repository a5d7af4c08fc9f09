/*
 * Wires EditorParagraphViewGroup to its child views in the style of ButterKnife. The constructor
 * looks up four required children under source, assigns them to the target's public fields, and
 * routes delete-icon clicks to target.onViewClicked through a DebouncingOnClickListener. unbind
 * clears those fields and the click listener, and it can succeed only once.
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

public class EditorParagraphViewGroup_ViewBinding implements Unbinder {
  private EditorParagraphViewGroup target;

  private View view7702;

  @UiThread
  public EditorParagraphViewGroup_ViewBinding(EditorParagraphViewGroup target) {
    // The target view serves as its own root for the lookups.
    this(target, target);
  }

  @UiThread
  public EditorParagraphViewGroup_ViewBinding(final EditorParagraphViewGroup target, View source) {
    this.target = target;

    View view;
    target.mEtParagraph = Utils.findRequiredViewAsType(source, R.id.etParagraph, "field 'mEtParagraph'", EditorParagraphView.class);
    target.mLlParagraphActionContainer = Utils.findRequiredViewAsType(source, R.id.llParagraphActionContainer, "field 'mLlParagraphActionContainer'", LinearLayout.class);
    // The delete view is looked up untyped first so it can be both cast into the field and kept in
    // view7702 for unbind.
    view = Utils.findRequiredView(source, R.id.ivActionParagraphDelete, "field 'mIvActionParagraphDelete' and method 'onViewClicked'");
    target.mIvActionParagraphDelete = Utils.castView(view, R.id.ivActionParagraphDelete, "field 'mIvActionParagraphDelete'", ImageView.class);
    view7702 = view;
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
    EditorParagraphViewGroup target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtParagraph = null;
    target.mLlParagraphActionContainer = null;
    target.mIvActionParagraphDelete = null;
    target.mIvActionDragSort = null;

    // Detaches the debouncing listener so the delete icon no longer holds a reference back to the
    // target.
    view7702.setOnClickListener(null);
    view7702 = null;
  }
}
