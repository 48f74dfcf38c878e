/*
 * A RecyclerView holder for skeleton rows that gathers the ShimmerLayout views whose animation is
 * run for that row. In mode 1 a shimmer layout is inflated as the row and the item layout is
 * placed inside it, so the whole row shimmers as one. In mode 0 the item layout is the row, and
 * the holder walks the view tree for ChildShimmerLayout views. Any other mode collects nothing.
 */
package com.talviria.qadx.skeleton;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talviria.qadx.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.ArrayList;
import java.util.List;

public class ShimmerViewHolder extends RecyclerView.ViewHolder {

    public List<ShimmerLayout> mShimmerLayouts;

    public ShimmerViewHolder(LayoutInflater inflater, ViewGroup parent, int itemViewLayoutId, int shimmerMode) {
        super(inflater.inflate(shimmerMode == 1 ? R.layout.layout_shimmer : itemViewLayoutId, parent, false));
        mShimmerLayouts = new ArrayList<>();
        mShimmerLayouts.clear();
        if (shimmerMode == 1) {
            ((ViewGroup) itemView).addView(inflater.inflate(itemViewLayoutId, (ViewGroup) itemView, false));
            // The cast requires the root of R.layout.layout_shimmer to be a ShimmerLayout.
            mShimmerLayouts.add((ShimmerLayout) itemView);
        } else if (shimmerMode == 0) {
            if (itemView instanceof ViewGroup)
                getShimmerLayouts((ViewGroup) itemView);
        }
    }

    private void getShimmerLayouts(ViewGroup view) {
        for (int i = 0; i < view.getChildCount(); i++) {
            // The walk is depth first, and a matching view is still searched below because it is
            // also a ViewGroup.
            if (view.getChildAt(i) instanceof ChildShimmerLayout)
                mShimmerLayouts.add((ShimmerLayout) view.getChildAt(i));
            if (view.getChildAt(i) instanceof ViewGroup)
                getShimmerLayouts((ViewGroup) view.getChildAt(i));
        }
    }

}
