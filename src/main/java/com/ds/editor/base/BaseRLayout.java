/*
 * Abstract RelativeLayout base with the same construction sequence as BaseLLayout, minus
 * setupListeners(). init calls beforeInflate(), inflates getLayoutId(), binds ButterKnife fields,
 * reads getStyleableAttrs() into a TypedArray for readAttributes(), recycles it and calls
 * initViews(). The helpers apply the read values to child views and do nothing when given the
 * getters' "absent" results.
 */
package com.ds.editor.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.AnyRes;
import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.annotation.StyleableRes;

import butterknife.ButterKnife;

public abstract class BaseRLayout extends RelativeLayout {

    private Context context;
    /**
     * Usable only inside readAttributes(); init recycles it immediately afterwards.
     */
    private TypedArray attributes;

    public static final String POSITION_LEFT = "left";
    public static final String POSITION_TOP = "top";
    public static final String POSITION_RIGHT = "right";
    public static final String POSITION_BOTTOM = "bottom";

    public BaseRLayout(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * Declares no members; setCompoundDrawableAt below is annotated with BaseLLayout's marker
     * instead.
     */
    public @interface DRAWABLE_POSITION {
    }

    public BaseRLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BaseRLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    public abstract void initViews();

    public abstract void beforeInflate();

    public abstract void readAttributes();

    public abstract int getLayoutId();

    public abstract int[] getStyleableAttrs();

    @Nullable
    public boolean getBooleanAttr(@StyleableRes int attr, boolean defaultValue) {
        return attributes.getBoolean(attr, defaultValue);
    }

    /**
     * Returns null when the attribute is missing, which setViewBackground and
     * setCompoundDrawableAt treat as "leave unchanged".
     */
    public Drawable getDrawableAttr(@StyleableRes int attr) {
        if (attributes.hasValue(attr)) {
            return attributes.getDrawable(attr);
        }

        return null;
    }

    public float getFloatAttr(@StyleableRes int attr, float defaultValue) {
        return attributes.getFloat(attr, defaultValue);
    }

    public int getIntAttr(@StyleableRes int attr, int defaultValue) {
        return attributes.getInt(attr, defaultValue);
    }

    @AnyRes
    public int getResourceIdAttr(@StyleableRes int attr, int defaultValue) {
        return attributes.getResourceId(attr, defaultValue);
    }

    /**
     * -1 means absent here and is skipped by setTextColorValue, so an explicit opaque white
     * (0xFFFFFFFF) has the same effect as no value.
     */
    @ColorInt
    public int getColorAttr(@StyleableRes int attr) {
        if (attributes.hasValue(attr)) {
            return attributes.getColor(attr, -1);
        }
        return -1;
    }

    /**
     * Unlike BaseLLayout, this does not normalize the result: "" is returned only when the
     * attribute is missing, and whatever getString gives for a present value is passed through.
     */
    @Nullable
    public String getStringAttr(@StyleableRes int attr) {
        String stringAttr = "";
        if (attributes.hasValue(attr)) {
            stringAttr = attributes.getString(attr);
        }

        return stringAttr;
    }

    /**
     * Invoked from the superclass constructor, so subclass field initializers run only after all
     * hooks and can overwrite values set in readAttributes().
     */
    public void init(Context context, @Nullable AttributeSet attrs) {
        this.context = context;

        beforeInflate();

        // Inflate must precede bind so the bound views exist, and initViews() comes after
        // readAttributes() to use the values read there.
        View.inflate(getContext(), getLayoutId(), this);
        ButterKnife.bind(this);

        attributes = getContext().obtainStyledAttributes(attrs, getStyleableAttrs());

        readAttributes();

        attributes.recycle();

        initViews();
    }

    public void setViewBackground(View view, Drawable drawable) {
        if (drawable == null) {
            return;
        }

        view.setBackground(drawable);
    }

    /**
     * 方法：给TextView指定位置drawable
     *
     * @param textView 需要被设置的TextView
     * @param drawable drawable资源
     * @param position 设置哪个位置
     */
    public void setCompoundDrawableAt(TextView textView, @BaseLLayout.DRAWABLE_POSITION String position, @Nullable Drawable drawable) {//left top right bottom
        if (drawable == null) return;

        //需要setBounds这个东东，不然看不到
        int minWidth = drawable.getMinimumWidth();
        int minHeight = drawable.getMinimumHeight();
        int usedWidth = minWidth;
        int usedHeight = minHeight;
        // setCompoundDrawables draws using these bounds; for example, a 32x16 minimum size gives
        // bounds (0,0,32,16).
        drawable.setBounds(0, 0, usedWidth, usedHeight);

        // position must be non-null because a String switch hashes it. Each call replaces all four
        // compound slots, and an unrecognized string changes nothing.
        switch (position) {
            case POSITION_LEFT:
                textView.setCompoundDrawables(drawable, null, null, null);
                break;
            case POSITION_TOP:
                textView.setCompoundDrawables(null, drawable, null, null);
                break;
            case POSITION_RIGHT:
                textView.setCompoundDrawables(null, null, drawable, null);
                break;
            case POSITION_BOTTOM:
                textView.setCompoundDrawables(null, null, null, drawable);
                break;
            default:
                break;
        }
    }

    public void setTextStroke(TextView textView, float strokeWidth) {
        if (strokeWidth <= 0) {
            return;
        }

        // Modifies the TextView's shared paint permanently; a non-positive width returns early and
        // does not reset an earlier stroke.
        TextPaint paint = textView.getPaint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(strokeWidth);
    }

    public void setTextValue(TextView textView, String text) {
        // Null or empty input is skipped, so existing text cannot be cleared this way.
        if (TextUtils.isEmpty(text)) {
            return;
        }

        textView.setText(text);
    }

    public void setTextColorValue(TextView textView, @ColorInt int textColor) {
        if (textColor == -1) {
            return;
        }

        textView.setTextColor(textColor);
    }

    /**
     * Unlike BaseLLayout, a value other than 0, 4 or 8 leaves the visibility unchanged instead of
     * hiding the view.
     */
    public void applyVisibility(View view, int visibility) {
        switch (visibility) {
            case 0:
                view.setVisibility(View.VISIBLE);
                break;
            case 4:
                view.setVisibility(View.INVISIBLE);
                break;
            case 8:
                view.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
