/*
 * A custom View that draws a vertical wheel of adapter rows and turns it by dragging. Touch moves
 * accumulate in dragOffset, which onDraw adds to every row's position. On release, the offset is
 * rounded to whole rows, added to currentItem and reset, and the listener gets the normalized
 * index. In cyclic mode currentItem may run past either end, and getCurrentItem folds it back into
 * range; row height comes only from text size times line spacing.
 */
package com.ds.dialog.widget.wheelview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.ds.dialog.widget.wheelview.adapter.WheelAdapter;
import com.ds.dialog.widget.wheelview.listener.OnItemSelectedListener;

/**
 * A wheel of rows: the selected row sits in the middle between two divider lines, the others above
 * and below it; dragging turns the wheel and, on release, it settles on the nearest row and tells
 * the listener.
 */
public class WheelView extends View {

    public enum DividerType {
        FILL, WRAP
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    /**
     * May hold values outside 0..count-1 in cyclic mode; read it through getCurrentItem to get a
     * valid index.
     */
    private int currentItem;
    private int gravity = Gravity.CENTER;
    private float textSize;
    private boolean cyclic = true;
    private boolean alphaGradient;
    private int dividerColor = 0xffd5d5d5;
    private DividerType dividerType = DividerType.FILL;
    private int itemsVisibleCount = 7;
    private float lineSpacingMultiplier = 1.6f;
    private int textColorCenter = 0xff2a2a2a;
    private int textColorOut = 0xffa8a8a8;
    /**
     * Pixels the wheel has been dragged since the last settle; positive means moved down.
     */
    private float dragOffset;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Together with the positive-only setters, this keeps itemHeight above zero, which the
        // release code divides by.
        setTextSize(16);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        dragOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        int count = count();
        if (count == 0) {
            return 0;
        }
        // Example with 5 rows: a cyclic currentItem of -2 gives 3 and 7 gives 2; when not cyclic,
        // 7 is clamped to 4.
        return cyclic ? Math.floorMod(currentItem, count) : Math.max(0, Math.min(currentItem, count - 1));
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    /** In sp. */
    public void setTextSize(float size) {
        if (size > 0) {
            // Converts sp to pixels: 16 sp at a scaled density of 2 gives 32 px.
            textSize = size * getResources().getDisplayMetrics().scaledDensity;
            paint.setTextSize(textSize);
            requestLayout();
        }
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setLoopEnabled(boolean enabled) {
        setCyclic(enabled);
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    public void setItemsVisibleCount(int visibleCount) {
        // An odd count keeps the selected row in the middle.
        this.itemsVisibleCount = visibleCount % 2 == 0 ? visibleCount + 1 : visibleCount;
        requestLayout();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        if (lineSpacingMultiplier > 0) {
            this.lineSpacingMultiplier = lineSpacingMultiplier;
            requestLayout();
        }
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        invalidate();
    }

    public void setTextColorOut(int textColorOut) {
        this.textColorOut = textColorOut;
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        return textSize * lineSpacingMultiplier;
    }

    private String textAt(int index) {
        int count = count();
        if (count == 0) {
            return "";
        }
        if (cyclic) {
            // floorMod keeps negative indexes in range: -1 with 5 rows reads row 4, so rows above
            // the first wrap to the end.
            index = Math.floorMod(index, count);
        } else if (index < 0 || index >= count) {
            // Non-cyclic wheels show blank rows past either end.
            return "";
        }
        Object item = adapter.getItem(index);
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: 32 px text times 1.6 is 51.2 px per row; 7 rows need ceil(358.4) = 359 px of
        // height.
        int height = (int) Math.ceil(itemHeight() * itemsVisibleCount);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerTop = (getHeight() - itemHeight) / 2f;
        paint.setColor(dividerColor);
        float left = 0;
        float right = getWidth();
        if (dividerType == DividerType.WRAP) {
            float textWidth = paint.measureText(textAt(getCurrentItem()));
            // WRAP shortens the lines to the selected text's width plus 12 px on each side.
            left = (getWidth() - textWidth) / 2f - 12;
            right = (getWidth() + textWidth) / 2f + 12;
        }
        canvas.drawLine(left, centerTop, right, centerTop, paint);
        canvas.drawLine(left, centerTop + itemHeight, right, centerTop + itemHeight, paint);
        int half = itemsVisibleCount / 2;
        // One extra row on each side is drawn so a row being dragged in from the edge is already
        // painted.
        for (int i = -half - 1; i <= half + 1; i++) {
            String text = textAt(getCurrentItem() + i);
            float top = centerTop + i * itemHeight + dragOffset;
            // A row counts as centered while its top lies within half a row of the middle slot, so
            // the highlight color moves to the next row once a drag passes the halfway point.
            boolean center = top > centerTop - itemHeight / 2 && top < centerTop + itemHeight / 2;
            // setColor also sets the alpha from the color, which clears any alpha left from the
            // previous row.
            paint.setColor(center ? textColorCenter : textColorOut);
            if (alphaGradient && !center) {
                // With 7 visible rows (half = 3), i = ±1 gives 255 - 63 = 192, and i = ±4 gives 0,
                // raised to the floor of 40.
                paint.setAlpha(Math.max(40, 255 - 255 * Math.abs(i) / (half + 1)));
            }
            float textWidth = paint.measureText(text);
            float x;
            int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (horizontal == Gravity.LEFT || horizontal == Gravity.START) {
                x = getPaddingLeft();
            } else if (horizontal == Gravity.RIGHT || horizontal == Gravity.END) {
                x = getWidth() - getPaddingRight() - textWidth;
            } else {
                x = (getWidth() - textWidth) / 2f;
            }
            // ascent is negative, so this puts the text's ascent-to-descent box in the middle of
            // the row.
            float baseline = top + (itemHeight - paint.descent() - paint.ascent()) / 2f;
            canvas.drawText(text, x, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no rows, touches are not consumed.
        if (count() == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Keeps a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The final move delta is added before rounding, so movement after the last MOVE
                // still counts.
                dragOffset += event.getY() - lastY;
                // Dragging down brings earlier rows into the middle.
                int rows = Math.round(-dragOffset / itemHeight());
                // Example: a 51.2 px row and a drag of -120 px give round(2.34) = 2, so the wheel
                // moves two rows on; in cyclic mode the target is left unwrapped here.
                int target = currentItem + rows;
                if (!cyclic) {
                    target = Math.max(0, Math.min(target, count() - 1));
                }
                // setCurrentItem clears dragOffset, so the next draw snaps the wheel onto the
                // target row.
                setCurrentItem(target);
                if (listener != null) {
                    // The listener receives the normalized index, not the raw cyclic value.
                    listener.onItemSelected(getCurrentItem());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
