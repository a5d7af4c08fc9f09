/*
 * Stand-in for the UMeng SDK (U-Share / U-App / common), which no registry serves.
 * Which WeChat mini program version a share opens.
 */
package com.umeng.socialize;

public class Config {
    public static final int MINI_RELEASE = 0;
    public static final int MINI_TEST = 1;
    public static final int MINI_PREVIEW = 2;
    public static int miniType = MINI_RELEASE;

    public static void setMini() {
        miniType = MINI_RELEASE;
    }

    public static void setMiniTest() {
        miniType = MINI_TEST;
    }

    public static void setMiniPreView() {
        miniType = MINI_PREVIEW;
    }
}
