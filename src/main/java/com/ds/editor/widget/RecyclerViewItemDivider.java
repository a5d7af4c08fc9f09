/*
 * Reserves space after RecyclerView items and paints a divider band into it, using the theme's
 * list divider drawable, a solid color paint, or both. getItemOffsets decides how much room each
 * item gets, and onDraw then paints a band just below every attached child, whatever offset that
 * child received. The constructors differ only in how they set the band's thickness and fill and
 * which items are skipped. All of them run the two-argument constructor first, so the theme
 * drawable is always loaded and stays set unless the drawable-id constructor replaces it.
 */
package com.ds.editor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ds.baselib.util.DensityUtil;

public class RecyclerViewItemDivider extends RecyclerView.ItemDecoration {
    /**
     * Theme attribute read in the constructor to get the platform's default list divider drawable.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    // Items of this view type never get a divider offset
    private static final int WRAP_ADAPTER_POSITION_ITEM = 268436821;
    /**
     * Drawable painted into each band when non-null; it is null if the theme defines no list
     * divider.
     */
    private Drawable divider;
    private int orientation;
    /**
     * Band thickness in pixels, used both as the item offset and as the painted height.
     */
    private int dividerSize;
    /**
     * Solid fill painted after the drawable, so it covers it; null unless a color constructor was
     * used.
     */
    private Paint dividerPaint;
    /**
     * View type to leave without an offset, set only by the last constructor.
     */
    private int excludedViewType = -1;
    /**
     * When set, the item at adapter position 0 gets space both above and below it.
     */
    private boolean skipFirst;
    private int unusedCount;

    public RecyclerViewItemDivider(Context context, int orientation) {
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            // Only the two LinearLayoutManager orientation constants are accepted; any other value
            // aborts construction.
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        // Default thickness of 0.5dp converted to pixels; each of the other constructors replaces
        // it.
        dividerSize = DensityUtil.dp2px(context, 0.5f);
        this.orientation = orientation;

        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        // The TypedArray is recycled right after the single read so it goes back to the
        // framework's pool.
        a.recycle();
    }

    public RecyclerViewItemDivider(Context context, int orientation, int drawableId) {
        this(context, orientation);
        divider = ContextCompat.getDrawable(context, drawableId);
        // Band thickness follows the drawable's own intrinsic height instead of the 0.5dp default.
        dividerSize = divider.getIntrinsicHeight();
    }

    /**
     * dividerHeight is in dp here: a float argument picks this overload, while an int literal
     * picks the next one, which takes pixels.
     */
    public RecyclerViewItemDivider(Context context, int orientation, float dividerHeight, @ColorRes int dividerColor) {
        this(context, orientation);
        dividerSize = DensityUtil.dp2px(context, dividerHeight);
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(ContextCompat.getColor(context, dividerColor));
        dividerPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * dividerHeight is used as raw pixels, with no conversion.
     */
    public RecyclerViewItemDivider(Context context, int orientation, int dividerHeight, @ColorRes int dividerColor) {
        this(context, orientation);
        dividerSize = dividerHeight;
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(ContextCompat.getColor(context, dividerColor));
        dividerPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Pixel thickness as in the previous constructor, plus the flag read by getItemOffsets for
     * position 0.
     */
    public RecyclerViewItemDivider(Context context, int orientation, int dividerHeight, @ColorRes int dividerColor, boolean skipFirst) {
        this(context, orientation);
        dividerSize = dividerHeight;
        this.skipFirst = skipFirst;
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(ContextCompat.getColor(context, dividerColor));
        dividerPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Same dp handling as the float color constructor, plus a view type to exclude from offsets.
     */
    public RecyclerViewItemDivider(Context context, int orientation, float dividerHeight, @ColorRes int dividerColor, int excludedViewType) {
        this(context, orientation);
        this.excludedViewType = excludedViewType;
        dividerSize = DensityUtil.dp2px(context, dividerHeight);
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(ContextCompat.getColor(context, dividerColor));
        dividerPaint.setStyle(Paint.Style.FILL);
    }


    /**
     * Used for both orientations. It draws a full-width band below each child's bottom margin for every
     * child, excluded view types included.
     */
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The band starts at the child's bottom plus its bottom margin; for example, bottom
            // 200, margin 8 and size 2 give a band from 208 to 210, inside the space
            // getItemOffsets reserved.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerSize;
            // When the drawable and the paint are both set, both are applied to the same bounds.
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            if (dividerPaint != null) {
                c.drawRect(left, top, right, bottom, dividerPaint);
            }

        }

    }

    /**
     * Not called by onDraw. It draws a band to the right of each child's right margin, spanning the
     * padded height.
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The band starts after the child's right edge and margin and is dividerSize wide.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + dividerSize;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            if (dividerPaint != null) {
                c.drawRect(left, top, right, bottom, dividerPaint);
            }


        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call zeroes outRect, so the early return below leaves the item with no extra
        // space.
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // The first item gets dividerSize above and below it, and its view type is never checked.
        if (skipFirst && parent.getAdapter() != null && parent.getAdapter().getItemCount() > 0 && position == 0) {
            outRect.set(0, dividerSize, 0, dividerSize);
            return;

        }
        int type = parent.getAdapter().getItemViewType(position);
        if (type == WRAP_ADAPTER_POSITION_ITEM ||
                excludedViewType > 0 && type == excludedViewType) {
            return;
        }
        // Every other item gets the band's thickness below it only.
        outRect.set(0, 0, 0, dividerSize);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawHorizontal(c, parent);
        } else {
            drawHorizontal(c, parent);
        }

    }
}
