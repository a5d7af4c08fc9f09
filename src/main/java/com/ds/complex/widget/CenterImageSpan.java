/*
 * Draws an image span centred on the middle of the text line, measured from the paint's font
 * metrics, rather than sitting on the baseline.
 */
package com.ds.complex.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

//文字中间的图标
public class CenterImageSpan extends ImageSpan {
    public CenterImageSpan(Bitmap bitmap) {
        super(bitmap);
    }

    public CenterImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Midpoint of ascent and descent around baseline y, minus half the bounds' bottom; e.g. y
        // 100, ascent -30, descent 8, bottom 20 gives 89 - 10 = 79.
        int transY =  (y + fm.descent + y + fm.ascent) / 2 - drawable.getBounds().bottom / 2;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
