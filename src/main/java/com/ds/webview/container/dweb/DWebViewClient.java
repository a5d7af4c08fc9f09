/*
 * Forwards the SDK WebViewClient's page lifecycle, loading and error events to a
 * WebViewClientCallBack, guarding each call against a null callback. Errors reach the callback
 * through one signature. The WebResourceError overload reports on API 23 and above, and the legacy
 * overload returns early there, so the callback is not handed the same error twice.
 */
package com.ds.webview.container.dweb;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.ds.webview.container.WebViewClientCallBack;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class DWebViewClient extends WebViewClient {

    private WebViewClientCallBack callBack;

    public DWebViewClient(WebViewClientCallBack callBack) {

        this.callBack = callBack;
    }

    @Override
    public void onLoadResource(WebView webview, String url) {

        // Unlike the other page events, this one does not call the superclass.
        if (null != callBack) {
            callBack.onLoadResource(webview, url);
        }

    }

    @Override
    public void onPageCommitVisible(WebView webview, String url) {

        super.onPageCommitVisible(webview, url);
        if (null != callBack) {
            callBack.onPageCommitVisible(webview, url);
        }

    }

    /**
     * 当页面完成时调用
     */
    @Override
    public void onPageFinished(WebView webview, String url) {

        super.onPageFinished(webview, url);

        if (null != callBack) {
            callBack.onPageFinished(webview, url);
        }
    }

    @Override
    public void onPageStarted(WebView webview, String url, Bitmap favicon) {

        super.onPageStarted(webview, url, favicon);
        if (null != callBack) {
            callBack.onPageStarted(webview, url, favicon);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onReceivedError(WebView webview, WebResourceRequest request,
                                WebResourceError error) {

        super.onReceivedError(webview, request, error);
        if (null != callBack) {
            // The request URL and the error description are turned into strings to fit the older
            // callback signature.
            callBack.onReceivedError(webview, request.getUrl().toString(),
                    error.getErrorCode(), String.valueOf(error.getDescription()));
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Nullable
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView,
                                                      WebResourceRequest webResourceRequest) {
        if (null != callBack) {
            WebResourceResponse webResourceResponse = callBack
                    .shouldInterceptRequest(webView, webResourceRequest);
            // A non-null response from the callback replaces the network load; null falls back to
            // the default behaviour.
            if (webResourceResponse != null) {
                return webResourceResponse;

            }
        }

        return super.shouldInterceptRequest(webView, webResourceRequest);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view,
                                            WebResourceRequest request) {

        // When a callback exists its answer is final: true stops the web view from loading the URL
        // itself.
        if (null != callBack) {

            return callBack.shouldOverrideUrlLoading(view, request);
        }

        return super.shouldOverrideUrlLoading(view, request);

    }

    @Override
    public void onReceivedError(WebView webview, int err, String desc,
                                String url) {
        // The superclass always runs, even on API levels where the callback is skipped.
        super.onReceivedError(webview, err, desc, url);
        // API 23 及以上由 WebResourceError 版本处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return;
        }
        if (null != callBack) {
            callBack.onReceivedError(webview, url, err, desc);
        }
    }


}
