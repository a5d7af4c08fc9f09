/*
 * Abstract LinearLayout base for compound views configured from XML attributes. Each constructor
 * runs init, which calls beforeInflate(), inflates getLayoutId() into this view and binds
 * ButterKnife fields. It then fills a TypedArray from getStyleableAttrs() for readAttributes(),
 * recycles it, and calls initViews() and setupListeners(). The setters skip their work on the
 * "absent" results the getters produce: a null drawable, empty text, color -1 or a non-positive
 * stroke.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.AnyRes;
import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.annotation.StyleableRes;

import butterknife.ButterKnife;

import org.jetbrains.annotations.NotNull;

public abstract class BaseLLayout extends LinearLayout {

    private Context context;
    /**
     * Valid only during readAttributes(), because init recycles it straight after that call.
     */
    private TypedArray attributes;

    public static final String POSITION_LEFT = "left";
    public static final String POSITION_TOP = "top";
    public static final String POSITION_RIGHT = "right";
    public static final String POSITION_BOTTOM = "bottom";

    public BaseLLayout(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * Marks String parameters meant to hold one of the POSITION_ constants; it declares no
     * members, so any string compiles.
     */
    public @interface DRAWABLE_POSITION {
    }

    public BaseLLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BaseLLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    public abstract void initViews();

    public abstract void beforeInflate();

    public abstract void readAttributes();

    public abstract int getLayoutId();

    public abstract void setupListeners();

    public abstract int[] getStyleableAttrs();

    public void setDrawablePadding(TextView view,@Px int padding){
        view.setCompoundDrawablePadding(padding);
    }

    /**
     * Unchecked cast to whatever type the caller infers; a mismatched target type fails with
     * ClassCastException at the call site.
     */
    public <T extends LinearLayout> T getSelf() {
        return (T) this;
    }

    @Nullable
    public boolean getBooleanAttr(@StyleableRes int attr, boolean defaultValue) {
        return attributes.getBoolean(attr, defaultValue);
    }

    /**
     * getDimensionPixelSize throws when the attribute holds a non-dimension value; the catch turns
     * that into defaultValue.
     */
    public int getDimensionPixelSizeAttr(@StyleableRes int attr, int defaultValue) {
        try {
            return attributes.getDimensionPixelSize(attr, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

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
     * -1 marks an absent attribute, but it is also the int form of opaque white (0xFFFFFFFF), so
     * setTextColorValue treats an explicit white the same as no value.
     */
    @ColorInt
    public int getColorAttr(@StyleableRes int attr) {
        if (attributes.hasValue(attr)) {
            return attributes.getColor(attr, -1);
        }

        return -1;
    }

    /**
     * Never returns null: a missing attribute and a null or empty value both give "".
     */
    @NotNull
    public String getStringAttr(@StyleableRes int attr) {
        String stringAttr = "";
        if (attributes.hasValue(attr)) {
            stringAttr = attributes.getString(attr);
        }

        if (TextUtils.isEmpty(stringAttr)) {
            stringAttr = "";
        }

        return stringAttr;
    }

    /**
     * Called from the superclass constructor, so every hook runs before the subclass's field
     * initializers, and initialized fields set in readAttributes() are reset afterwards.
     */
    public void init(Context context, @Nullable AttributeSet attrs) {
        this.context = context;

        beforeInflate();

        View.inflate(getContext(), getLayoutId(), this);
        ButterKnife.bind(this);

        attributes = getContext().obtainStyledAttributes(attrs, getStyleableAttrs());

        readAttributes();

        attributes.recycle();

        // Runs after readAttributes(), so it can use the values read there.
        initViews();

        setupListeners();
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
    public void setCompoundDrawableAt(TextView textView, @DRAWABLE_POSITION String position, @Nullable Drawable drawable) {//left top right bottom
        if (drawable == null) return;

        //需要setBounds这个东东，不然看不到
        int minWidth = drawable.getMinimumWidth();
        int minHeight = drawable.getMinimumHeight();
        int usedWidth = minWidth;
        int usedHeight = minHeight;
        // For example, a drawable with a 24x24 minimum size gets bounds (0,0,24,24).
        drawable.setBounds(0, 0, usedWidth, usedHeight);

        // A String switch calls position.hashCode(), so position must be non-null.
        // setCompoundDrawables replaces all four slots, clearing any drawable already on another
        // side, and an unknown position leaves the TextView untouched.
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

        // Changes the TextView's own paint, so the stroke persists; a later call with 0 returns
        // early and does not remove it.
        TextPaint paint = textView.getPaint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(strokeWidth);
    }

    public void setTextValue(TextView textView, String text) {
        // Null or empty text is ignored, so this method cannot clear a TextView.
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
     * Takes the View constants 0, 4 and 8; any other value falls through to GONE.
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
            default:
                view.setVisibility(View.GONE);
                break;
        }
    }
}
