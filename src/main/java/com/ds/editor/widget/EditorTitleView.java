/*
 * An AppCompatEditText that stores an integer position for its owner and turns the
 * soft-keyboard-on-focus flag back on whenever it is touched.
 */
package com.ds.editor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

public class EditorTitleView extends AppCompatEditText {

    private int position;

    public EditorTitleView(@NonNull Context context) {
        this(context, null);
    }

    public EditorTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EditorTitleView(@NonNull Context context, @Nullable AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getPosition() {
        return position;
    }

    public EditorTitleView setPosition(int position) {
        this.position = position;
        return this;
    }

    /**
     * Turning the flag off is always applied; turning it on is skipped when it is already on, so
     * repeated touches don't call the setter again.
     */
    public void setShowSoftInputOnFocusCompat(boolean show) {
        if (!show) {
            setShowSoftInputOnFocus(show);
        } else {
            if (getShowSoftInputOnFocus()) {
                return;
            }
            setShowSoftInputOnFocus(show);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Runs before the superclass handles the touch, so a touch that focuses the field sees the
        // flag already turned back on after a focus change turned it off.
        setShowSoftInputOnFocusCompat(true);
        return super.onTouchEvent(event);
    }

}
