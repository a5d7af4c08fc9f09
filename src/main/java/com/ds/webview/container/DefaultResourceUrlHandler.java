/*
 * Serves font files to the web view from the app's own font resources. A request whose URL
 * contains .ttf or .otf maps to the resource named by the text between the last slash and the last
 * dot, so a URL ending /fonts/lato.ttf looks up font resource lato. Streams go through the shared
 * InputStreamCache, keyed by that name, when isCacheEnabled allows. Any other request, a missing
 * resource or a thrown exception gives null, and the web view then loads the URL itself.
 */
package com.ds.webview.container;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;

import com.ds.webview.jsbrige.JSLog;
import com.ds.webview.util.InputStreamCache;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;

import java.io.IOException;
import java.io.InputStream;

public class DefaultResourceUrlHandler extends ResourceUrlHandler {
    private static final String logTag = "DefaultResourceUrlHandler";

    public DefaultResourceUrlHandler(Activity activity) {
        super(activity);
    }

    /*
    该方法检查是否是字体请求，是则调用 buildFontResponse 方法构建相应的字体流
     */
    @Override
    public WebResourceResponse interceptRequest(WebView webView, WebResourceRequest request) {
        try {
            if (isFontRequest(request)) {
                return buildFontResponse(webView, request);
            }
        } catch (Exception e) {
            JSLog.error(logTag, Log.getStackTraceString(e));
        }
        return null;
    }
    public boolean isFontRequest(WebResourceRequest request) {
        String url = request.getUrl().toString();
        return url != null && (url.contains(".ttf") || url.contains(".otf"));
    }
    public WebResourceResponse buildFontResponse(WebView webView, WebResourceRequest request) throws IOException {
        String url = request.getUrl().toString();
        //字体类型，用作缓存的key
        String fontName = url.substring(url.lastIndexOf("/") + 1, url.lastIndexOf("."));
        boolean cacheEnabled = isCacheEnabled(fontName);
        InputStream inputStream = null;
        if (cacheEnabled) {
            inputStream = InputStreamCache.getInstance().getCachedStream(fontName);
        }
        if (inputStream == null) {
            int id = activity.getResources().getIdentifier(fontName, "font", activity.getPackageName());
            // getIdentifier returns 0 when no font resource has that name.
            if (id == 0) {
                return null;
            }
            Uri uri = Uri.parse("android.resource://" + activity.getPackageName() + "/" + id);
            inputStream = activity.getContentResolver().openInputStream(uri);
            // The freshly opened stream is stored and then read back from the cache, so the
            // response uses whatever stream the cache hands out.
            if (cacheEnabled) {
                InputStreamCache.getInstance().cacheStream(fontName, inputStream);
                inputStream = InputStreamCache.getInstance().getCachedStream(fontName);
            }
        }
        if (inputStream != null) {
            // Every match is labeled as a TTF font, .otf files included.
            return new WebResourceResponse("application/x-font-ttf", "UTF8", inputStream);
        } else {
            return null;
        }
    }
    //设置缓存
    public boolean isCacheEnabled(String fontName) {
        return true;
    }
}
