/*
 * Static, stateless helpers that set up, use and tear down com.tencent.smtt.sdk WebView instances.
 * Configuration reads the live network state through isNetworkAvailable to choose a cache mode, so
 * the settings reflect connectivity at the moment configureWebView runs. The teardown helper
 * detaches clients before destroying the view. The data-clearing helper builds a throwaway WebView
 * only to reach the cache, history and form-data APIs.
 */
package com.ds.webview.container.dweb;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.View;

import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * <pre>
 *     desc   : webview设置
 * </pre>
 */
public class DWebViewSetting {
    /**
     * Deletes the two named app databases, then clears caches through a temporary WebView. Any
     * exception is printed and swallowed, so callers get no failure signal.
     */
    @SuppressWarnings("deprecation")
    public static void clearWebData(Context context) {
        try {
            context.deleteDatabase("webview.db");// 清除数据库
            context.deleteDatabase("webviewCache.db");// 清除缓存
            WebView mWebView = new WebView(context);
            // Passing true also removes the disk cache files, not just the in-memory cache.
            mWebView.clearCache(true);
            mWebView.clearHistory();
            mWebView.clearFormData();
            // The temporary instance is destroyed right away because it existed only to reach the
            // clear methods.
            mWebView.destroy();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A null webView is a no-op. Clients are cleared before destroy so no callbacks reach them
     * during teardown, and the context-menu registration is removed from the activity.
     */
    public static void destroyWebView(Activity context, WebView webView) {
        if (webView != null) {
            webView.stopLoading();
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            context.unregisterForContextMenu(webView);
            webView.destroy();
        }
    }


    public static void configureWebView(Activity context, WebView webView) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setTextZoom(100);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The per-WebView third-party cookie setter only exists from API 21, so older devices
            // keep the default.
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging follows the app's debuggable flag: if the FLAG_DEBUGGABLE bit is
            // set in flags, the masked value is non-zero and debugging is enabled.
            WebView.setWebContentsDebuggingEnabled(
                    (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        // 禁止通过 file 协议访问本地文件
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        //不保存密码
        webSettings.setSavePassword(false);
        // Long.MAX_VALUE sets no practical cap on the app cache size.
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        //根据cache-control决定是否从网络上取数据。
        if (isNetworkAvailable(context)) {
            // The mode is chosen only once, here. A view configured while online keeps
            // LOAD_DEFAULT even if the network drops later.
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            //没网，则从本地获取，即离线加载
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        webSettings.setJavaScriptEnabled(true);

        //设置加载进来的页面自适应手机屏幕
        webSettings.setLoadWithOverviewMode(true);

        //开启 Application Caches 功能 开启H5(APPCache)缓存功能
        String cacheDirPath = context.getApplicationContext().getCacheDir() + "/webview";
        // Both the app cache and the geolocation database use the app cache directory plus
        // "/webview".
        webSettings.setAppCachePath(cacheDirPath);

        // 开启 Geolocation 定位
        webSettings.setGeolocationEnabled(true);
        webSettings.setGeolocationDatabasePath(cacheDirPath);

        webSettings.setUseWideViewPort(true);
    }

    /**
     * 判断网络是否可用
     *
     * @param context 上下文
     * @return 当前可用网络是否可用
     */
    public static boolean isNetworkAvailable(Context context) {
        // A null context returns false instead of throwing.
        if (context != null) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getActiveNetworkInfo();
            if (info != null) {
                // With no active network, getActiveNetworkInfo gives null and the method falls
                // through to false.
                return info.isAvailable();
            }
        }
        return false;
    }


    /**
     * Loads uri in a new WebView that is not placed in any layout. Navigation goes to a
     * DWebViewClient constructed with a null argument.
     */
    public static void openUrl(Context mContext, final String uri) {
        WebView mWebView = new WebView(mContext);
        DWebViewClient dWebViewClient = new DWebViewClient(null);
        mWebView.setWebViewClient(dWebViewClient);
        mWebView.loadUrl(uri);
    }

    /**
     * Turns off both scroll bars and sets their size to zero, so no bar is drawn and no room is
     * kept for one.
     */
    public static void hideScrollBars(WebView webView) {
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollbarOverlay(false);
        webView.setHorizontalScrollbarOverlay(false);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setScrollBarSize(0);
    }


}
