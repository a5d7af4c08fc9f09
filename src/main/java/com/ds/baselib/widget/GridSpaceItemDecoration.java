/*
 * RecyclerView grid decoration that spreads column spacing across each row's items and adds top
 * spacing between rows, with separate outer edge and first-row margins. It assumes each item fills
 * one span and derives the column from position % spanCount.
 */
package com.ds.baselib.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int rowSpacing;
    private final int columnSpacing;
    private final int spanCount;

    private int edgeHorizontal = 0;
    private int edgeTop = 0;


    public GridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        this.spanCount = spanCount;
        this.rowSpacing = rowSpacing;
        this.columnSpacing = columnSpacing;
    }

    public GridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing, int edgeHorizontal, int edgeTop) {
        this(spanCount, rowSpacing, columnSpacing);
        this.edgeHorizontal = edgeHorizontal;
        this.edgeTop = edgeTop;
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        if (column == 0) {
            outRect.left = edgeHorizontal;
        } else {
            // Example with spanCount 3 and columnSpacing 30: the columns get left/right of
            // edge/20, 10/10 and 20/edge, so each inner gap sums to 30.
            outRect.left = (columnSpacing * column) / spanCount;
        }

        if ((column + 1) == spanCount) {
            outRect.right = edgeHorizontal;
        } else {
            outRect.right = columnSpacing - (((column + 1) * columnSpacing) / spanCount);
        }

        // Only the first spanCount positions count as the first row, and no bottom offset is set.
        if (position >= spanCount) {
            outRect.top = rowSpacing; // item top
        } else {
            outRect.top = edgeTop;
        }
    }
}
