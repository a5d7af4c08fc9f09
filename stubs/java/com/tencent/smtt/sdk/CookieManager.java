/*
 * Stand-in for the Tencent X5 (TBS) WebView SDK, which no registry serves: cookies are kept by
 * the system cookie store.
 */
package com.tencent.smtt.sdk;

public class CookieManager {
    private static CookieManager instance;

    public static synchronized CookieManager getInstance() {
        if (instance == null) {
            instance = new CookieManager();
        }
        return instance;
    }

    private android.webkit.CookieManager system() {
        return android.webkit.CookieManager.getInstance();
    }

    public String getCookie(String url) {
        return system().getCookie(url);
    }

    public void setCookie(String url, String value) {
        system().setCookie(url, value);
    }

    public void setAcceptCookie(boolean accept) {
        system().setAcceptCookie(accept);
    }

    public void setAcceptThirdPartyCookies(WebView webView, boolean accept) {
        system().setAcceptThirdPartyCookies(webView.systemWebView(), accept);
    }

    public void flush() {
        system().flush();
    }
}
