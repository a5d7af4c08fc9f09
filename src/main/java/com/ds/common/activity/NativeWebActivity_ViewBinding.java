/*
 * Finds NativeWebActivity's WebView and back image, and routes clicks on the back image to its
 * onClick. Unbinding clears both fields and the listener.
 */
package com.ds.common.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.common.R;

public class NativeWebActivity_ViewBinding implements Unbinder {
  private NativeWebActivity target;

  private View backView;

  @UiThread
  public NativeWebActivity_ViewBinding(NativeWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NativeWebActivity_ViewBinding(final NativeWebActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    // The back image is found once and used both as the ivBack field and as the click target.
    // castView then checks that it really is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener lets only one click through in a short window, so a quick double
    // tap calls onClick, and therefore finish, once.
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
    NativeWebActivity target = this.target;
    // Calling unbind a second time throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.ivBack = null;

    // Detaching the listener stops the retained image view from reaching the activity after
    // unbinding.
    backView.setOnClickListener(null);
    backView = null;
  }
}
