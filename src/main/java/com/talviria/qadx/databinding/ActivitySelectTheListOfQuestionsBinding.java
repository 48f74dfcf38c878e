/*
 * Gives the question-list selection layout typed access to its LinearLayout root, two
 * RecyclerViews and a title TextView. Both inflate overloads build the tree from
 * activity_select_the_list_of_questions and pass it to bind. bind finds each child by id in order
 * and throws on the first one that is absent.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

/**
 * 选择试题
 */
public final class ActivitySelectTheListOfQuestionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Found by its own id, recycler_view2, so the two list fields refer to different views.
     */
    @NonNull
    public final RecyclerView recyclerView2;

    @NonNull
    public final TextView title;

    private ActivitySelectTheListOfQuestionsBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectTheListOfQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectTheListOfQuestionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false. If attachToParent is true, the root is added to parent
        // before bind runs, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_select_the_list_of_questions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectTheListOfQuestionsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // For example, if recycler_view2 is absent, recycler_view is found, id stays
        // R.id.recycler_view2, title is never searched and the message names recycler_view2.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.recycler_view2;
            RecyclerView recyclerView2 = rootView.findViewById(id);
            if (recyclerView2 == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all three children exist.
            return new ActivitySelectTheListOfQuestionsBinding((LinearLayout) rootView,
                    recyclerView, recyclerView2, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
