/*
 * Stand-in for the digital-key SDK vendor internal ContextCache, which no registry serves: called members only.
 */
package com.quariria.key.cache;

import android.content.Context;

public class ContextCache {
    private static final ContextCache INSTANCE = new ContextCache();
    public ContextCache() {
    }
    public static Context getContext() {
        return null;
    }
    public static ContextCache getInstance() {
        return INSTANCE;
    }
}
