/*
 * Stand-in for the UMeng SDK (U-Share / U-App / common), which no registry serves.
 * Analytics service stand-in: it only keeps the settings it is given; nothing is sent.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static boolean policyGranted;
    private static boolean logEnabled;
    private static boolean encryptEnabled;
    private static boolean processEvent;
    private static String appKey;
    private static String channel;
    private static boolean initialized;

    public static void submitPolicyGrantResult(Context context, boolean granted) {
        policyGranted = granted;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void setEncryptEnabled(boolean enabled) {
        encryptEnabled = enabled;
    }

    public static void setProcessEvent(boolean enabled) {
        processEvent = enabled;
    }

    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
    }

    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        if (key != null) {
            appKey = key;
        }
        channel = channelName;
        initialized = true;
    }
}
