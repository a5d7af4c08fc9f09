/*
 * Stand-in for the digital-key SDK vendor internal DeviceIdProvider, which no registry serves: called members only.
 */
package com.quariria.security.util;

import android.content.Context;

public class DeviceIdProvider {
    public static String getDeviceId(Context context) {
        return null;
    }
}
