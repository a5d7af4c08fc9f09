/*
 * IBaseAt implementation that installs the span-aware editable factory with a
 * SelectionSpanWatcher. Optionally it also routes Backspace key-down events through
 * AtUtils.handleBackspace. createSpannable formats "@name" text in the mention color and binds the
 * given tag as a span over all of it.
 */
package com.ds.editor.at;

import android.text.Spannable;
import android.view.KeyEvent;
import android.widget.EditText;

public class Weibo implements IBaseAt {

    @Override
    public void setup(EditText editText) {
        setupEditText(editText, true);
    }


    @Override
    public Spannable createSpannable(String showText, Object bindingTag) {
        return AtUtils.applySpan(AtUtils.buildAtText(showText), bindingTag);
    }

    @Override
    public void setupEditText(EditText editText, boolean withKeyListener) {
        editText
                .setEditableFactory(new NoCopySpanEditableFactory(new SelectionSpanWatcher()));
        if (withKeyListener) {
            // Only DEL key-down events are intercepted; returning false leaves every other key,
            // and ordinary deletions, to the default handling.
            editText.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_DEL
                        && event.getAction() == KeyEvent.ACTION_DOWN) {
                    return AtUtils.handleBackspace(editText.getText());
                }
                return false;
            });
        }
    }

}
