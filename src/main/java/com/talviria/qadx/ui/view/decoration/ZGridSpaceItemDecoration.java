/*
 * Adds spacing around the items of a RecyclerView grid with a fixed column count, splitting each
 * horizontal gap between the two cells beside it so every column gives up the same width. With
 * includeEdge the outer edges also get a full gap; without it only the gaps between items are
 * added.
 */
package com.talviria.qadx.ui.view.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ZGridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;

    private final int hSpace;

    private final int vSpace;

    private final boolean includeEdge;

    public ZGridSpaceItemDecoration(int spanCount, int space, boolean includeEdge) {
        this(spanCount, space, space, includeEdge);
    }

    public ZGridSpaceItemDecoration(int spanCount, int hSpace, int vSpace, boolean includeEdge) {
        this.spanCount = spanCount;
        this.hSpace = hSpace;
        this.vSpace = vSpace;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null) return;
        int viewPosition = parent.getChildAdapterPosition(view);
        // The column is taken from the adapter position, which assumes each item spans exactly one
        // column.
        int column = viewPosition % spanCount;
        outRect.setEmpty();
        if (includeEdge) {
            // Example with spanCount 3 and hSpace 30: columns 0, 1, 2 get left/right of 30/10,
            // 20/20 and 10/30, so each cell loses 40 and each gap between cells is 30.
            outRect.left = hSpace - column * hSpace / spanCount;
            outRect.right = (column + 1) * hSpace / spanCount;
            // Only the first row gets a top gap while every row gets a bottom one, so every row
            // boundary is vSpace.
            if (viewPosition < spanCount) outRect.top = vSpace;
            outRect.bottom = vSpace;
        } else {
            // Same example without edges: columns 0, 1, 2 get left/right of 0/20, 10/10 and 20/0,
            // so each cell loses 20 and each inner gap is 30.
            outRect.left = column * hSpace / spanCount;
            outRect.right = hSpace - (column + 1) * hSpace / spanCount;
            // Rows after the first get a top gap only, so rows are separated but the grid has no
            // top or bottom margin.
            if (viewPosition >= spanCount) {
                outRect.top = vSpace;
            }
        }
    }
}
