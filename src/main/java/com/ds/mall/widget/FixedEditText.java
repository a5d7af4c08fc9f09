/*
 * Implements an EditText whose content starts with a fixed prefix that the caret should not enter
 * and that delete should not reach. setFixedText stores the prefix and its color. On gaining focus
 * with no more text than the prefix, the view writes the prefix, colored when a color is set.
 * onSelectionChanged pushes selections out of the prefix, and dispatchKeyEvent filters delete
 * presses using isCursorInFixedText.
 */
package com.ds.mall.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;

/**
 * 固定输入内容编辑框，固定内容位于开头
 * 思路（不影响光标移动和选中）：
 * 1：isCursorInFixedText判断光标是否在固定内容之后
 * 2：光标在固定内容内时丢掉删除事件
 * 3：光标不能移入固定内容
 * 4：获得焦点时设置固定内容
 */

@SuppressLint("AppCompatCustomView")
public class FixedEditText extends EditText implements View.OnFocusChangeListener {

    private String fixedText;

    /**
     * Zero means no color was set, so onFocusChange writes the prefix uncolored; a color resource
     * that resolves to 0 takes the same path.
     */
    @ColorInt
    private int fixedTextColor = 0;

    public FixedEditText(Context context) {
        super(context);
        initView();
    }

    public FixedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * 光标是否在固定内容之后
     *
     * @return
     */
    private boolean isCursorInFixedText() {
        // A null prefix counts as length 0. A caret must be strictly past the prefix, and a range
        // must start at or after its end; with a 3-character prefix, a caret at 3 gives false and
        // at 4 gives true.
        int fixTxtLength = (fixedText != null) ? fixedText.length() : 0;
        if (getSelectionStart() == getSelectionEnd()) {
            return getSelectionStart() > fixTxtLength;
        }
        return getSelectionStart() >= fixTxtLength;
    }

    /**
     * 设置带颜色的内容
     *
     * @param text
     */
    private void setEdtTxtColor(String text) {
        if (TextUtils.isEmpty(text)) {
            setText("");
            return;
        }

        SpannableStringBuilder style = new SpannableStringBuilder();
        ForegroundColorSpan span = new ForegroundColorSpan(fixedTextColor);
        style.append(text);
        // INCLUSIVE_EXCLUSIVE keeps characters typed after the prefix out of its color.
        style.setSpan(span, 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setText(style);
        setSelection(text.length());
    }

    public String getTextAfter(String symbol) {
        String text = this.getText().toString().trim();
        // The search starts at index 1, so a symbol at position 0 is skipped. An absent symbol
        // gives -1, and substring(0) returns the whole trimmed text; for "ab:cd" and ":" the index
        // is 2, giving "cd".
        int indextxt = text.indexOf(symbol, 1);
        return text.substring(indextxt + 1).trim();
    }


    public void initView() {
        this.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        setOnFocusChangeListener(this);
    }

    public boolean isInputWithinFixed() {
        return this.getText().toString().trim().length() <= fixedText.length();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // A delete press is consumed, and never reaches the editor, whenever isCursorInFixedText
        // is false, that is while the caret sits at or before the prefix end.
        if (event.getAction() == KeyEvent.ACTION_DOWN
            && event.getKeyCode() == KeyEvent.KEYCODE_DEL && !isCursorInFixedText()) {
            //光标在固定内容内时消费删除事件
            return !isCursorInFixedText();
        }
        return super.dispatchKeyEvent(event);
    }

    public void setColoredText(String colorStr, String common) {
        SpannableStringBuilder style = new SpannableStringBuilder();
        ForegroundColorSpan span = new ForegroundColorSpan(fixedTextColor);
        style.append(colorStr);
        style.setSpan(span, 0, colorStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        style.append(common);
        setText(style);
    }

    public void setColoredHint(String hintColorStr, String common) {
        SpannableStringBuilder style = new SpannableStringBuilder();
        ForegroundColorSpan span = new ForegroundColorSpan(fixedTextColor);
        style.append(hintColorStr);
        style.setSpan(span, 0, hintColorStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        style.append(common);
        setHint(style);
    }

    /**
     * 设置固定内容及其颜色
     *
     * @param fixedText
     * @param fixedtextColor
     */
    public void setFixedText(String fixedText, @ColorRes int fixedtextColor) {
        // The argument is a color resource id, resolved here to a color int; an empty or null
        // prefix becomes "".
        this.fixedTextColor = getResources().getColor(fixedtextColor);
        this.fixedText = TextUtils.isEmpty(fixedText) ? "" : fixedText;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The prefix is written only when the field holds no more than its length, so text the
        // user typed after it is kept.
        if (hasFocus && this.getText().toString().length() <= fixedText.length()) {
            if (fixedTextColor != 0) {
                setEdtTxtColor(fixedText);
            } else {
                setText(fixedText);
            }
        }
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        int fixTxtLength = (fixedText != null) ? fixedText.length() : 0;
        // A selection starting inside the prefix is moved to its end and collapsed to a caret;
        // with a 3-character prefix, selecting 1 to 5 becomes 3 to 3.
        if (selStart < fixTxtLength) {
            if (selStart < fixedText.length()) selStart = fixedText.length();

            // setSelection is skipped on empty text, where the prefix end would lie beyond the
            // content.
            if (getText().toString().length() != 0) setSelection(selStart, selStart);

            selEnd = selStart;
        }
        super.onSelectionChanged(selStart, selEnd);
    }
}
