/*
 * Stand-in for the digital-key SDK vendor internal CacheState, which no registry serves: the
 * SDK's run state (context, key-cloud address, extra features, initializing/ready), in memory.
 */
package com.quariria.key.cache;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class CacheState {
    private static final CacheState INSTANCE = new CacheState();
    private static Context context;
    private String baseUrl;
    private Map<String, HashMap<String, Object>> extraFeatures;
    private boolean initializing;
    private boolean ready;

    public static CacheState getInstance() {
        return INSTANCE;
    }

    /** Picks up the application context as the SDK's own holder knows it. */
    public static void initialize() {
        if (context == null) {
            context = com.quariria.key.context.AppContextHolder.getContext();
        }
    }

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context appContext) {
        context = appContext;
    }

    public Context getCachedContext() {
        return context;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public Map<String, HashMap<String, Object>> getExtraFeatures() {
        return extraFeatures;
    }

    public void setExtraFeatures(Map<String, HashMap<String, Object>> extraFeatures) {
        this.extraFeatures = extraFeatures;
    }

    public boolean isInitializing() {
        return initializing;
    }

    public void setInitializing(boolean initializing) {
        this.initializing = initializing;
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }
}
