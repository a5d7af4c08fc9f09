/*
 * A ClassicsFooter subclass that adds no behaviour; its two constructors only pass through, so it
 * can be built in code or inflated from XML.
 */
package com.ds.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.footer.ClassicsFooter;

/**
 * Load-more footer for SmartRefreshLayout, the app's default footer.
 */
public class RefreshFooterView extends ClassicsFooter {

    public RefreshFooterView(Context context) {
        super(context);
    }

    public RefreshFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
