/*
 * Binds the choose layout, a LinearLayout root with an ImageView, two TextViews and a nested
 * LinearLayout, to typed fields. inflate builds the view tree and passes its root to bind. bind
 * finds the four ids in order and throws a NullPointerException naming the first absent one;
 * otherwise it constructs the binding.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class ChooseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView selected;

    @NonNull
    public final TextView theOrder;

    /**
     * Found by id like the other children; if the root itself carried id the_whole_article,
     * findViewById would return the root.
     */
    @NonNull
    public final LinearLayout theWholeArticle;

    @NonNull
    public final TextView topicSelection;

    private ChooseBinding(@NonNull LinearLayout rootView, @NonNull ImageView selected, @NonNull TextView theOrder,
            @NonNull LinearLayout theWholeArticle, @NonNull TextView topicSelection) {
        this.rootView = rootView;
        this.selected = selected;
        this.theOrder = theOrder;
        this.theWholeArticle = theWholeArticle;
        this.topicSelection = topicSelection;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes the inflater return the layout root, which bind needs.
        View root = inflater.inflate(R.layout.choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChooseBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // A return inside the block skips the throw; only a break reaches it.
        missingId: {
            id = R.id.selected;
            ImageView selected = rootView.findViewById(id);
            if (selected == null) {
                break missingId;
            }

            id = R.id.the_order;
            TextView theOrder = rootView.findViewById(id);
            if (theOrder == null) {
                break missingId;
            }

            id = R.id.the_whole_article;
            LinearLayout theWholeArticle = rootView.findViewById(id);
            if (theWholeArticle == null) {
                break missingId;
            }

            id = R.id.topic_selection;
            TextView topicSelection = rootView.findViewById(id);
            if (topicSelection == null) {
                break missingId;
            }

            // The cast happens after the lookups, so a ClassCastException here means every id was
            // found but the root has another type.
            return new ChooseBinding((LinearLayout) rootView, selected, theOrder, theWholeArticle, topicSelection);
        }
        // Example: a layout without topic_selection passes three lookups, then id is
        // R.id.topic_selection and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
