/*
 * Title input that swallows Enter key presses with a toast and, after every edit, cuts the text
 * back whenever its trimmed length exceeds 40 characters. onTextChanged records where the latest
 * change landed, and afterTextChanged, which TextWatcher calls next, uses that record to place the
 * cursor after a cut.
 */
package com.ds.editor.widget;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.ds.baselib.util.ToastUtils;
import com.ds.baselib.widget.OnTextChangedListener;
import com.ds.editor.R;

public class TitleEditText extends AppCompatEditText implements View.OnKeyListener {
    public TitleEditText(@NonNull Context context) {
        this(context, null);
    }

    public TitleEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public TitleEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The textChangedListener field initializer has already run, because Java runs it after
        // the super constructor returns, so the watcher registered here is non-null.
        initListeners();
    }

    private void initListeners() {

        setOnKeyListener(this);
        addTextChangedListener(textChangedListener);

    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down half of Enter or numpad Enter is handled; returning true consumes it
        // so no line break is inserted.
        if ((event.getAction() == KeyEvent.ACTION_DOWN)
                && ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || (event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER))) {
            ToastUtils.show(getContext().getString(R.string.article_title_refuse_change_line_hint));
            return true;
        }
        return false;
    }

    public OnTextChangedListener textChangedListener = new OnTextChangedListener() {

        // Start and inserted length of the most recent change.
        private int lastStart = 0;
        private int lastCount = 0;

        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            try {
                final int start = lastStart;
                final int count = lastCount;
                final Editable editable = TitleEditText.this.getText();
                if (editable != null && editable.toString() != null) {
                    final String newStr = editable.toString().trim();
                    if (newStr.length() > 40) {
                        // Whitespace trimmed from either end is added back to the 40 kept
                        // characters; for example, two leading spaces plus 45 letters give 47 - 45
                        // + 40 = 42, which keeps the spaces and 40 letters.
                        final int postsNewLength = editable.length() - editable.toString().trim().length() + 40;
                        // setText re-enters this watcher, and each pass shrinks the text until the
                        // trimmed length is at most 40.
                        TitleEditText.this.setText(editable.subSequence(0, postsNewLength));
                        // The cursor goes to the end of the latest inserted text, clamped to the
                        // new length.
                        TitleEditText.this.setSelection(Math.min(start + count, postsNewLength));
                    }
                }
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int lengthBefore, int lengthAfter) {
            super.onTextChanged(charSequence, start, lengthBefore, lengthAfter);
            lastStart = start;
            lastCount = lengthAfter;
        }
    };
}
