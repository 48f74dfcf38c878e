package com.talviria.qadx.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap below every item of a vertical list except the last.
 */
public class VerticalItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpace;

    /**
     * @param space gap in dp
     */
    public VerticalItemDecoration(int space) {
        this(space, true);
    }

    /**
     * @param isDp whether space is in dp (true) or already in px (false)
     */
    public VerticalItemDecoration(int space, boolean isDp) {
        mSpace = isDp ? DisplayUtil.dip2px(space) : space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        outRect.set(0, 0, 0, position != RecyclerView.NO_POSITION && position < count - 1 ? mSpace : 0);
    }
}
