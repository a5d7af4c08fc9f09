package com.ds.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * An input row: one text field, reached through getInputEditView.
 */
public class EditInputView extends LinearLayout {

    private final EditText inputEditView;

    public EditInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inputEditView = new EditText(context);
        addView(inputEditView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getInputEditView() {
        return inputEditView;
    }

    public void setText(CharSequence text) {
        inputEditView.setText(text);
    }
}
