/*
 * Prepares an EditText for inline tagged text and builds the colored spans that go into it.
 * attachTo changes how the field creates its text, and a delete key press on a PasteDelKeyEditText
 * calls AtUtils.selectSpanAtCursor on the current text.
 */
package com.ds.home.at;

import android.content.Context;
import android.text.Spannable;
import android.widget.EditText;

import com.ds.at.AtUtils;
import com.ds.at.IBaseAt;
import com.ds.at.NoCopySpanEditableFactory;
import com.ds.at.SelectionSpanWatcher;
import com.ds.common.widget.PasteDelKeyEditText;
import com.ds.home.R;

public class BaseAtImpl implements IBaseAt {
    @Override
    public void attachTo(EditText editText) {
        editText.setEditableFactory(new NoCopySpanEditableFactory(new SelectionSpanWatcher()));
        // Only this subclass reports delete key presses, so a plain EditText gets the editable
        // factory but no delete handling.
        if (editText instanceof PasteDelKeyEditText) {
            ((PasteDelKeyEditText) editText).setDelKeyEventListener(() -> {
                AtUtils.selectSpanAtCursor(editText.getText());
            });
        }
    }

    @Override
    public Spannable createTextSpan(Context context, String text, Object obj) {
        // Colors the text with R.color.c_5C82A6 first, then createSpannable attaches obj to that
        // colored text.
        return AtUtils.createSpannable(AtUtils.createColoredText(context, text, R.color.c_5C82A6), obj);
    }
}
