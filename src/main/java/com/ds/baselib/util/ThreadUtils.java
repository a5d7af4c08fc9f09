/*
 * Shares one Handler on the main looper, created at class load, for posting work to the main
 * thread.
 */
package com.ds.baselib.util;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtils {
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static Handler getMainHandler() {
        return mainHandler;
    }
}
