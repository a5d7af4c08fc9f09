/*
 * Fragment counterpart of the container activity. bindViews wires webView2 to the dweb clients and
 * dsbridge, onPageFinished saves cookies per origin, and onDestroy tears the view down. webView2
 * is a public field that has to be assigned before bindViews or createWebView use it.
 */
package com.ds.webview.container.dweb;

import android.os.Build;

import com.ds.webview.container.BaseWebViewFragment;
import com.tencent.smtt.sdk.WebView;

public class DWebContainerFragment extends BaseWebViewFragment {

    public WebView webView2;

    @Override
    public WebView createWebView() {
        return webView2;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        DWebViewSetting.destroyWebView(getActivity(), webView2);
    }

    /**
     * Load errors are not surfaced by this fragment.
     */
    @Override
    public void onReceivedError(WebView webView, String url, int errorCode, String description) {

    }

    /**
     * 当页面完成时调用
     */
    @Override
    public void onPageFinished(WebView webview, String url) {

        super.onPageFinished(webview, url);
        DCookieManager.getInstance().saveCookies(url);
    }

    public boolean shouldSkipFeatureSetup() {
        return false;
    }

    @Override
    public void bindViews() {
        int currentapiVersion = Build.VERSION.SDK_INT;

        DWebViewSetting.configureWebView(getActivity(), webView2);
        if (!shouldSkipFeatureSetup()) {
            DWebViewSetting.hideScrollBars(webView2);
        }

        webView2.setWebViewClient(new DWebViewClient(this));
        webView2.setWebChromeClient(new DWebChromeClient(this));

        // Unlike the activity, this method removes no system JavaScript interfaces. dsbridge is
        // added only above API 16.
        if (currentapiVersion > 16) {
            webView2.addJavascriptInterface(new InnerJavascriptInterface(),
                    "dsbridge");
        }
    }
}
