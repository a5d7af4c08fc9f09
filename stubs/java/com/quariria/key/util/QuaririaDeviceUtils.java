/*
 * Stand-in for the digital-key SDK vendor internal QuaririaDeviceUtils, which no registry serves: called members only.
 */
package com.quariria.key.util;

import android.content.Context;

public class QuaririaDeviceUtils {
    public static String getDeviceId(Context context) {
        return null;
    }
}
