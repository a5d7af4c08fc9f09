/*
 * Binds EditorImgViewGroup's seven views from a source view tree. It wires the image's focus and
 * touch events to onViewFocusChange and onViewTouch, and the delete and edit icons' clicks to
 * onViewClicked. Views that receive listeners are also kept in fields here, so unbind can remove
 * those listeners after clearing the target's fields. The other views are set on the target only,
 * and a binding can be unbound once.
 */
package com.ds.editor.widget;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.editor.R;

public class EditorImgViewGroup_ViewBinding implements Unbinder {
  private EditorImgViewGroup target;

  private View imgView;

  private View actionDeleteView;

  private View actionEditView;

  @UiThread
  public EditorImgViewGroup_ViewBinding(EditorImgViewGroup target) {
    // Searches the group itself, for when the group holds its own children.
    this(target, target);
  }

  /**
   * The accessibility lint check is silenced because the touch listener does not call
   * performClick.
   */
  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public EditorImgViewGroup_ViewBinding(final EditorImgViewGroup target, View source) {
    this.target = target;

    View view;
    target.mLLEditorImg = Utils.findRequiredViewAsType(source, R.id.ll_editor_img, "field 'mLLEditorImg'", LinearLayout.class);
    // Throws if the id is missing; the message names the field and both methods that depend on
    // this view.
    view = Utils.findRequiredView(source, R.id.ivImg, "field 'mIvImg', method 'onViewFocusChange', and method 'onViewTouch'");
    target.mIvImg = Utils.castView(view, R.id.ivImg, "field 'mIvImg'", EditorImgView.class);
    imgView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onViewFocusChange(p0, p1);
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // onViewTouch's result is returned as is; since it always returns true, the image's own
        // touch handling never runs.
        return target.onViewTouch(p0, p1);
      }
    });
    target.mEtImgDes = Utils.findRequiredViewAsType(source, R.id.etImgDes, "field 'mEtImgDes'", EditText.class);
    target.mLlActionContainer = Utils.findRequiredViewAsType(source, R.id.llActionContainer, "field 'mLlActionContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivActionDelete, "field 'mIvActionDelete' and method 'onViewClicked'");
    target.mIvActionDelete = Utils.castView(view, R.id.ivActionDelete, "field 'mIvActionDelete'", ImageView.class);
    actionDeleteView = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, so a fast
    // double tap on delete fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivActionEdit, "field 'mIvActionEdit' and method 'onViewClicked'");
    target.mIvActionEdit = Utils.castView(view, R.id.ivActionEdit, "field 'mIvActionEdit'", ImageView.class);
    actionEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The drag handle needs only the field; none of its events are handled here.
    target.mIvActionDragSort = Utils.findRequiredViewAsType(source, R.id.ivActionDragSort, "field 'mIvActionDragSort'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditorImgViewGroup target = this.target;
    // Clearing target first makes a second unbind throw here instead of failing on the nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLLEditorImg = null;
    target.mIvImg = null;
    target.mEtImgDes = null;
    target.mLlActionContainer = null;
    target.mIvActionDelete = null;
    target.mIvActionEdit = null;
    target.mIvActionDragSort = null;

    imgView.setOnFocusChangeListener(null);
    // Both listeners set on the image are removed, not just the focus one.
    imgView.setOnTouchListener(null);
    imgView = null;
    actionDeleteView.setOnClickListener(null);
    actionDeleteView = null;
    actionEditView.setOnClickListener(null);
    actionEditView = null;
  }
}
