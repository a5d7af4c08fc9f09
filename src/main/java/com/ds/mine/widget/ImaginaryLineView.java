/*
 * Draws one dashed line along the view's top edge when it is wider than tall, otherwise down its
 * left edge, using a 1 dp stroke in a colour resource. setLineStyle swaps the colour, stroke width
 * and dash pattern and requests a redraw; onSizeChanged records the size that onDraw uses to
 * choose the direction and length.
 */
package com.ds.mine.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.ds.mine.R;

/**
 * 功能：虚线
 */
public class ImaginaryLineView extends View {

    private int width;
    private int height;
    private Paint paint;
    private Path path;

    //虚线路径
    private PathEffect pathEffect;
    private Context context;
    private int color = Color.RED;

    public ImaginaryLineView(Context context) {
        this(context, null);
    }

    public ImaginaryLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ImaginaryLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * Rounds to the nearest pixel: at density 2.75, 1 dp gives 2.75 + 0.5 = 3.25, truncated to 3.
     */
    private static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }


    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        // The resource colour replaces the red default, and setLineStyle later falls back to it
        // when given 0.
        color = context.getResources().getColor(R.color.c_FFF7F7F7);
        paint.setColor(color);
        paint.setStrokeWidth(dpToPx(context, 1));
        path = new Path();
        //虚线路径：实线4px，间隔2px
        pathEffect = new DashPathEffect(new float[]{4f, 2f}, 0f);
    }


    /**
     * width is in dp and goes through dpToPx; effectValues alternate dash and gap lengths in
     * pixels, and DashPathEffect needs at least two of them in an even count.
     */
    public void setLineStyle(int lineColor, float width, float[] effectValues) {

        //改变画笔颜色、线宽和虚线样式，传0或null时使用默认值
        lineColor = lineColor == 0 ? color : lineColor;
        width = width == 0 ? 1 : width;
        effectValues = effectValues == null ? new float[]{4f, 2f} : effectValues;
        pathEffect = new DashPathEffect(effectValues, 0f);
        paint.setStrokeWidth(dpToPx(context, width));
        paint.setColor(lineColor);
        invalidate();
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //宽大于高画横线，否则画竖线
        path.reset();
        path.moveTo(0, 0);

        // Equal sides, including 0x0 before the first layout, take the vertical branch.
        if (width > height) {
            path.lineTo(width, 0);
        } else {
            path.lineTo(0, height);
        }

        //设置虚线路径
        paint.setPathEffect(pathEffect);

        canvas.drawPath(path, paint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }

}
