/*
 * Does nothing unless built with an EditText, a regex and a maximum length. In that case, after
 * every edit it keeps only the characters that each match the regex on their own, cuts the result
 * to the maximum length, writes it back and puts the cursor at the end.
 */
package com.ds.baselib.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * TextWatcher 的空实现，子类只重写需要的方法。
 * 带 EditText、正则和最大长度构造时，输入后去掉不符合正则的字符并截到最大长度。
 */
public class OnTextChangedListener implements TextWatcher {
    private EditText editText;
    private Pattern pattern;
    /**
     * A value of 0 or less means no length limit.
     */
    private int maxLength;
    private boolean editing;

    public OnTextChangedListener() {
    }

    public OnTextChangedListener(EditText editText, String regex, int maxLength) {
        this.editText = editText;
        this.pattern = Pattern.compile(regex);
        this.maxLength = maxLength;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // With the no-argument constructor, editText is null and pattern is never compiled, so the
        // method returns here.
        if (editText == null || editing) {
            return;
        }
        String text = s.toString();
        StringBuilder kept = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            String c = String.valueOf(text.charAt(i));
            // Each character is tested alone with matches(), so the regex must describe one
            // character. For example, "[0-9]" turns "a1b2" into "12".
            if (pattern.matcher(c).matches()) {
                kept.append(c);
            }
        }
        // For example, with maxLength 3, "12345" is cut to "123".
        if (maxLength > 0 && kept.length() > maxLength) {
            kept.setLength(maxLength);
        }
        // The text is rewritten only when it changed, so a valid edit keeps the user's cursor
        // position.
        if (!kept.toString().equals(text)) {
            // s.replace fires afterTextChanged again; the flag makes that nested call return at
            // once.
            editing = true;
            s.replace(0, s.length(), kept);
            editing = false;
            editText.setSelection(s.length());
        }
    }
}
