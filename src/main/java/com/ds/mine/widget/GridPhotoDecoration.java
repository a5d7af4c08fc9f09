/*
 * Spaces the items of a three-column RecyclerView grid by splitting a fixed 20-pixel horizontal
 * gap across each row, and adds the given bottom margin below every item.
 */
package com.ds.mine.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridPhotoDecoration extends RecyclerView.ItemDecoration {

    private int left;
    private int top;
    private int right;
    private int bottom;

    private final int spanCount = 3;

    public GridPhotoDecoration(int left) {
        this.left = left;
        top = left;
        right = left;
        bottom = left;
    }

    public GridPhotoDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Column is layout position mod 3; integer division gives left/right of 0/14, 6/7 and 13/0
        // for columns 0, 1 and 2, so neighbouring items share 20 px between them.
        int column = parent.getChildLayoutPosition(view) % spanCount;
        int itemWidth = 20;

        outRect.left = column * itemWidth / spanCount;
        outRect.right = itemWidth - (column + 1) * itemWidth / spanCount;
        outRect.bottom = bottom;
    }
}
