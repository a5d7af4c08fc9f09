/*
 * Assigns EditorTopicView's topic title and tag TextViews by id in the style of ButterKnife; no
 * click listeners are installed. unbind nulls both fields and throws if it is called after the
 * bindings are cleared.
 */
package com.ds.editor.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.editor.R;

public class EditorTopicView_ViewBinding implements Unbinder {
  private EditorTopicView target;

  @UiThread
  public EditorTopicView_ViewBinding(EditorTopicView target) {
    this(target, target);
  }

  @UiThread
  public EditorTopicView_ViewBinding(EditorTopicView target, View source) {
    this.target = target;

    // A required lookup fails with an exception naming the field when the id is missing or the
    // view has the wrong type.
    target.mTvTopicTitle = Utils.findRequiredViewAsType(source, R.id.tvTopicTitle, "field 'mTvTopicTitle'", TextView.class);
    target.mTvTopicTitleTag = Utils.findRequiredViewAsType(source, R.id.tvTopicTitleTag, "field 'mTvTopicTitleTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditorTopicView target = this.target;
    // target is nulled before the fields, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTopicTitle = null;
    target.mTvTopicTitleTag = null;
  }
}
