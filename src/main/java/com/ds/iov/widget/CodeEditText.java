/*
 * Input box for a fixed-length code. The constructor reads android:maxLength from the layout
 * attributes and caps input at that length with a length filter. It also watches edits, so the
 * listener fires whenever the text reaches exactly that length. setMyInputType switches between
 * the numeric keyboard and the text keyboard.
 */
package com.ds.iov.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input for a fixed-length code (PIN, verification code). The length is android:maxLength from the
 * layout, 6 when not given; once that many characters are typed, OnTextFinishListener is told.
 */
public class CodeEditText extends AppCompatEditText {
    /** setMyInputType value for a digits-only code with the number keyboard. */
    public static final int INPUT_TYPE_NUMBER = 1000;
    /**
     * Namespace used to read android:maxLength straight from the raw AttributeSet.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private int codeLength = 6;
    private OnTextFinishListener onTextFinishListener;

    public CodeEditText(Context context) {
        this(context, null);
    }

    public CodeEditText(Context context, AttributeSet attrs) {
        // Delegates with the platform edit-text style, so the view looks like a regular EditText
        // when no style is given.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // If the attribute is absent, the default of 6 is kept.
            codeLength = attrs.getAttributeIntValue(ANDROID_NS, "maxLength", codeLength);
        }
        // setFilters replaces the whole filter array, so this LengthFilter is the only filter
        // left. Text typed or pasted beyond codeLength is cut off.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(codeLength)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit that leaves exactly codeLength characters. Deleting a
                // character and typing it again, or calling setText with a full code, reports the
                // code again. The listener is read at that moment, so it may be set after
                // construction.
                if (onTextFinishListener != null && s.length() == codeLength) {
                    onTextFinishListener.onTextFinish(s.toString(), codeLength);
                }
            }
        });
    }

    public void setMyInputType(int type) {
        // Any value other than INPUT_TYPE_NUMBER falls back to plain text input.
        if (type == INPUT_TYPE_NUMBER) {
            setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    public void setOnTextFinishListener(OnTextFinishListener listener) {
        this.onTextFinishListener = listener;
    }

    public interface OnTextFinishListener {
        void onTextFinish(CharSequence result, int length);
    }
}
