/*
 * Stand-in for the TitleBar library (com.github.getActivity:TitleBar), which no registry serves:
 * a FrameLayout holding a left, a centred title and a right TextView and a bottom line. The texts
 * and icons come from the layout attributes title, leftTitle, rightTitle, leftIcon, rightIcon
 * (app namespace); taps on the three views go to the OnTitleBarListener.
 * Owned by the baselib helper (stubs/java/com/hjq/**).
 */
package com.hjq.bar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class TitleBar extends FrameLayout implements View.OnClickListener {
    private static final String NS = "http://schemas.android.com/apk/res-auto";

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private final View lineView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int pad = dp(12);
        setMinimumHeight(dp(48));
        leftView = newText(context, Gravity.START | Gravity.CENTER_VERTICAL, pad);
        titleView = newText(context, Gravity.CENTER, 0);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        rightView = newText(context, Gravity.END | Gravity.CENTER_VERTICAL, pad);
        lineView = new View(context);
        lineView.setBackgroundColor(0xFFECECEC);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
        addView(lineView, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));
        leftView.setOnClickListener(this);
        titleView.setOnClickListener(this);
        rightView.setOnClickListener(this);
        if (attrs != null) {
            titleView.setText(readText(attrs, "title"));
            leftView.setText(readText(attrs, "leftTitle"));
            rightView.setText(readText(attrs, "rightTitle"));
            int leftIcon = attrs.getAttributeResourceValue(NS, "leftIcon", 0);
            if (leftIcon != 0) {
                setLeftIcon(leftIcon);
            }
            int rightIcon = attrs.getAttributeResourceValue(NS, "rightIcon", 0);
            if (rightIcon != 0) {
                setRightIcon(rightIcon);
            }
        }
        // as the library's light style: a back icon and a white background unless the layout gives them
        if (getLeftIcon() == null) {
            // The default back icon is a plain dark 20dp square, because a ShapeDrawable with no
            // shape fills its whole bounds. The library's light style shows a back-arrow image
            // instead.
            ShapeDrawable back = new ShapeDrawable();
            back.setIntrinsicWidth(dp(20));
            back.setIntrinsicHeight(dp(20));
            back.getPaint().setColor(0xFF2B303C);
            setLeftIcon(back);
        }
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
    }

    private TextView newText(Context context, int gravity, int pad) {
        TextView tv = new TextView(context);
        tv.setGravity(gravity);
        tv.setPadding(pad, 0, pad, 0);
        tv.setSingleLine(true);
        tv.setTextColor(Color.parseColor("#222222"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        return tv;
    }

    private CharSequence readText(AttributeSet attrs, String name) {
        int res = attrs.getAttributeResourceValue(NS, name, 0);
        if (res != 0) {
            return getContext().getText(res);
        }
        String value = attrs.getAttributeValue(NS, name);
        return value == null ? "" : value;
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        if (v == leftView) {
            listener.onLeftClick(v);
        } else if (v == titleView) {
            listener.onTitleClick(v);
        } else if (v == rightView) {
            listener.onRightClick(v);
        }
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }

    public TextView getLeftView() {
        return leftView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getRightView() {
        return rightView;
    }

    public View getLineView() {
        return lineView;
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public TitleBar setTitle(int id) {
        return setTitle(getResources().getText(id));
    }

    public TitleBar setTitleColor(int color) {
        titleView.setTextColor(color);
        return this;
    }

    public TitleBar setLeftTitle(CharSequence text) {
        leftView.setText(text);
        return this;
    }

    public TitleBar setRightTitle(CharSequence text) {
        rightView.setText(text);
        return this;
    }

    public TitleBar setRightTitle(int id) {
        return setRightTitle(getResources().getText(id));
    }

    public TitleBar setRightColor(int color) {
        rightView.setTextColor(color);
        return this;
    }

    public TitleBar setLeftIcon(int id) {
        return setLeftIcon(id > 0 ? ContextCompat.getDrawable(getContext(), id) : null);
    }

    public TitleBar setLeftIcon(Drawable drawable) {
        leftView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        return this;
    }

    public Drawable getLeftIcon() {
        return leftView.getCompoundDrawables()[0];
    }

    public TitleBar setRightIcon(int id) {
        return setRightIcon(id > 0 ? ContextCompat.getDrawable(getContext(), id) : null);
    }

    public TitleBar setRightIcon(Drawable drawable) {
        rightView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        return this;
    }

    public Drawable getRightIcon() {
        return rightView.getCompoundDrawables()[2];
    }

    public TitleBar setLineVisible(boolean visible) {
        lineView.setVisibility(visible ? VISIBLE : INVISIBLE);
        return this;
    }
}
