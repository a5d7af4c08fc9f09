/*
 * Base class for request interception: subclasses get the passed activity and return a response
 * for a request, or null to let the web view load it.
 */
package com.ds.webview.container;

import android.app.Activity;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;

public abstract class ResourceUrlHandler {
    public Activity activity;

    public ResourceUrlHandler(Activity activity) {
        this.activity = activity;
    }

    public abstract WebResourceResponse interceptRequest(WebView webView, WebResourceRequest request);
}
