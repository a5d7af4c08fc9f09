/*
 * Editable factory that puts the one NoCopySpan it was built with onto every Editable it creates.
 */
package com.ds.at;

import android.text.Editable;
import android.text.NoCopySpan;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

/**
 * 不复制的span带实例工厂
 */
public class NoCopySpanEditableFactory extends Editable.Factory{
    private NoCopySpan noCopySpan;

    /**
     * 用实例构造
     *
     * @param noCopySpan 不复制的span
     */
    public NoCopySpanEditableFactory(NoCopySpan noCopySpan) {
        this.noCopySpan = noCopySpan;
    }

    @Override
    public Editable newEditable(CharSequence source) {
        SpannableStringBuilder stringBuilder = SpannableStringBuilder.valueOf(source);
        // INCLUSIVE_INCLUSIVE lets the span grow with text typed at either edge, so it keeps
        // covering the content.
        stringBuilder.setSpan(noCopySpan, 0, source.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return stringBuilder;
    }
}
