/*
 * Contract for mention support: preparing an EditText and building a span-bound display text.
 */
package com.ds.editor.at;

import android.text.Spannable;
import android.widget.EditText;

public interface IBaseAt {
    void setup(EditText editText);

    void setupEditText(EditText editText, boolean withKeyListener);

    Spannable createSpannable(String showText, Object bindingTag);
}
