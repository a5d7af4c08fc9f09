/*
 * Lets LinkUtils claim non-HTTP navigations from the web view before the default handler sees
 * them.
 */
package com.ds.common.component.webview;

import android.app.Activity;

import com.ds.common.util.LinkUtils;
import com.ds.log.LogUtils;
import com.ds.webview.container.DefaultOverrideUrlHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;

public class GmmcOverrideUrlHandler extends DefaultOverrideUrlHandler {

    public GmmcOverrideUrlHandler(Activity activity) {
        super(activity);
    }

    @Override
    public boolean shouldOverride(WebView webView, WebResourceRequest webResourceRequest) {
        boolean overrider = false;
        String url = webResourceRequest.getUrl().toString();
        LogUtils.debug("GmmcOverrideUrlHandler", url);
        // Only URLs that isHttpUrl rejects are offered to LinkUtils. If openLink returns true, the
        // navigation is consumed; otherwise, and for every HTTP URL, the default handling decides.
        if (!isHttpUrl(url)) {
            overrider = LinkUtils.openLink(url);
            if (overrider) return overrider;
        }
        return super.shouldOverride(webView, webResourceRequest);
    }
}
