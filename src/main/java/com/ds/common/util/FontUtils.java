package com.ds.common.util;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

public class FontUtils {

    /**
     * 为一个或多个 TextView 设置指定字体
     *
     * @param context    上下文，用于访问 assets
     * @param textViews  要设置字体的控件
     */

    public static void applyFont(Context context, TextView... textViews) {
        // The asset must exist. One Typeface is loaded per call and shared by every view passed.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/775-CAI978.ttf");
        for (TextView tv : textViews) {
            tv.setTypeface(typeface);
        }
    }
}
