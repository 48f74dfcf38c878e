/*
 * Binds the clock_in_day_trends_layout layout, a LinearLayout root with eight children including a
 * button, a progress bar and the app's TypewriterTextView, to typed final fields. inflate builds
 * the tree and passes its root to bind. bind resolves the ids in field order and throws a
 * NullPointerException naming the first id not found; only when all eight are present does it call
 * the private constructor. Callers get the root through getRoot and reach every child through the
 * fields, which, being final and checked, stay non-null for the binding's lifetime.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;
import com.talviria.qadx.ui.view.TypewriterTextView;

public final class ClockInDayTrendsLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnClockIn;

    @NonNull
    public final ImageView ivCat;

    @NonNull
    public final ImageView ivClose;

    /**
     * bind only finds this ProgressBar, so its range and progress stay as the layout sets them
     * until a caller changes them.
     */
    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RelativeLayout rlProgress;

    /**
     * Custom view from the app's ui.view package; a view of another class under tv_content makes
     * the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final TypewriterTextView tvContent;

    @NonNull
    public final TextView tvUser;

    /**
     * Typed as plain View, so a view of any class under id view_bottom_space matches and no cast
     * can fail for it.
     */
    @NonNull
    public final View viewBottomSpace;

    private ClockInDayTrendsLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnClockIn,
            @NonNull ImageView ivCat, @NonNull ImageView ivClose, @NonNull ProgressBar progress,
            @NonNull RelativeLayout rlProgress, @NonNull TypewriterTextView tvContent, @NonNull TextView tvUser,
            @NonNull View viewBottomSpace) {
        this.rootView = rootView;
        this.btnClockIn = btnClockIn;
        this.ivCat = ivCat;
        this.ivClose = ivClose;
        this.progress = progress;
        this.rlProgress = rlProgress;
        this.tvContent = tvContent;
        this.tvUser = tvUser;
        this.viewBottomSpace = viewBottomSpace;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClockInDayTrendsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClockInDayTrendsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach false makes inflate return the layout root; addView below does the attaching, so
        // the same root reaches bind either way.
        View root = inflater.inflate(R.layout.clock_in_day_trends_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClockInDayTrendsLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Eight lookups in field order; each reassigns id first, so a break reports the right
        // view.
        missingId: {
            id = R.id.btn_clock_in;
            Button btnClockIn = rootView.findViewById(id);
            if (btnClockIn == null) {
                break missingId;
            }

            id = R.id.iv_cat;
            ImageView ivCat = rootView.findViewById(id);
            if (ivCat == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.rl_progress;
            RelativeLayout rlProgress = rootView.findViewById(id);
            if (rlProgress == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TypewriterTextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_user;
            TextView tvUser = rootView.findViewById(id);
            if (tvUser == null) {
                break missingId;
            }

            // Last lookup: for example, if only view_bottom_space is absent, seven views are found
            // and discarded, and the throw names view_bottom_space.
            id = R.id.view_bottom_space;
            View viewBottomSpace = rootView.findViewById(id);
            if (viewBottomSpace == null) {
                break missingId;
            }

            // The LinearLayout cast on the root runs after all lookups; a root of another type
            // throws ClassCastException here.
            return new ClockInDayTrendsLayoutBinding((LinearLayout) rootView, btnClockIn, ivCat, ivClose, progress,
                    rlProgress, tvContent, tvUser, viewBottomSpace);
        }
        // getResourceName gives the full package:type/entry name; if the id is unknown to the
        // resources, it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
