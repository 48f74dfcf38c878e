package com.talviria.qadx.skeleton;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.IntRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Shows count placeholder items from a skeleton layout in a RecyclerView while its real adapter
 * loads, optionally shimmering; hide() puts the real adapter back.
 */
public class RecyclerViewSkeletonScreen implements SkeletonScreen {
    private final RecyclerView mRecyclerView;
    private final RecyclerView.Adapter<?> mActualAdapter;
    private final SkeletonAdapter mSkeletonAdapter;
    private final boolean mFrozen;

    private RecyclerViewSkeletonScreen(Builder builder) {
        mRecyclerView = builder.mRecyclerView;
        mActualAdapter = builder.mActualAdapter;
        mFrozen = builder.mFrozen;
        mSkeletonAdapter = new SkeletonAdapter(builder);
    }

    @Override
    public void show() {
        mRecyclerView.setAdapter(mSkeletonAdapter);
        if (mFrozen) {
            mRecyclerView.suppressLayout(true);
        }
    }

    @Override
    public void hide() {
        // setAdapter also lifts the suppressed layout.
        mRecyclerView.setAdapter(mActualAdapter);
    }

    public static class Builder {
        private final RecyclerView mRecyclerView;
        private RecyclerView.Adapter<?> mActualAdapter;
        private boolean mShimmer = true;
        private int mShimmerMode = 0;
        private int mAngle = 20;
        private boolean mFrozen = true;
        private int mDuration = 1000;
        private int mCount = 10;
        @LayoutRes
        private int mItemLayout;

        Builder(RecyclerView recyclerView) {
            mRecyclerView = recyclerView;
        }

        /**
         * The real adapter, restored by hide().
         */
        public Builder adapter(RecyclerView.Adapter<?> adapter) {
            mActualAdapter = adapter;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            mShimmer = shimmer;
            return this;
        }

        /**
         * 0: every ChildShimmerLayout in the item shimmers on its own; 1: the whole item shimmers.
         */
        public Builder shimmerMode(int shimmerMode) {
            mShimmerMode = shimmerMode;
            return this;
        }

        public Builder angle(@IntRange(from = 0, to = 30) int angle) {
            mAngle = angle;
            return this;
        }

        /**
         * Whether the list ignores scrolling while the skeleton shows.
         */
        public Builder frozen(boolean frozen) {
            mFrozen = frozen;
            return this;
        }

        public Builder duration(int duration) {
            mDuration = duration;
            return this;
        }

        public Builder count(int count) {
            mCount = count;
            return this;
        }

        public Builder load(@LayoutRes int itemLayout) {
            mItemLayout = itemLayout;
            return this;
        }

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }

    private static class SkeletonAdapter extends RecyclerView.Adapter<ShimmerViewHolder> {
        private final int mCount;
        private final int mItemLayout;
        private final int mShimmerMode;
        private final boolean mShimmer;
        private final int mAngle;
        private final int mDuration;

        SkeletonAdapter(Builder builder) {
            mCount = builder.mCount;
            mItemLayout = builder.mItemLayout;
            mShimmerMode = builder.mShimmerMode;
            mShimmer = builder.mShimmer;
            mAngle = builder.mAngle;
            mDuration = builder.mDuration;
        }

        @NonNull
        @Override
        public ShimmerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ShimmerViewHolder(LayoutInflater.from(parent.getContext()), parent, mItemLayout, mShimmerMode);
        }

        @Override
        public void onBindViewHolder(@NonNull ShimmerViewHolder holder, int position) {
            for (ShimmerLayout layout : holder.mShimmerLayouts) {
                layout.setShimmerAnimationDuration(mDuration);
                layout.setShimmerAngle(mAngle);
                if (mShimmer) {
                    layout.startShimmerAnimation();
                } else {
                    layout.stopShimmerAnimation();
                }
            }
        }

        @Override
        public void onViewRecycled(@NonNull ShimmerViewHolder holder) {
            for (ShimmerLayout layout : holder.mShimmerLayouts) {
                layout.stopShimmerAnimation();
            }
        }

        @Override
        public int getItemCount() {
            return mCount;
        }
    }
}
