/*
 * Binds and unbinds the fragment's PhotoView: the constructor finds pv_common_pic in the given
 * root view and assigns it, and unbind clears both that field and the stored target.
 */
package com.ds.common.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.common.R;
import com.github.chrisbanes.photoview.PhotoView;

public class PicturePreviewFragment_ViewBinding implements Unbinder {
  private PicturePreviewFragment target;

  @UiThread
  public PicturePreviewFragment_ViewBinding(PicturePreviewFragment target, View source) {
    this.target = target;

    // Throws if the view is absent or is not a PhotoView.
    target.photoView = Utils.findRequiredViewAsType(source, R.id.pv_common_pic, "field 'photoView'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicturePreviewFragment target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoView = null;
  }
}
