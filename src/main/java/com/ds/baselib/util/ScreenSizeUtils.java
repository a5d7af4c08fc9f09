/*
 * Caches the system display's pixel width and height on first request, with 0 meaning not yet
 * read. Once a value is cached, later rotation or display changes are not picked up.
 */
package com.ds.baselib.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸工具类
 */

public class ScreenSizeUtils {

    private static int screenWidth;
    private static int screenHeight;

    public static int getScreenHeight() {
        if (screenHeight == 0) {
            initScreenSize();
        }
        return screenHeight;
    }

    private static void initScreenSize() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }

    public static int getScreenWidth() {
        if (screenWidth == 0) {
            initScreenSize();
        }
        return screenWidth;
    }


}
