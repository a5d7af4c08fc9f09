/*
 * Checks that a clickable match keeps its text colour while drawing a separately coloured
 * underline. It does this by applying every CharacterStyle span over the whole text to one
 * TextPaint, as drawing would, and then reading the paint.
 */
package com.ds.dialog.util;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

import com.ds.baselib.AppTestCase;

import org.junit.Test;

/** A clickable match as the toast dialogs draw it: the spans applied to the paint in their order. */
public class SpannableUtilsTest extends AppTestCase {

    @Test
    public void clickableTextKeepsItsColourUnderAColouredUnderline() {
        SpannableString text = SpannableUtils.applyClickableSpanToMatch(new SpannableString("执行失败,查看错误详情"),
                "查看错误详情", "#5D82A6", "#FF0000", null);
        TextPaint paint = new TextPaint();
        // Each span may change the same paint, so the final colour reflects all spans applied in
        // their stored order; a later span resetting the colour would fail the first assertion.
        for (CharacterStyle span : text.getSpans(0, text.length(), CharacterStyle.class)) {
            span.updateDrawState(paint);
        }
        assertEquals(Color.parseColor("#5D82A6"), paint.getColor());
        assertEquals(Color.parseColor("#FF0000"), paint.underlineColor);
    }
}
