/*
 * Stand-in for the JPush / JCore SDK (Jiguang), which no registry serves.
 * Keeps the user's consent to data collection and the auto-wakeup switch.
 */
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    private static boolean auth;
    private static boolean autoWakeup = true;

    public static void setAuth(Context context, boolean enable) {
        auth = enable;
    }

    public static void enableAutoWakeup(Context context, boolean enable) {
        autoWakeup = enable;
    }

    public static boolean getAuth(Context context) {
        return auth;
    }
}
