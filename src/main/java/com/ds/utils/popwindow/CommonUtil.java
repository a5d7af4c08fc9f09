/*
 * Measures a view with UNSPECIFIED width and height specs, so getMeasuredWidth and
 * getMeasuredHeight then report the size it wants with no parent limit.
 */
package com.ds.utils.popwindow;

import android.view.View;

public class CommonUtil {

    /**
     * 测量 View 的宽高，之后可用 getMeasuredWidth/getMeasuredHeight 读取
     */
    public static void measureWidthAndHeight(View view) {
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthMeasureSpec, heightMeasureSpec);
    }
}
