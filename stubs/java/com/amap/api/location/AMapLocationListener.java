/*
 * Stand-in for the AMap (Gaode) location SDK, which no registry serves: receives each fix.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
