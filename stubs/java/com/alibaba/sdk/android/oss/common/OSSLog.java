/*
 * Stand-in for the Aliyun OSS Android SDK, which no registry here serves.
 */
package com.alibaba.sdk.android.oss.common;

public class OSSLog {
    private static boolean enabled;

    public static void enableLog() {
        enabled = true;
    }

    public static void logError(String msg) {
        if (enabled) {
            System.err.println(msg);
        }
    }
}
