/*
 * Keeps an in-memory copy of the web view's cookies for each origin so they can be written back
 * later. saveCookies reads the cookie string for a URL from the SDK cookie manager, splits it into
 * pieces and stores them under the URL's scheme and host. applyCookies looks up the same key, sets
 * each piece back for the given URL and flushes. The map lives in a lazily created shared
 * instance.
 */
package com.ds.webview.container.dweb;

import android.net.Uri;
import android.text.TextUtils;

import com.ds.webview.jsbrige.JSLog;
import com.tencent.smtt.sdk.CookieManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DCookieManager {
    private static String logTag = "CookiesManager";
    private static DCookieManager instance;
    private Map<String, List<String>> cookieMap;
    private static volatile boolean enabled = true;

    public static DCookieManager getInstance() {
        if (instance == null) {
            instance = new DCookieManager();
        }
        return instance;
    }

    public DCookieManager() {
        cookieMap = new HashMap<>();
    }

    public String getCookies(String url) {
        CookieManager cookieManager = CookieManager.getInstance();
        return cookieManager.getCookie(url);
    }

    public String getDomain(String url) {
        try {
            if(!TextUtils.isEmpty(url)){
                Uri uri = Uri.parse(url);
                if (uri.getScheme() != null && uri.getHost() != null) {
                    return uri.getScheme() + "://" + uri.getHost();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            JSLog.error(logTag, "getDomain error " + e.toString());
        }

        return "";
    }

    public void saveCookies(String url) {
        String strCookies = getCookies(url);
        String domain = getDomain(url);
        // URLs without an origin are not stored, so this method never writes an empty-string key.
        if(TextUtils.isEmpty(domain)){
            return;
        }
        List<String> cookieList = parseCookies(strCookies);
        cookieMap.put(domain, cookieList);
    }

    public List<String> parseCookies(String strCookies) {
        if (TextUtils.isEmpty(strCookies)) {
            return Collections.EMPTY_LIST;
        }
        // Splits on semicolons only, so every piece after the first keeps its leading space: "a=1;
        // b=2" gives "a=1" and " b=2". Null or empty input gives the shared immutable empty list.
        String[] caches = strCookies.split(";");
        if (caches != null && caches.length > 0) {
            return Arrays.asList(caches);
        } else {
            return Collections.EMPTY_LIST;
        }
    }

    public void applyCookies(String url) {
        String domain = getDomain(url);
        // Nothing is written unless saveCookies stored this origin earlier.
        if (!cookieMap.containsKey(domain)) {
            return;
        }
        List<String> cookies = cookieMap.get(domain);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true); // 开启cookie
        for (String cookie : cookies) {
            cookieManager.setCookie(url, cookie);
        }
        cookieManager.flush();
    }
}
