package com.ds.webview.container;

import android.app.Activity;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;

/**
 * url 跳转
 */
public abstract class OverrideUrlHandler {
    public Activity activity;

    public OverrideUrlHandler(Activity activity) {
        this.activity = activity;
    }


    /**
     *
     * @param webView 网页加载访问的webview
     * @param request 要被拦截和处理的 Web 资源请求
     * @return true 跳转页面 false否
     */
    public abstract boolean shouldOverride(WebView webView, WebResourceRequest request);

}
