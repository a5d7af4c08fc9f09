/*
 * Connects SelectCoverActivity's @BindView fields and its @OnClick handler to the views of its
 * layout. The one-argument constructor searches the window's decor view, so it works only once the
 * content view is set. ucrop and the first-frame hint are looked up by id and cast to their types.
 * The first-frame, album, change-video and apply views each get a debouncing listener that calls
 * onViewClick with the clicked view. unbind nulls the activity's fields, removes the four
 * listeners and may run only once; a second call throws IllegalStateException.
 */
package com.ds.common.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.common.R;
import com.yalantis.ucrop.view.UCropView;

public class SelectCoverActivity_ViewBinding implements Unbinder {
  private SelectCoverActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners; the change-video and
   * apply views have no field in the activity.
   */
  private View btnFirstFrameView;

  private View btnSelectByAlumView;

  private View tvChangeVideoView;

  private View btnApplyView;

  @UiThread
  public SelectCoverActivity_ViewBinding(SelectCoverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCoverActivity_ViewBinding(final SelectCoverActivity target, View source) {
    this.target = target;

    View view;
    target.ucrop = Utils.findRequiredViewAsType(source, R.id.ucrop, "field 'ucrop'", UCropView.class);
    target.tvFirstFrameHint = Utils.findRequiredViewAsType(source, R.id.tv_first_frame_hint, "field 'tvFirstFrameHint'", TextView.class);
    // findRequiredView throws when the id is missing and puts this description in the message. The
    // same view is then cast into the activity's field.
    view = Utils.findRequiredView(source, R.id.btn_first_frame, "field 'btnFirstFrame' and method 'onViewClick'");
    target.btnFirstFrame = Utils.castView(view, R.id.btn_first_frame, "field 'btnFirstFrame'", TextView.class);
    btnFirstFrameView = view;
    // The debouncing listener ignores further clicks until the main thread has run the re-enable
    // task it posts. This works alongside the FastClickUtils check in onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_by_alum, "field 'btnSelectByAlum' and method 'onViewClick'");
    target.btnSelectByAlum = Utils.castView(view, R.id.btn_select_by_alum, "field 'btnSelectByAlum'", TextView.class);
    btnSelectByAlumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_video, "method 'onViewClick'");
    tvChangeVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_apply, "method 'onViewClick'");
    btnApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCoverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a later call fails at the null check above.
    this.target = null;

    target.ucrop = null;
    target.tvFirstFrameHint = null;
    target.btnFirstFrame = null;
    target.btnSelectByAlum = null;

    btnFirstFrameView.setOnClickListener(null);
    btnFirstFrameView = null;
    btnSelectByAlumView.setOnClickListener(null);
    btnSelectByAlumView = null;
    tvChangeVideoView.setOnClickListener(null);
    tvChangeVideoView = null;
    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
  }
}
