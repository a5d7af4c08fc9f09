package com.ds.webview.container;

import android.graphics.Bitmap;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;

public interface WebViewClientCallBack {

    public void onLoadResource(WebView view, String url);

    public void onPageCommitVisible(WebView view, String url);

    /**
     * 当页面完成时调用
     */
    public void onPageFinished(WebView view, String url);

    public void onPageStarted(WebView view, String url, Bitmap favicon);

    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request);

    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request);

    /**
     * 在换版本之前onReceivedError的参数（WebView view, int errorCode, String
     * description, String failingUrl） 在较高版本不再执行，而是执行onReceivedError( WebView
     * view, WebResourceRequest request, WebResourceError error)
     *
     * @param webView
     * @param url
     * @param errorCode
     * @param description
     */
    public void onReceivedError(WebView webView, String url, int errorCode, String description);

    public void onReceivedTitle(WebView webView, String title);

}
