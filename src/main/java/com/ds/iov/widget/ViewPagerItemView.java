/*
 * Draws one filled pill whose ends are half-circles as tall as the view, placed at the centre,
 * right or left by the location constant. rectWidth stretches the pill beyond a plain circle, and
 * setRectWidth redraws at once.
 */
package com.ds.iov.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.ds.baselib.util.ResourcesUtils;
import com.ds.iov.R;

public class ViewPagerItemView extends View {

    public final static int LOCATION_CENTER = 0;
    public final static int LOCATION_RIGHT = 1;
    public final static int LOCATION_LEFT = 2;

    private static final String TAG = ViewPagerItemView.class.getSimpleName();

    private Paint paint;
    private RectF rect;

    private float rectWidth;

    private int location = LOCATION_CENTER;

    public int getLocation() {
        return location;
    }

    public float getRectWidth() {
        return rectWidth;
    }

    public ViewPagerItemView(Context context) {
        super(context);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ResourcesUtils.getColor(R.color.c_555869));
        rect = new RectF();
    }

    /**
     * Sets location after the paint and rectangle are built; views inflated from XML use the attrs
     * constructor and start at LOCATION_CENTER.
     */
    public ViewPagerItemView(Context context, int location) {
        this(context);
        this.location = location;
    }

    public ViewPagerItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ResourcesUtils.getColor(R.color.c_555869));
        rect = new RectF();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Pill width is height plus rectWidth at an edge, or height plus twice rectWidth when
        // centred. Example, width 100, height 20, rectWidth 10: centre spans 30 to 70, right spans
        // 70 to 100, left spans 0 to 30. The halves are int divisions, so a width of 101 centres
        // on 50.
        switch (location) {
            case LOCATION_CENTER:
                rect.left = getWidth() / 2 - getHeight() / 2 - rectWidth;
                rect.right = getHeight() / 2 + getWidth() / 2 + rectWidth;
                rect.top = 0;
                rect.bottom = getHeight();
                break;
            case LOCATION_RIGHT:
                rect.left = getWidth() - getHeight() - rectWidth;
                rect.right = getWidth();
                rect.top = 0;
                rect.bottom = getHeight();
                break;
            case LOCATION_LEFT:
                rect.left = 0;
                rect.right = getHeight() + rectWidth;
                rect.top = 0;
                rect.bottom = getHeight();
                break;
        }

        // A corner radius of half the height makes the ends semicircles; rectWidth 0 draws a
        // circle.
        canvas.drawRoundRect(rect, getHeight() / 2, getHeight() / 2, paint);
    }

    /**
     * Does not invalidate, so a new location shows on the next redraw, such as the one
     * setRectWidth triggers.
     */
    public void setLocation(int location) {
        this.location = location;
    }

    public void setRectWidth(float rectWidth) {
        this.rectWidth = rectWidth;
        invalidate();
    }
}
