/*
 * Builds every Editable an EditText asks for as a SpannableStringBuilder covered by one given
 * NoCopySpan. The inclusive-inclusive flags make the span grow to cover text typed at either end,
 * and NoCopySpan keeps it from being copied into other text.
 */
package com.ds.editor.at;

import android.text.Editable;
import android.text.NoCopySpan;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

public class NoCopySpanEditableFactory extends Editable.Factory {
    private android.text.NoCopySpan span;

    public NoCopySpanEditableFactory(NoCopySpan span) {
        this.span = span;
    }

    @Override
    public Editable newEditable(CharSequence source) {
        SpannableStringBuilder builder = SpannableStringBuilder.valueOf(source);
        builder.setSpan(span, 0, source.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return builder;
    }
}
