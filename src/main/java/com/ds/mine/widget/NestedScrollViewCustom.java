/*
 * A NestedScrollView whose setIntercept(true) takes every touch event away from its children, so
 * the scroll view handles touches itself until the flag is set back to false.
 */
package com.ds.mine.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * 功能：可拦截子View触摸事件的NestedScrollView
 */
public class NestedScrollViewCustom extends NestedScrollView {

    private boolean intercept = false;

    public NestedScrollViewCustom(@NonNull Context context) {
        super(context);
    }

    public void setIntercept(boolean intercept) {
        this.intercept = intercept;
    }

    public NestedScrollViewCustom(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedScrollViewCustom(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // Returning true takes over any gesture already in progress, and the child that had it
        // receives a cancel.
        if (intercept) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
