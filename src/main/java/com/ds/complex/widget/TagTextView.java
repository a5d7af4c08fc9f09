package com.ds.complex.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

/**
 * A title led by a coloured tag (e.g. "官方"): the tag is drawn on the tag background colour in the
 * tag text colour, then the text follows; a keyword between them is shown in bold.
 */
public class TagTextView extends AppCompatTextView {
    private int tagBackgroundColor = Color.TRANSPARENT;
    private int tagTextColor = Color.WHITE;

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The tag background, a colour resource. */
    public void setTagsBackgroundStyle(int colorRes) {
        tagBackgroundColor = ContextCompat.getColor(getContext(), colorRes);
    }

    /** The tag text colour, as "#RRGGBB". */
    public void setTagTextColor(String color) {
        tagTextColor = Color.parseColor(color);
    }

    public void setTagText(String tag, CharSequence content) {
        SpannableStringBuilder text = tagged(tag);
        text.append(content);
        setText(text);
    }

    public void setTagKeywordText(String tag, String keyword, String content) {
        SpannableStringBuilder text = tagged(tag);
        int start = text.length();
        text.append(keyword);
        text.setSpan(new StyleSpan(Typeface.BOLD), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.append(content);
        setText(text);
    }

    private SpannableStringBuilder tagged(String tag) {
        SpannableStringBuilder text = new SpannableStringBuilder(tag == null ? "" : tag);
        text.setSpan(new BackgroundColorSpan(tagBackgroundColor), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(tagTextColor), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}
