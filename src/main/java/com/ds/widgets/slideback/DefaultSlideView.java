/*
 * Draws the default back-swipe edge: a filled bulge on the left side whose width, opacity and
 * arrow shape all follow the offset passed to draw. The size fixed in the constructor becomes the
 * host view's layout size, and draw expects offsets from zero up to that width. Colours given to
 * the setters are copied into the paints at the start of each draw, so they take effect on the
 * next frame.
 */
package com.ds.widgets.slideback;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.annotation.NonNull;

import com.ds.widgets.utils.Utils;

public class DefaultSlideView implements ISlideView {

    /**
     * 边缘宽度
     */
    private final int width;

    /**
     * 边缘高度
     */
    private final int height;

    /**
     * 背景色
     */
    private int fillColor = Color.BLACK;

    /**
     * 箭头颜色
     */
    private int strokeColor = Color.WHITE;

    /**
     * 箭头的尺寸
     */
    private int arrowSize;

    /**
     * 边缘 path
     */
    private Path path;

    /**
     * 画背景的画笔
     */
    private Paint fillPaint;

    /**
     * 画箭头的画笔
     */
    private Paint strokePaint;

    /**
     * Sizes are converted from dp once here; arrowSize is half the length of the arrow's full
     * vertical stroke.
     */
    public DefaultSlideView(@NonNull Context context) {
        width = Utils.dp2px(context, 50);
        height = Utils.dp2px(context, 200);
        arrowSize = Utils.dp2px(context, 4);
        initPaints(context);
    }

    private void initPaints(Context context) {
        path = new Path();
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(fillColor);
        fillPaint.setStrokeWidth(Utils.dp2px(context, 1.5F));
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeWidth(Utils.dp2px(context, 1.5F));
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    /**
     * The offset-to-width ratio drives everything: with width 150 and offset 75 the ratio is 0.5,
     * giving fill alpha 100, arrow alpha 127 and a bulge reaching x 37.5.
     */
    @Override
    public void draw(Canvas canvas, float offset) {
        int height = getHeight();
        int width = getWidth();
        //箭头所在的垂直中心
        float LOffset = height / 2F;
        //透明度百分比
        float alphaPct = offset / width;

        // At zero offset nothing is drawn, which is the resting state.
        if (alphaPct == 0) {
            return;
        }

        //绘制背景
        fillPaint.setColor(fillColor);
        fillPaint.setAlpha((int) (alphaPct * 200));
        float curve = offset / 2;
        path.reset();
        // The two cubics run from the top-left corner out to x = curve at the vertical middle and
        // back to the bottom-left; FILL closes the shape along the left edge.
        path.moveTo(0, 0);
        path.cubicTo(0, height / 4F, curve, height * 3 / 8F, curve, LOffset);
        path.cubicTo(curve, height * 5 / 8F, 0, height * 3 / 4F, 0, height);
        canvas.drawPath(path, fillPaint);
        //绘制箭头
        strokePaint.setColor(strokeColor);
        strokePaint.setAlpha((int) (alphaPct * 255));
        float arrowRightX = offset / 6;
        // Up to ratio 0.2 only the background shows; from 0.2 to 0.7 a vertical line grows to full
        // length (at 0.45, pct is 0.5); above 0.7 its midpoint moves right by up to arrowSize,
        // bending it into a chevron.
        if (alphaPct <= 0.2) {
            return;
        } else if (alphaPct <= 0.7) {
            float pct = (alphaPct - 0.2F) / 0.5F;
            canvas.drawLine(arrowRightX, LOffset - arrowSize * pct, arrowRightX, LOffset + arrowSize * pct, strokePaint);
        } else {
            float arrowCenterX = arrowRightX + (arrowSize * (alphaPct - 0.7F) / 0.3F);
            canvas.drawLine(arrowRightX, LOffset - arrowSize, arrowCenterX, LOffset, strokePaint);
            canvas.drawLine(arrowCenterX, LOffset, arrowRightX, LOffset + arrowSize, strokePaint);
        }
    }
}
