/*
 * Stand-in for the digital-key SDK vendor internal CacheManager, which no registry serves: called
 * members only, a small in-memory holder of the cached personal profile.
 */
package com.quariria.key.cache;

import android.content.Context;

public class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();
    private String personalProfile;
    public CacheManager() {
    }
    public CacheManager forContext(Context context) {
        return this;
    }
    public static CacheManager getInstance() {
        return INSTANCE;
    }
    public String getPersonalProfile() {
        return personalProfile;
    }
    public void onSave(Context context) {
    }
    public CacheManager setPersonalProfile(String profile) {
        personalProfile = profile;
        return this;
    }
}
