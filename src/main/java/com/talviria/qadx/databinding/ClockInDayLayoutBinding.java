/*
 * Binds the clock_in_day_layout layout, which has a RelativeLayout root, and exposes an image, two
 * nested RelativeLayouts and three TextViews as typed final fields. inflate builds the tree from
 * R.layout.clock_in_day_layout and gives the root to bind. bind resolves the six ids in field
 * order and constructs the binding only when all are found. The first missing id stops the search
 * and is reported by its resource name in a NullPointerException, so a layout missing several ids
 * reports only the first.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class ClockInDayLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCover;

    /**
     * rlClose and rlContent are found by id rather than reused from the root, so each must exist
     * as a RelativeLayout somewhere in the tree, the root included.
     */
    @NonNull
    public final RelativeLayout rlClose;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final TextView tvClockIn;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; bind has checked every argument for null before calling it.
     */
    private ClockInDayLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCover,
            @NonNull RelativeLayout rlClose, @NonNull RelativeLayout rlContent, @NonNull TextView tvClockIn,
            @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.rlClose = rlClose;
        this.rlContent = rlContent;
        this.tvClockIn = tvClockIn;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClockInDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClockInDayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets attach false so it returns the layout root rather than the parent;
        // addView below handles attaching.
        View root = inflater.inflate(R.layout.clock_in_day_layout, parent, false);
        // When this is true, parent must be non-null or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClockInDayLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_cover;
            ImageView ivCover = rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            // Example: if rl_close is missing, iv_cover was found, id is reassigned to
            // R.id.rl_close, and the break goes straight to the throw, skipping the remaining four
            // lookups.
            id = R.id.rl_close;
            RelativeLayout rlClose = rootView.findViewById(id);
            if (rlClose == null) {
                break missingId;
            }

            id = R.id.rl_content;
            RelativeLayout rlContent = rootView.findViewById(id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.tv_clock_in;
            TextView tvClockIn = rootView.findViewById(id);
            if (tvClockIn == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView tvSubTitle = rootView.findViewById(id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached with all six views non-null; the RelativeLayout cast on the root is the only
            // check left.
            return new ClockInDayLayoutBinding((RelativeLayout) rootView, ivCover, rlClose, rlContent, tvClockIn,
                    tvSubTitle, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
