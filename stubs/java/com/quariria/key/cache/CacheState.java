/*
 * Stand-in for the digital-key SDK vendor internal CacheState, which no registry serves: called members only.
 */
package com.quariria.key.cache;

import android.content.Context;

public class CacheState {
    public CacheState() {
    }
    public Context getCachedContext() {
        return null;
    }
    public static Context getContext() {
        return null;
    }
    public static CacheState getInstance() {
        return null;
    }
    public static void initialize() {
    }
    public boolean isInitializing() {
        return false;
    }
    public boolean isReady() {
        return false;
    }
    public void setBaseUrl(String p0) {
    }
    public void setInitializing(boolean p0) {
    }
    public void setReady(boolean p0) {
    }
}
