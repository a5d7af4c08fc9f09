/*
 * Stand-in for the Quariria digital-key SDK, which no registry serves: the SDK's own logger,
 * writing to android.util.Log.
 */
package com.quariria.key.components.implementation.log;

import android.util.Log;

public class LogUtils {
    public static void e(Class<?> clazz, Throwable t) {
        Log.e(clazz.getSimpleName(), String.valueOf(t), t);
    }
}
