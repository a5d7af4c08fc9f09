/*
 * Stand-in for the uCrop image-cropping library (com.yalantis.ucrop), which no registry serves:
 * the layer over the picture. It draws the crop frame and grid over the whole view.
 */
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class OverlayView extends View {
    /**
     * The freestyle flag, dimmed colour and circle layer are never read in this stub, so nothing
     * outside the frame is dimmed and the frame can't be dragged, unlike uCrop.
     */
    private boolean freestyleCropEnabled;
    private boolean circleDimmedLayer;
    private boolean showCropFrame = true;
    private boolean showCropGrid = true;
    private int dimmedColor = Color.TRANSPARENT;
    private int cropGridRowCount = 2;
    private int cropGridColumnCount = 2;
    private final Paint framePaint = new Paint();
    private final Paint gridPaint = new Paint();

    public OverlayView(Context context) {
        this(context, null);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStyle(Paint.Style.STROKE);
    }

    public void setFreestyleCropEnabled(boolean freestyleCropEnabled) {
        this.freestyleCropEnabled = freestyleCropEnabled;
    }

    public void setDimmedColor(int dimmedColor) {
        this.dimmedColor = dimmedColor;
    }

    public void setCircleDimmedLayer(boolean circleDimmedLayer) {
        this.circleDimmedLayer = circleDimmedLayer;
    }

    public void setShowCropFrame(boolean showCropFrame) {
        this.showCropFrame = showCropFrame;
    }

    public void setCropFrameColor(int color) {
        framePaint.setColor(color);
    }

    public void setCropFrameStrokeWidth(int width) {
        framePaint.setStrokeWidth(width);
    }

    public void setShowCropGrid(boolean showCropGrid) {
        this.showCropGrid = showCropGrid;
    }

    public void setCropGridRowCount(int count) {
        cropGridRowCount = count;
    }

    public void setCropGridColumnCount(int count) {
        cropGridColumnCount = count;
    }

    public void setCropGridColor(int color) {
        gridPaint.setColor(color);
    }

    public void setCropGridStrokeWidth(int width) {
        gridPaint.setStrokeWidth(width);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (showCropGrid) {
            for (int i = 1; i <= cropGridRowCount; i++) {
                float y = h * i / (float) (cropGridRowCount + 1);
                canvas.drawLine(0, y, w, y, gridPaint);
            }
            for (int i = 1; i <= cropGridColumnCount; i++) {
                float x = w * i / (float) (cropGridColumnCount + 1);
                canvas.drawLine(x, 0, x, h, gridPaint);
            }
        }
        if (showCropFrame) {
            canvas.drawRect(0, 0, w, h, framePaint);
        }
    }
}
