/*
 * Image view that stores an integer position given by its owner; the setter returns this so calls
 * can be chained.
 */
package com.ds.editor.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class EditorImgView extends AppCompatImageView {

    public int getPosition() {
        return position;
    }

    public EditorImgView setPosition(int position) {
        this.position = position;
        return this;
    }

    /**
     * Only setPosition changes it; the view itself never reads it apart from getPosition.
     */
    private int position;

    public EditorImgView(@NonNull Context context) {
        super(context);
    }

    public EditorImgView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EditorImgView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
