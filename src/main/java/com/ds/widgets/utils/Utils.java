/*
 * Small Android helpers that convert density-independent pixels to rounded pixels and find the
 * Activity behind a possibly wrapped Context.
 */
package com.ds.widgets.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class Utils {

    /** dp 转 px，四舍五入 */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive results: 10 dp at density 2.625 gives 26.25
        // + 0.5, so 26.
        return (int) (dpValue * scale + 0.5f);
    }

    /** 取 context 所属的 Activity，逐层解开 ContextWrapper；找不到时为 null */
    public static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
