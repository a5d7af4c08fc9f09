/*
 * Stand-in for the JPush / JCore SDK (Jiguang), which no registry serves.
 * Push service stand-in: there is no push server to register with, so the device never gets a
 * registration id (an empty one, as the SDK reports before registering) and no message arrives.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static boolean debugMode;
    private static boolean initialized;
    private static boolean stopped;
    private static String channel;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        initialized = true;
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }

    public static void setChannel(Context context, String channelName) {
        channel = channelName;
    }

    public static String getRegistrationID(Context context) {
        return "";
    }
}
