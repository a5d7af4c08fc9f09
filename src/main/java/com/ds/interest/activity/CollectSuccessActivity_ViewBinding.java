/*
 * Connects the btn_to_stroll view of a CollectSuccessActivity to its onClick method and removes
 * that connection in unbind. The binding keeps both the target and the button so unbind can clear
 * the listener, and unbind may run only once.
 */
package com.ds.interest.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.interest.R;

public class CollectSuccessActivity_ViewBinding implements Unbinder {
  private CollectSuccessActivity target;

  private View view;

  @UiThread
  public CollectSuccessActivity_ViewBinding(CollectSuccessActivity target) {
    // With no explicit source view, the activity's window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectSuccessActivity_ViewBinding(final CollectSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks btn_to_stroll, naming the onClick method in the message.
    view = Utils.findRequiredView(source, R.id.btn_to_stroll, "method 'onClick'");
    this.view = view;
    // The debouncing listener drops a click that follows another one too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the first one already cleared target.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    this.view.setOnClickListener(null);
    this.view = null;
  }
}
