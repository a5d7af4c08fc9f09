/*
 * Creates the displayed Spannable for a tag name and its data object; attachTo takes an EditText.
 */
package com.ds.at;

import android.content.Context;
import android.text.Spannable;
import android.widget.EditText;

public interface IBaseAt {
    Spannable createTextSpan(Context context, String name, Object object);
    void attachTo(EditText editText);
}
