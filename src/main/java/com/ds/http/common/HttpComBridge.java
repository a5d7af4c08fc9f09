/*
 * Holds one process-wide IModuleCommon set by the host and passes its base URL, header interceptor
 * and log interceptor to the HTTP clients. Each getter delegates to that object. Until
 * setModuleCommon has been called, the interceptor getters return null and getBaseUrl returns an
 * empty string, so the host must set it before any client is configured. Setters return the
 * instance for chaining.
 */
package com.ds.http.common;

import android.content.Context;

import com.ds.http.common.callback.IModuleCommon;

import okhttp3.Interceptor;

/**
 * 用于暴露公共参数，拦截器
 */
public class HttpComBridge {
    public static final String TAG = "HttpComBridge";

    /**
     * Volatile so that the unsynchronized first check in getInstance sees a fully built object.
     */
    private static volatile HttpComBridge instance;

    private Context context;

    private IModuleCommon moduleCommon;

    public static HttpComBridge getInstance() {
        if (instance == null) {
            synchronized (HttpComBridge.class) {
                if (instance == null) {
                    instance = new HttpComBridge();
                }
            }
        }
        return instance;
    }

    public Interceptor getHeaderInterceptor() {
        if (moduleCommon != null) {
            return moduleCommon.getHeaderInterceptor();
        }
        return null;
    }

    public Interceptor getLogInterceptor() {
        if (moduleCommon != null) {
            return moduleCommon.getLogInterceptor();
        }
        return null;
    }

    public String getBaseUrl() {
        if (moduleCommon != null) {
            return moduleCommon.getBaseUrl();
        }
        return "";
    }

    public HttpComBridge setContext(Context context) {
        this.context = context;
        return this;
    }

    public HttpComBridge setModuleCommon(IModuleCommon moduleCommon) {
        this.moduleCommon = moduleCommon;
        return this;
    }
}
