/*
 * Abstract FlexboxLayout base for compound views built from a layout resource and styled XML
 * attributes. Every constructor runs initView, which inflates getLayoutId() into this view and
 * binds ButterKnife fields. It then opens a TypedArray for getStyleableAttrs(), lets the subclass
 * read values in readAttributes() through the getters, recycles the array and finally calls
 * setupViews().
 */
package com.ds.editor.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.annotation.StyleableRes;

import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;

public abstract class BaseFlexboxLayout extends FlexboxLayout {

    /**
     * Readable only while readAttributes() runs, because initView recycles the array right
     * afterwards.
     */
    private TypedArray attributes;
    private Context context;

    public BaseFlexboxLayout(Context context) {
        super(context);
        initView(context, null);
    }

    public BaseFlexboxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public BaseFlexboxLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public abstract int getLayoutId();

    public abstract int[] getStyleableAttrs();

    public abstract void setupViews();

    public abstract void readAttributes();

    @ColorInt
    private int resolveColor(@StyleableRes int styleableAttr) {
        if (attributes.hasValue(styleableAttr)) {
            return attributes.getColor(styleableAttr, -1);
        }

        return -1;
    }

    @Nullable
    public boolean getBooleanAttr(@StyleableRes int attr, boolean defaultValue) {
        return attributes.getBoolean(attr, defaultValue);
    }

    public int getIntAttr(@StyleableRes int attr, int defaultValue) {
        return attributes.getInt(attr, defaultValue);
    }

    @Nullable
    public String getStringAttr(@StyleableRes int attr) {
        String stringAttr = "";
        if (attributes.hasValue(attr)) {
            stringAttr = attributes.getString(attr);
        }

        return stringAttr;
    }

    /**
     * Runs from the superclass constructor, so the subclass hooks execute before the subclass's
     * own field initializers, and any initialized field assigned in readAttributes() is
     * overwritten afterwards.
     */
    public void initView(Context context, @Nullable AttributeSet attrs) {
        this.context = context;

        // Inflation must come before bind so that ButterKnife can find the views it binds.
        View.inflate(getContext(), getLayoutId(), this);
        ButterKnife.bind(this);

        attributes = getContext().obtainStyledAttributes(attrs, getStyleableAttrs());

        readAttributes();

        attributes.recycle();

        setupViews();
    }

    /**
     * Expects an attribute-style index, not the View constants: 0 shows, 1 hides but keeps space,
     * and 2 removes from layout. Any other value, including View.GONE (8), leaves the view as it
     * was.
     */
    public void setViewVisibility(View view, int visibility) {
        switch (visibility) {
            case 0:
                view.setVisibility(View.VISIBLE);
                break;
            case 1:
                view.setVisibility(View.INVISIBLE);
                break;
            case 2:
                view.setVisibility(View.GONE);
                break;
        }
    }
}
