/*
 * Stand-in for the AMap (Gaode) 3D map / navigation SDK, which no registry serves: a renderer,
 * here a plain stand-in that keeps what is set on it and draws nothing.
 */
package com.amap.api.maps;

import android.content.Context;

public class MapsInitializer {
    public static void updatePrivacyShow(Context context, boolean contains, boolean show) {
    }

    public static void updatePrivacyAgree(Context context, boolean agree) {
    }
}
