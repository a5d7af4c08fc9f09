/*
 * Implements a one-row selection field made of a header label, a content text and a trailing icon,
 * all configured from the SelectTextView XML attributes. Each constructor inflates the layout and
 * then reads the styled attributes once. Header styling is applied only when header text is given,
 * while the icon and content settings are always applied with defaults for anything missing.
 * getText and setText work on the content text only.
 */
package com.ds.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.ds.common.R;

/***
 * Describe:文本选择控件
 **/
public class SelectTextView extends RelativeLayout {
    private TextView headerView;
    private TextView contentView;
    private ImageView iconView;

    public SelectTextView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public SelectTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public SelectTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * Returns the content text, not the header. The null result covers the case where the content
     * view was not found.
     */
    public CharSequence getText() {
        if(contentView == null) {
            return null;
        }
        return contentView.getText();
    }

    public void setText(CharSequence text) {
        if(contentView != null) {
            contentView.setText(text);
        }
    }

    /**
     * The views must be inflated before any attributes are applied, because every apply method
     * writes into them. The TypedArray is recycled only after all readers are done with it.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        inflateViews(context);

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SelectTextView);
        CharSequence headerText = a.getText(R.styleable.SelectTextView_headerText);
        // With no header text, the header keeps whatever the layout gives it, and its color, size
        // and padding attributes are ignored.
        if(!TextUtils.isEmpty(headerText)) {
            applyHeaderAttributes(context, a, headerText);
        }

        applyIconAttributes(a);

        applyContentAttributes(context, a);

        a.recycle();
    }

    private void applyHeaderAttributes(Context context, TypedArray a, CharSequence headerText) {
        applyTextColor(context, headerView, R.styleable.SelectTextView_headerTextColor, a);
        applyTextSize(headerView, R.styleable.SelectTextView_headerTextSize, a);

        // getDimension returns pixels as a float, and the cast truncates, so 10.5 becomes 10. A
        // missing attribute gives 0.
        int start = (int)a.getDimension(R.styleable.SelectTextView_headerPaddingStart, 0);
        int end = (int)a.getDimension(R.styleable.SelectTextView_headerPaddingEnd, 0);
        int top = (int)a.getDimension(R.styleable.SelectTextView_headerPaddingTop, 0);
        int bottom = (int)a.getDimension(R.styleable.SelectTextView_headerPaddingBottom, 0);
        headerView.setText(headerText);
        // Start is passed as left and end as right.
        headerView.setPadding(start, top, end, bottom);
    }

    private void inflateViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.common_textview_select, this);

        headerView = findViewById(R.id.tv_text_select_header);
        contentView = findViewById(R.id.tv_text_select_content);
        iconView = findViewById(R.id.tv_text_select_icon);
    }

    private void applyIconAttributes(TypedArray a) {
        // The icon is visible unless the attribute sets it to false. Without an endIcon, the gray
        // right arrow is used.
        boolean show = a.getBoolean(R.styleable.SelectTextView_endIconVisible, true);
        if (show) {
            iconView.setVisibility(VISIBLE);
            int iconRes =
                    a.getResourceId(R.styleable.SelectTextView_endIcon, R.mipmap.common_arrow_right_gray);
            iconView.setImageResource(iconRes);
        } else {
            iconView.setVisibility(GONE);
        }
    }

    private void applyContentAttributes(Context context, TypedArray a) {
        // Only non-empty text overrides the content that comes from the layout.
        CharSequence content = a.getText(R.styleable.SelectTextView_android_text);
        if(!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }

        applyTextSize(contentView, R.styleable.SelectTextView_android_textSize, a);
        applyTextColor(context, contentView, R.styleable.SelectTextView_android_textColor, a);

        setContentPadding(a);

        setContentMargin(a);

        setContentGravity(a);

        applyHintAttributes(context, a);
    }

    private void setContentGravity(TypedArray a) {
        // By default the content aligns to the end and is centered vertically.
        int gravity = a.getInt(R.styleable.SelectTextView_android_gravity, Gravity.END | Gravity.CENTER_VERTICAL);
        contentView.setGravity(gravity);
    }

    private void applyHintAttributes(Context context, TypedArray a) {
        // The hint color falls back to c_D2D0DC, and a hint is set only when the attribute is
        // non-empty.
        int hintColor = a.getColor(R.styleable.SelectTextView_android_textColorHint, ContextCompat.getColor(context, R.color.c_D2D0DC));
        contentView.setHintTextColor(hintColor);

        CharSequence hint = a.getText(R.styleable.SelectTextView_android_hint);
        if (!TextUtils.isEmpty(hint)) {
            contentView.setHint(hint);
        }
    }

    private void setContentMargin(TypedArray a) {
        int start = (int)a.getDimension(R.styleable.SelectTextView_textMarginStart, 0);
        int end = (int)a.getDimension(R.styleable.SelectTextView_textMarginEnd, 0);
        int top = (int)a.getDimension(R.styleable.SelectTextView_textMarginTop, 0);
        int bottom = (int)a.getDimension(R.styleable.SelectTextView_textMarginBottom, 0);
        // The cast requires the content view's parent in the inflated layout to be a
        // ConstraintLayout. Missing attributes give 0, which overwrites any margins set in the
        // layout.
        ViewGroup.MarginLayoutParams lp = (ConstraintLayout.LayoutParams)contentView.getLayoutParams();
        lp.setMargins(start, top, end, bottom);
        contentView.setLayoutParams(lp);
    }

    private void setContentPadding(TypedArray a) {
        int start = (int)a.getDimension(R.styleable.SelectTextView_textPaddingStart, 0);
        int end = (int)a.getDimension(R.styleable.SelectTextView_textPaddingEnd, 0);
        int top = (int)a.getDimension(R.styleable.SelectTextView_textPaddingTop, 0);
        int bottom = (int)a.getDimension(R.styleable.SelectTextView_textPaddingBottom, 0);
        // As with margins, any missing side becomes 0 and replaces the layout's padding on that
        // side.
        contentView.setPadding(start, top, end, bottom);
    }

    private void applyTextColor(Context context, TextView textView, int textColorAttr, TypedArray a) {
        // A missing color attribute falls back to c_2B303C.
        textView.setTextColor(a.getColor(textColorAttr, ContextCompat.getColor(context, R.color.c_2B303C)));
    }

    private void applyTextSize(TextView textView, int textSizeAttr, TypedArray a) {
        // The default is 14 times the display density, that is 14dp; at density 3 this is 42px.
        // The pixel size is written directly to the view's paint.
        float textSize = a.getDimension(textSizeAttr, textView.getPaint().density * 14);
        textView.getPaint().setTextSize(textSize);
    }
}
