/*
 * Animates a voice level either as layered sine waves over a middle bar or as bars scrolling to
 * the right, chosen by the viewMode attribute. setVolume only records a target height. Each onDraw
 * draws a frame, moves the shared waveHeight toward that target and then lets it decay, and calls
 * refresh to request the next frame, so the view redraws continuously once it is shown. Line mode
 * advances at most once per lineSpeed milliseconds; rect mode scrolls 6 px on every frame.
 */
package com.jason.recordlibrary.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.jason.recordlibrary.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class VoiceLineView extends View {

    /**
     * These match the viewMode attribute values; only rectMode is tested, so any other value falls
     * back to line mode.
     */
    private final int lineMode = 0;
    private final int rectMode = 1;

    private int viewMode;// the mode of voice viewer line or rect
    private int middleLineColor = Color.BLACK;//mid line color
    private int voiceLineColor = Color.BLACK;//voice line color

    private float maxVolume = 100; //the max value of voice
    private int sensibility = 4;// the lower the value,the more sensitive it is to sound

    private float middleLineHeight = 4;//middle line height

    private Paint middlePaint;//middle line paint
    private Paint linePaint;// voice line paint
    // view mode line parameters
    public List<Path> paths = null;

    /**
     * The horizontal step in px between wave points; it must be positive for the drawing loop to
     * end.
     */
    private int fineness = 1;
    private int lineSpeed = 90;
    private float phase = 0;
    private float amplitude = 1;
    /**
     * The current wave or bar height in px, with 10 as its resting floor; targetHeight is the
     * height setVolume asks it to grow to.
     */
    private float waveHeight = 10;
    private long lastUpdateTime = 0;
    private boolean hasNewVolume = false;
    private float targetHeight = 1;


    //rect line parameters
    private float rectWidth = 25;
    private float rectSpace = 5;
    private float rectInitHeight = 4;
    /**
     * Grows by 6 on each rect-mode frame and is applied as a canvas translation, which moves the
     * bars right.
     */
    private long scrollOffset = 50;
    private List<Rect> rects;


    public VoiceLineView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public VoiceLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public VoiceLineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }


    /**
     * draw the middle horizontal line
     *
     * @param canvas .
     */
    private void drawMiddleLine(Canvas canvas) {
        if (null == middlePaint) {
            middlePaint = new Paint();
            middlePaint.setColor(middleLineColor);
            middlePaint.setAntiAlias(true);
        }

        canvas.save();
        canvas.drawRect(0, getHeight() / 2 - middleLineHeight / 2, getWidth(), getHeight() / 2 + middleLineHeight / 2, middlePaint);
        canvas.restore();
    }

    private void drawWaves(Canvas canvas) {
        updateWave();
        if (null == linePaint) {
            linePaint = new Paint();
            linePaint.setColor(voiceLineColor);
            linePaint.setAntiAlias(true);
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setStrokeWidth(2);
        }

        canvas.save();
        int mid = getHeight() / 2;
        float x = getWidth() - 1;
        //initial the path
        for (int i = 0; i < paths.size(); i++) {
            paths.get(i).reset();
            paths.get(i).moveTo(getWidth(), getHeight() / 2);
        }

        while (x >= 0) {
            // Parabolic envelope 4H * (x/W) * (1 - x/W): zero at both edges and equal to
            // waveHeight at the centre, e.g. x = 200 on a 400 px view gives H.
            amplitude = (waveHeight * 4) * x / getWidth() - (waveHeight * 4) * x * x / getWidth() / getWidth();
            for (int a = 1; a <= paths.size(); a++) {

                float y = amplitude * (float) Math.sin((x - Math.pow(1.22, a)) * Math.PI / 180 - phase);
                // Path a is scaled by (2a - 15) / 20, so paths 1 to 7 are inverted and later ones
                // grow larger, e.g. a = 20 gives 1.25 * y.
                paths.get(a - 1).lineTo(x, 2 * a * y / paths.size() - 15 * y / paths.size() + mid);
            }

            x -= fineness;
        }

        for (int a = 0; a < paths.size(); a++) {
            if (a == (paths.size() - 1)) {
                linePaint.setAlpha(255);
            } else {
                // Back paths fade in from transparent: a = 0 gives alpha 0 and is skipped, a = 10
                // gives 65, and the last path is opaque.
                linePaint.setAlpha(130 * a / paths.size());
            }

            if (linePaint.getAlpha() > 0) {
                canvas.drawPath(paths.get(a), linePaint);
            }
        }
        canvas.restore();
    }

    private void drawRects(Canvas canvas) {

        if (null == linePaint) {
            linePaint = new Paint();
            linePaint.setColor(voiceLineColor);
            linePaint.setAntiAlias(true);
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setStrokeWidth(2);
        }

        if (null == rects) {
            rects = new LinkedList<>();
        }

        int off = (int) (rectWidth + rectSpace);
        Rect rect;
        // Because scrollOffset grows by 6, the remainder falls below 6 once per bar pitch; with
        // the default 30 px pitch and a start of 50, the first bar is added at 62.
        if (scrollOffset % off < 6) {
            // The edges are snapped to a multiple of the pitch, so after the translate each new
            // bar starts just left of the view; the resting height of 10 adds nothing to the bar.
            rect = new Rect((int) (-rectWidth - 10 - scrollOffset + scrollOffset % off),
                    (int) (getHeight() / 2 - rectInitHeight / 2 - (waveHeight == 10 ? 0 : waveHeight / 2)),
                    (int) (-10 - scrollOffset + scrollOffset % off),
                    (int) (getHeight() / 2 + rectInitHeight / 2 + (waveHeight == 10 ? 0 : waveHeight / 2)));

            // Keeps the bars that fit plus a margin; a width of 300 with a pitch of 30 holds at
            // most 13, dropping the oldest first.
            if (rects.size() > getWidth() / (rectSpace + rectWidth) + 2) {// the rect cache list
                rects.remove(0);
            }
            rects.add(rect);
        }
        canvas.translate(scrollOffset, 0);
        for (int i = rects.size() - 1; i >= 0; i--) {
            canvas.drawRect(rects.get(i), linePaint);
        }
        refreshRectView();
    }

    /**
     * initial view the attributes
     *
     * @param context .
     * @param attrs   .
     */
    private void initAttributes(Context context, AttributeSet attrs) {


        // Mode-specific attributes are read only for the chosen mode, so the other mode keeps its
        // field defaults.
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.voiceView);

        viewMode = t.getInt(R.styleable.voiceView_viewMode, 0);
        voiceLineColor = t.getColor(R.styleable.voiceView_voiceLine, Color.BLACK);

        //every view mode support value
        maxVolume = t.getFloat(R.styleable.voiceView_maxVolume, 100);
        sensibility = t.getInt(R.styleable.voiceView_sensibility, 4);

        if (viewMode == rectMode) {
            //rect mode
            rectWidth = t.getDimension(R.styleable.voiceView_rectWidth, 25);
            rectSpace = t.getDimension(R.styleable.voiceView_rectSpace, 5);
            rectInitHeight = t.getDimension(R.styleable.voiceView_rectInitHeight, 4);

        } else {
            //line mode

            middleLineColor = t.getColor(R.styleable.voiceView_middleLine, Color.BLACK);
            middleLineHeight = t.getDimension(R.styleable.voiceView_middleLineHeight, 4);

            lineSpeed = t.getInt(R.styleable.voiceView_lineSpeed, 90);
            fineness = t.getInt(R.styleable.voiceView_fineness, 1);


            //init path
            paths = new ArrayList<>(20);
            for (int a = 0; a < 20; a++) {
                paths.add(new Path());
            }

        }

        t.recycle();
    }

    private void updateWave() {
        if (lastUpdateTime == 0) {
            lastUpdateTime = System.currentTimeMillis();
            phase += 1.5;
        } else {
            // Throttles the animation: with lineSpeed 90, the phase and height change at most
            // about eleven times a second, however often onDraw runs.
            if (System.currentTimeMillis() - lastUpdateTime > lineSpeed) {
                lastUpdateTime = System.currentTimeMillis();
                phase += 1.5;
            } else {
                return;
            }
        }


        // Steps use integer division of the view height; at 300 px the height rises by 10 per tick
        // until it reaches targetHeight, then falls by 10 until it is clamped at 10.
        if (waveHeight < targetHeight && hasNewVolume) {
            waveHeight += getHeight() / 30;
        } else {
            hasNewVolume = false;

            if (waveHeight <= 10) {
                waveHeight = 10;
            } else if (waveHeight < getHeight() / 30) {
                waveHeight -= getHeight() / 60;
            } else {
                waveHeight -= getHeight() / 30;
            }
        }
    }

    private void refreshRectView() {
        scrollOffset += 6;


        if (waveHeight < targetHeight && hasNewVolume) {
            waveHeight += getHeight() / 30;
        } else {
            hasNewVolume = false;

            if (waveHeight <= 10) {
                waveHeight = 10;
            } else if (waveHeight < getHeight() / 30) {
                waveHeight -= getHeight() / 60;
            } else {
                waveHeight -= getHeight() / 30;
            }
        }
    }


    public void refresh() {
        if (viewMode == rectMode) {
            // Rect mode waits 30 ms before redrawing; line mode invalidates at once and relies on
            // the throttle in updateWave.
            postInvalidateDelayed(30);
        } else {
            invalidate();
        }
    }


    @Override
    public void onDraw(Canvas canvas) {

        if (viewMode == rectMode) {
            drawRects(canvas);
        } else {
            drawMiddleLine(canvas);
            drawWaves(canvas);
        }
        refresh();
    }


    public void setVolume(int volume) {
        // Ignores levels at or below maxVolume * sensibility / 25, which is 16 with the defaults;
        // a height of 200 and a volume of 50 give a target of 200 * 50 / 2 / 100 = 50 px, and
        // hasNewVolume lets the wave grow toward it.
        if (volume > maxVolume * sensibility / 25) {
            hasNewVolume = true;
            targetHeight = getHeight() * volume / 2 / maxVolume;

        }
    }
}
