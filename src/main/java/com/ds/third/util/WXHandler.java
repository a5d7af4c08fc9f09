/*
 * Holds one static IWXStartApp set by the host; startApp forwards to it, or logs an error when
 * none is set.
 */
package com.ds.third.util;

import android.app.Activity;
import android.util.Log;

public class WXHandler {
    private static IWXStartApp handler;

    public static void startApp(Activity activity, String openId) {
        if (handler != null) {
            handler.start(activity, openId);
        } else {
            Log.e("WXHandler", "iwxStartApp is null");
        }
    }

    //宿主APP实现IWXStartApp接口
    public static void setStartAppHandler(IWXStartApp iwxHandler) {
        // A later call replaces the earlier handler.
        handler = iwxHandler;
    }
}
