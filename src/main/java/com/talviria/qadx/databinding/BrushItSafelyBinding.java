/*
 * Binds the brush_it_safely layout, whose root is a RelativeLayout, to typed fields for an image,
 * a BorderTextView and a text view. inflate creates the tree and passes its root to bind. bind
 * finds each child by id and, at the first one that is absent, throws an exception carrying that
 * id's resource name. The rlayout field is not looked up: it is the root itself, so rootView and
 * rlayout always point to the same object.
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
import com.talviria.qadx.ui.view.BorderTextView;

public final class BrushItSafelyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView figure;

    @NonNull
    public final RelativeLayout rlayout;

    /**
     * A custom view from the app's ui.view package; findViewById must return a view of that type,
     * or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final BorderTextView time;

    @NonNull
    public final TextView title;

    private BrushItSafelyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView figure,
            @NonNull RelativeLayout rlayout, @NonNull BorderTextView time, @NonNull TextView title) {
        this.rootView = rootView;
        this.figure = figure;
        this.rlayout = rlayout;
        this.time = time;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BrushItSafelyBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrushItSafelyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A true attachToParent with a null parent fails at addView, so callers that attach must
        // pass a parent.
        View root = inflater.inflate(R.layout.brush_it_safely, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BrushItSafelyBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.figure;
            ImageView figure = rootView.findViewById(id);
            if (figure == null) {
                break missingId;
            }

            // Reuses the root instead of a lookup, so no null check is needed; the cast throws
            // ClassCastException when the root is another type, before time and title are
            // searched.
            RelativeLayout rlayout = (RelativeLayout) rootView;

            id = R.id.time;
            BorderTextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new BrushItSafelyBinding((RelativeLayout) rootView, figure, rlayout, time, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
