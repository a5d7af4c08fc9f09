/*
 * Clips the image drawing to a rounded rectangle the size of the view. The corner radius is in
 * pixels and is set from 6dp at construction.
 */
package com.ds.baselib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角图片，默认圆角 6dp
 */
public class RoundImageView extends AppCompatImageView {
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // For example, at density 2 the default radius is 12px.
        radius = 6 * getResources().getDisplayMetrics().density;
    }

    /**
     * The value is taken as pixels, not dp. invalidate makes the new corners show on the next
     * draw.
     */
    public void setRadius(float radiusPx) {
        this.radius = radiusPx;
        invalidate();
    }

    public float getRadius() {
        return radius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on each draw so size changes apply. The path and rect objects are
        // reused rather than allocated per frame.
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // save and restore keep the clip from affecting later drawing. The background is drawn
        // before onDraw, so it is not clipped.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
