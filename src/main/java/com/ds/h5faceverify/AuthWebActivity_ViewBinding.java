/*
 * Finds the title bar and the WebView by id and assigns them to AuthWebActivity's fields. unbind
 * clears those fields and can run only once for each binding.
 */
package com.ds.h5faceverify;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.baselib.widget.TitleBar;
import com.ds.certification.R;

public class AuthWebActivity_ViewBinding implements Unbinder {
  private AuthWebActivity target;

  @UiThread
  public AuthWebActivity_ViewBinding(AuthWebActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthWebActivity_ViewBinding(AuthWebActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type; the string
    // names the field in that error.
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TitleBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.main_webview, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthWebActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitle = null;
    target.webView = null;
  }
}
