/*
 * Touches on a disabled field return false without reaching AppCompatEditText's handling, so the
 * event is reported as unconsumed; an enabled field handles touches as usual.
 */
package com.ds.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * 不可用时不响应触摸事件的EditText
 */
public class ClickableEditText extends AppCompatEditText {

    public ClickableEditText(@NonNull Context context) {
        super(context);
    }

    public ClickableEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickableEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false here lets the parent's dispatch offer the event elsewhere.
        if (!isEnabled()) {
            return false;
        }
        return super.onTouchEvent(event);
    }
}
