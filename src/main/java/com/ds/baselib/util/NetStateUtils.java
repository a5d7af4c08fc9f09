/*
 * Both checks go through getActiveNetworkInfo, so a null context, a missing ConnectivityManager or
 * no active network reports false rather than throwing.
 */
package com.ds.baselib.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态
 */
public class NetStateUtils {

    /**
     * 是否有可用网络
     */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // isAvailable can be true while a connection is still being set up; use isNetworkConnected
        // when traffic must be able to go out now.
        return info != null && info.isAvailable();
    }

    /**
     * 网络是否已连接
     */
    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no default network is active.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
