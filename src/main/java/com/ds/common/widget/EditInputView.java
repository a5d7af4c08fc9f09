package com.ds.common.widget;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

/**
 * A form row's input box: an EditText that can be made read-only (then taps go to the row itself,
 * for rows whose value is picked, not typed).
 */
public class EditInputView extends LinearLayout {
    private final EditText inputView;

    public EditInputView(Context context) {
        this(context, null);
    }

    public EditInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inputView = new EditText(context, attrs);
        inputView.setId(NO_ID);
        inputView.setVisibility(VISIBLE); // the row's own visibility attribute is not the input's
        inputView.setBackground(null);
        addView(inputView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public EditText getInputEditView() {
        return inputView;
    }

    public Editable getText() {
        return inputView.getText();
    }

    public void setText(CharSequence text) {
        inputView.setText(text);
    }

    /** The input's text colour, from a colour resource. */
    public void setTextColor(int colorRes) {
        inputView.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setInputAble(boolean inputAble) {
        inputView.setFocusable(inputAble);
        inputView.setFocusableInTouchMode(inputAble);
        inputView.setClickable(inputAble);
        inputView.setLongClickable(inputAble);
    }

    public void setMarginEnd(int marginEnd) {
        LayoutParams params = (LayoutParams) inputView.getLayoutParams();
        params.setMarginEnd(marginEnd);
        inputView.setLayoutParams(params);
    }
}
