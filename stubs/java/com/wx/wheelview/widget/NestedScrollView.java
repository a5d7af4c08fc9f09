/*
 * Stand-in for the WheelView library's NestedScrollView (com.wx.wheelview.widget), which no
 * registry serves: AndroidX's NestedScrollView under that name.
 */
package com.wx.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;

public class NestedScrollView extends androidx.core.widget.NestedScrollView {

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
