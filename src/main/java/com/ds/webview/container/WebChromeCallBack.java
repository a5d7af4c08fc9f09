/*
 * Callbacks a chrome client forwards to its host for progress, titles, custom fullscreen views and
 * file choosing. The two chooser methods take either a single-URI callback, or a URI-array
 * callback with accept types and a capture flag.
 */
package com.ds.webview.container;

import android.net.Uri;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;

public interface WebChromeCallBack {
    void onProgressChanged(WebView webView, int progress);

    void onReceivedTitle(WebView webView, String title);

    void onHideCustomView();

    void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback);

    void openFileChooserCallBack(ValueCallback<Uri> filePathCallback, String acceptType);

    void openFileChooser5CallBack(ValueCallback<Uri[]> filePathCallback, String[] acceptType, boolean isCaptureEnabled);
}
