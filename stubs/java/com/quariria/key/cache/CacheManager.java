/*
 * Stand-in for the digital-key SDK vendor internal CacheManager, which no registry serves: called members only.
 */
package com.quariria.key.cache;

public class CacheManager {
    public CacheManager() {
    }
    public static CacheManager getInstance() {
        return null;
    }
}
