/*
 * Converts between dp and px with the display density, rounding to the nearest int; dip2px and
 * dpToPx give the same result as dp2px.
 */
package com.ds.baselib.util;

import android.content.Context;

/**
 * dp 与 px 转换
 */
public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values: 10dp at density 2.75 is 27.5 + 0.5
        // = 28px. Negative values truncate toward zero instead.
        return (int) (dp * density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int px2dp(Context context, float px) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }
}
