package com.talviria.qadx.skeleton;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Entry point for skeleton placeholders: {@code Skeleton.bind(recyclerView)...show()}.
 */
public final class Skeleton {

    private Skeleton() {
    }

    public static RecyclerViewSkeletonScreen.Builder bind(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }
}
