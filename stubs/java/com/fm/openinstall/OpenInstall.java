/*
 * Stand-in for the OpenInstall SDK, which no registry serves: it reports install and wake-up
 * parameters from its own service; here there is none, so init only records that it ran.
 */
package com.fm.openinstall;

import android.content.Context;

public class OpenInstall {
    private static boolean initialized;

    public static void init(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
