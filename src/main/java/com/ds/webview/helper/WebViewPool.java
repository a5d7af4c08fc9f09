/*
 * Keeps up to two prebuilt android.webkit WebViews in a static stack so a page can take one
 * without paying the creation cost at that time. The single instance comes from getInstance.
 * setContext must receive a non-null context before anything can be built, because createWebView
 * returns null without it. preload builds one view at once or schedules one build for when the
 * calling thread's queue goes idle. Each view wraps its context in a MutableContextWrapper so
 * obtain can rebind it to the requesting activity.
 */
package com.ds.webview.helper;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.os.Looper;
import android.os.MessageQueue;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Stack;

public class WebViewPool {
    private Context context;

    /**
     * The cap applies only to pooled views. Views that obtain builds on demand are never pushed.
     */
    private static final int MAX_CACHE_SIZE = 2;  //最大缓存个数
    private static final Stack<WebView> cacheStack = new Stack<>();

    //获取当前工厂中保存的WebView  实例
    public static Stack getCacheStack() {
        return cacheStack;
    }

    //填入缓存
    public static void fillCache(WebViewPool factory) {
        // Routed through the instance so the idle handler can reach the private builder.
        factory.createCacheWebView();
    }

    //创建WebView实例
    private void createCacheWebView() {
        Stack<WebView> cacheStack = WebViewPool.cacheStack;
        Log.d("WebViewPool", "createCacheWebView = " + cacheStack.size());
        // Once two views are cached, further preload calls do nothing.
        if (cacheStack.size() >= MAX_CACHE_SIZE) return;
        WebView webView = createWebView();
        // createWebView gives null when no context has been set, and then nothing is pushed.
        if (webView != null) cacheStack.push(webView);
    }

    private WebView createWebView() {
        if (context == null)
            return null;
        // The wrapper lets the base context be swapped later, so a view built from the stored
        // context can be handed to an activity.
        WebView webView = new WebView(new MutableContextWrapper(context));
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setAllowFileAccess(true);
        return webView;
    }

    //单例模式
    private WebViewPool() {
    }

    public static class Holder {
        /**
         * The holder class is initialized on the first getInstance call, and the JVM runs that
         * initialization once, even across threads.
         */
        private static final WebViewPool INSTANCE = new WebViewPool();

        private Holder() {
        }

        public static WebViewPool getInstance() {
            return INSTANCE;
        }
    }

    public static WebViewPool getInstance() {
        return Holder.getInstance();
    }

    /**
     * 获取webView实例
     */
    public WebView obtain(Context activity) {
        // An empty pool falls back to building a fresh view, which is not added to the pool.
        if (cacheStack == null || cacheStack.isEmpty()) {
            WebView web = createWebView();
            ((MutableContextWrapper) (web.getContext())).setBaseContext(activity);
            return web;
        }
        // Last in, first out: the most recently preloaded view is returned first. Once popped, the
        // view belongs to the caller.
        WebView web = cacheStack.pop();
        ((MutableContextWrapper) web.getContext()).setBaseContext(activity);
        return web;
    }

    public void setContext(Context context) {
        // This context is used for every later build, both pooled and on demand.
        this.context = context;
        Log.d("WebViewPool", "WebViewPool context = " + (this.context != null));

    }

    /**
     * @param spare 是否立即创建，否则在主线程空闲时创建
     */
    public void preload(boolean spare) {
        if (spare) {
            // With spare true, the view is built synchronously on the calling thread.
            createCacheWebView();
            return;
        }
        // Registers on the calling thread's message queue, so the build runs on that thread once
        // its queue is idle.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                Log.d("WebViewPool", "WebViewPool = " + getCacheStack().size());
                WebViewPool.fillCache(WebViewPool.this);
                // Returning false removes the handler after one run, so each preload(false) adds
                // at most one view.
                return false;
            }
        });
    }

}
