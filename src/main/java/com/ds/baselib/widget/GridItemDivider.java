/*
 * RecyclerView decoration that adds spacing around items according to a mode. The constructors set
 * the four side sizes, and setMode picks a mode fluently. Mode 0, the default, applies all four
 * sides to every item. The named modes apply one side to the first item, to all but the first
 * item, or to the last item.
 */
package com.ds.baselib.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridItemDivider extends RecyclerView.ItemDecoration {

    public static final int MODE_FIRST_TOP = 1;
    public static final int MODE_TOP_EXCEPT_FIRST = 2;
    public static final int MODE_LEFT_EXCEPT_FIRST = 3;
    public static final int MODE_LAST_BOTTOM = 4;

    private int left;
    private int top;
    private int right;
    private int bottom;

    private int mode;

    /**
     * Leaves every size at zero, and no setter changes them, so this decoration adds no space.
     */
    public GridItemDivider() {
    }

    public int getMode() {
        return mode;
    }

    public GridItemDivider setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public GridItemDivider(int size) {
        this.left = size;
        this.top = size;
        this.right = size;
        this.bottom = size;
    }

    public GridItemDivider(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the side each mode names is written; RecyclerView clears outRect before each call,
        // so the other sides stay zero.
        if (mode == MODE_FIRST_TOP) {
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = top;
            }
        } else if (mode == MODE_TOP_EXCEPT_FIRST) {
            outRect.top = top;
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = 0;
            }
        } else if (mode == MODE_LEFT_EXCEPT_FIRST) {
            outRect.left = left;
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = 0;
            }
        } else if (mode == MODE_LAST_BOTTOM) {
            // Needs an attached adapter; the last item is the one at position getItemCount() - 1.
            int i = parent.getAdapter().getItemCount() - 1;
            if (i == parent.getChildAdapterPosition(view)) {
                outRect.bottom = bottom;
            }
        } else {
            outRect.left = left;
            outRect.top = top;
            outRect.right = right;
            outRect.bottom = bottom;
        }
    }
}
