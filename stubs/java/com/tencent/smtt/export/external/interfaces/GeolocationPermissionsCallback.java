/*
 * Stand-in for the Tencent X5 (TBS) WebView SDK, which no registry serves: the answer to a
 * page's location permission prompt.
 */
package com.tencent.smtt.export.external.interfaces;

public interface GeolocationPermissionsCallback {
    void invoke(String origin, boolean allow, boolean retain);
}
