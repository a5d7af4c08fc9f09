/*
 * Draws a circular gauge: a gray full ring with a gradient arc on top that starts at twelve
 * o'clock and grows clockwise. animateMileage turns a mileage into a sweep angle relative to
 * maxMileage and animates it from zero over one second, calling setAngle, which redraws, on each
 * frame. maxMileage is shared state: it changes only when a caller passes a value other than -1
 * and persists for later calls.
 */
package com.ds.iov.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.ds.baselib.util.DensityUtil;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.iov.R;

/**
 * 里程表view
 */
public class MileageView extends View {
    private Context context;
    private int padding; //外边距
    private int strokeWidth; //里程条的宽度
    /**
     * The default full-scale value; 600 maps to a complete 360-degree ring.
     */
    private int maxMileage = 600; //最大里程数

    //渐变色
    private int[] gradientColors = new int[3];

    /**
     * Sweep of the progress arc in degrees, drawn clockwise from the top.
     */
    private int angle = 0;
    private Paint paint;

    public MileageView(Context context) {
        this(context, null);
    }

    public MileageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MileageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaint();
        strokeWidth = DensityUtil.dp2px(getContext(), 13);
        padding = DensityUtil.dp2px(getContext(), 24);
    }

    /**
     * 初始化画笔
     */
    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);//抗锯齿
        paint.setColor(Color.BLACK);//画笔颜色
        paint.setStyle(Paint.Style.STROKE);//设置只有边框，空心
        paint.setStrokeWidth(0);//画笔宽度
        gradientColors[0] = Color.parseColor("#54A2E9");
        gradientColors[1] = Color.parseColor("#56C6F3");
        gradientColors[2] = Color.parseColor("#A8D6FF");
    }

    public void animateMileage(int targetMileage, int newPowerMaxCapacity) {
        // -1 means keep the current maximum, which is how setMileage calls this.
        if (newPowerMaxCapacity != -1){
            maxMileage = newPowerMaxCapacity;
        }
        // Each call restarts the arc from 0 and animates up to the target.
        ValueAnimator animator = ValueAnimator.ofInt(0, targetMileage);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int mileage = 0;
                try {
                    // If the animated value cannot be parsed, the frame uses 0 and the arc
                    // collapses for that frame.
                    mileage = Integer.parseInt(String.valueOf(animation.getAnimatedValue()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // With the default maximum of 600, a target of 300 ends at 300 / 600 * 360 = 180
                // degrees, a half ring.
                setAngle((int) ((float) mileage / maxMileage * 360));
            }
        });
        animator.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Moving the origin to the view's centre lets both arcs use an oval centred on (0, 0).
        canvas.translate(getWidth() / 2f, getHeight() / 2f);
        drawBackground(canvas);
        drawProgress(canvas);
    }

    /**
     * 绘制背景
     *
     * @param canvas 画布
     */
    private void drawBackground(Canvas canvas) {
        // A copy is styled so the shared base paint stays unchanged between draws.
        Paint mPaint = new Paint(paint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(strokeWidth);
        mPaint.setColor(ResourcesUtils.getColor(R.color.c_E2E2E2));
        // The oval is inset by padding on every side, so the ring sits within the view's bounds.
        RectF oval = new RectF(-getWidth() / 2 + padding, -getHeight() / 2 + padding, getWidth() / 2 - padding,getHeight() / 2 - padding);
        // 270 degrees is the top in Android's clockwise-from-three-o'clock convention, and a
        // 360-degree sweep gives the full background ring.
        canvas.drawArc(oval, 270, 360, false, mPaint);
    }

    /**
     * 绘制前景进度
     *
     * @param canvas 画布
     */
    private void drawProgress(Canvas canvas) {
        Paint mPaint = new Paint(paint);
        mPaint.setStrokeCap(Paint.Cap.ROUND);//设置圆角(两端都有圆角)
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(strokeWidth);
        // The gradient is centred on the translated origin, with its three colours placed at
        // thirds of the circle.
        SweepGradient shader = new SweepGradient(0f, 0f, gradientColors, new float[]{0.33f, 0.66f, 0.99f});
        mPaint.setShader(shader);
        RectF oval = new RectF(-getWidth() / 2 + padding, -getHeight() / 2 + padding, getWidth() / 2 - padding,getHeight() / 2 - padding);
        canvas.drawArc(oval, 270, angle, false, mPaint);
    }

    public void setAngle(int angle) {
        this.angle = angle;
        invalidate();
    }

    public void setMileage(int mileage){
        // Animates with the current maximum left unchanged.
        animateMileage(mileage,-1);
    }
}
