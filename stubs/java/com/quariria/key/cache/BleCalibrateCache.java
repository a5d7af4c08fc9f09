/*
 * Stand-in for the digital-key SDK vendor internal BleCalibrateCache, which no registry serves: called members only.
 */
package com.quariria.key.cache;

public class BleCalibrateCache {
    private static final BleCalibrateCache INSTANCE = new BleCalibrateCache();
    public BleCalibrateCache() {
    }
    public static BleCalibrateCache getInstance() {
        return INSTANCE;
    }
    public void onDelete(String vin) {
    }
}
