/*
 * Process-wide static switches: an enabled flag that starts true and a debug flag that starts
 * false, each read and written through its getter and setter with no other logic.
 */
package com.quariria.key.sdk;

/**
 * SDK的一些开关标志
 */
public final class SdkFlags {
    private static boolean enabled = true;
    private static boolean debugMode;

    /**
     * 获取是否调试模式
     *
     * @return true：调试模式 false：非调式模式
     */
    public static boolean getDebugMode() {
        return debugMode;
    }

    public static void setEnabled(boolean enabled) {
        SdkFlags.enabled = enabled;
    }

    public static boolean getEnabled() {
        return enabled;
    }

    /**
     * 设置是否调试模式
     *
     * @param mode true：调试模式 false：非调式模式
     */
    public static void setDebugMode(boolean mode) {
        debugMode = mode;
    }
}
