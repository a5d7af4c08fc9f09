/*
 * Stand-in for the digital-key SDK vendor internal CacheManager, which no registry serves: called members only.
 */
package com.quariria.key.cache;

import android.content.Context;

public class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();
    public CacheManager() {
    }
    public CacheManager forContext(Context p0) {
        return null;
    }
    public static CacheManager getInstance() {
        return INSTANCE;
    }
    public String getPersonalProfile() {
        return null;
    }
    public void onSave(Context p0) {
    }
    public CacheManager setPersonalProfile(String p0) {
        return null;
    }
}
