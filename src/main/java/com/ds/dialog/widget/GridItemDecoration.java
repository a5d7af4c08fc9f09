/*
 * A RecyclerView decoration that reserves a strip after every item except the last and paints the
 * divider drawable into it. getItemOffsets and onDraw apply the same orientation and last-item
 * rules, so the painted strips line up with the reserved space. With no divider, it neither
 * reserves space nor draws anything.
 */
package com.ds.dialog.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分割线：在相邻两项之间画一条 drawable。
 * orientation 为 VERTICAL(1) 时是竖向列表、分割线横在两行之间；HORIZONTAL(0) 时分割线竖在两列之间。
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final int orientation;
    private Drawable divider;

    public GridItemDecoration(Context context) {
        this(context, VERTICAL);
    }

    public GridItemDecoration(Context context, int orientation) {
        this.orientation = orientation;
        // Takes android:listDivider from the context's theme; a theme without it leaves divider
        // null until setDrawable is called.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
    }

    public void setDrawable(Drawable drawable) {
        this.divider = drawable;
    }

    private boolean isLast(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With no adapter, every view counts as last, so nothing is spaced or drawn.
        return adapter == null || position == adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null || isLast(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == VERTICAL) {
            // The strip sits below the item for VERTICAL and to its right otherwise, sized by the
            // drawable's intrinsic height or width.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            if (orientation == VERTICAL) {
                int top = child.getBottom();
                // Example: a child whose bottom is 200 with a 2-pixel-high divider gets bounds
                // from 200 to 202, exactly the gap getItemOffsets left, spanning the width inside
                // the parent's padding.
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + divider.getIntrinsicHeight());
            } else {
                int left = child.getRight();
                divider.setBounds(left, parent.getPaddingTop(), left + divider.getIntrinsicWidth(), parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }
}
