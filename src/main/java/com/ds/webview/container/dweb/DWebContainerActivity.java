/*
 * Abstract activity base that connects the parent's SDK WebView to the dweb clients, the dsbridge
 * JavaScript object and a download handler. initWebViewSetting reads the webView field, which only
 * prepareWebView assigns, so prepareWebView has to run first. Downloads go to an external browser,
 * DCookieManager saves cookies after each finished page, and onDestroy tears the view down.
 */
package com.ds.webview.container.dweb;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.ds.webview.container.BaseWebViewActivity;
import com.ds.webview.jsbrige.JSLog;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebView;

public abstract class DWebContainerActivity extends BaseWebViewActivity {

    public WebView webView;

    /**
     * The BROWSABLE category, with component and selector cleared, limits resolution to apps that
     * open web links. Any failure, such as no matching app, is logged and swallowed.
     */
    private void launchBrowserIntent(String url) {
        try {
            String action = Intent.ACTION_VIEW;
            Intent intent = new Intent(action);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            JSLog.error("BaseWebViewActivity", "downloadByBrowser err=" + e.getMessage());
        }
    }


    public static void downloadByBrowser(final DWebContainerActivity currentAct, final String url) {

        currentAct.launchBrowserIntent(url);

    }


    @Override
    public void initWebViewSetting() {

        int currentapiVersion = Build.VERSION.SDK_INT;

        DWebViewSetting.configureWebView(this, webView);
        if (!shouldSkipFeatureSetup()) {
            DWebViewSetting.hideScrollBars(webView);
        }

        webView.setWebViewClient(new DWebViewClient(this));
        webView.setWebChromeClient(new DWebChromeClient(this));

        // 移除系统注入的 JS 接口
        if (currentapiVersion > 10 && currentapiVersion < 19) {
            try {

                webView.removeJavascriptInterface("searchBoxJavaBridge_");
                webView.removeJavascriptInterface("accessibility");
                webView.removeJavascriptInterface("accessibilityTraversal");
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        // dsbridge is registered only above API 16, where exposed methods need
        // @JavascriptInterface to be callable from JavaScript.
        if (currentapiVersion > 16) {
            webView.addJavascriptInterface(new InnerJavascriptInterface(),
                    "dsbridge");
        }

        // Every download goes to the external browser, whatever its MIME type or size.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                downloadByBrowser(DWebContainerActivity.this, url);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DWebViewSetting.destroyWebView(this, webView);
    }


    /**
     * 当页面完成时调用
     */
    @Override
    public void onPageFinished(WebView webview, String url) {

        super.onPageFinished(webview, url);
        // Runs after the parent's handling and stores this URL's cookies under its origin, so
        // DCookieManager.applyCookies can restore them later.
        DCookieManager.getInstance().saveCookies(url);
    }

    /**
     * Subclasses return true to keep the scroll bars; configureWebView still runs either way.
     */
    public boolean shouldSkipFeatureSetup() {
        return false;
    }

    @Override
    public WebView prepareWebView() {
        webView = x5WebView;
        return webView;
    }

}
