/*
 * Gives the results-page layout typed access to its RelativeLayout root and thirteen child views,
 * among them two buttons, several text views, a RecyclerView and a NestedScrollView. Both inflate
 * overloads build the tree from activity_results_page and pass it to bind, which looks up every
 * child by id in a fixed order. It constructs the binding only when all are found. No instance can
 * exist with a missing view, because the constructor is private and bind either fills every field
 * or throws.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

/**
 * Instances come only from bind, reached directly or through either inflate overload. Each call
 * constructs a new, separate binding object.
 */
public final class ActivityResultsPageBinding implements ViewBinding {
    /**
     * Cast from the view handed to bind, so any other root type throws ClassCastException there.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button allErrorParsing;

    @NonNull
    public final TextView annotations;

    @NonNull
    public final TextView correct;

    @NonNull
    public final TextView correctNumber;

    @NonNull
    public final TextView errorNumber;

    @NonNull
    public final Button errorParsing;

    @NonNull
    public final LinearLayout paperBased;

    @NonNull
    public final LinearLayout position;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView score;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView totalNumberF;

    @NonNull
    public final TextView withTime;

    private ActivityResultsPageBinding(@NonNull RelativeLayout rootView,
            @NonNull Button allErrorParsing, @NonNull TextView annotations,
            @NonNull TextView correct, @NonNull TextView correctNumber,
            @NonNull TextView errorNumber, @NonNull Button errorParsing,
            @NonNull LinearLayout paperBased, @NonNull LinearLayout position,
            @NonNull RecyclerView recyclerView, @NonNull TextView score,
            @NonNull NestedScrollView scrollView, @NonNull TextView totalNumberF,
            @NonNull TextView withTime) {
        this.rootView = rootView;
        this.allErrorParsing = allErrorParsing;
        this.annotations = annotations;
        this.correct = correct;
        this.correctNumber = correctNumber;
        this.errorNumber = errorNumber;
        this.errorParsing = errorParsing;
        this.paperBased = paperBased;
        this.position = position;
        this.recyclerView = recyclerView;
        this.score = score;
        this.scrollView = scrollView;
        this.totalNumberF = totalNumberF;
        this.withTime = withTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // The narrowed return type lets callers use RelativeLayout methods on the root without a
        // cast, while the ViewBinding interface itself only promises a View.
        return rootView;
    }

    @NonNull
    public static ActivityResultsPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating detached from any container. The root is shown only once the
        // caller adds it somewhere, for instance through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityResultsPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so that inflation never adds the root itself; attaching
        // happens in the next step. Because addView runs before bind, a missing child still throws
        // after the root has already been added to parent.
        View root = inflater.inflate(R.layout.activity_results_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityResultsPageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The thirteen lookups run in alphabetical order of their ids, and the first absent one
        // ends the search. For example, a layout without error_number finds the first four views,
        // leaves id as R.id.error_number and never searches the remaining eight.
        missingId: {
            id = R.id.all_error_parsing;
            Button allErrorParsing = rootView.findViewById(id);
            if (allErrorParsing == null) {
                break missingId;
            }

            id = R.id.annotations;
            TextView annotations = rootView.findViewById(id);
            if (annotations == null) {
                break missingId;
            }

            id = R.id.correct;
            TextView correct = rootView.findViewById(id);
            if (correct == null) {
                break missingId;
            }

            id = R.id.correct_number;
            TextView correctNumber = rootView.findViewById(id);
            if (correctNumber == null) {
                break missingId;
            }

            id = R.id.error_number;
            TextView errorNumber = rootView.findViewById(id);
            if (errorNumber == null) {
                break missingId;
            }

            id = R.id.error_parsing;
            Button errorParsing = rootView.findViewById(id);
            if (errorParsing == null) {
                break missingId;
            }

            id = R.id.paper_based;
            LinearLayout paperBased = rootView.findViewById(id);
            if (paperBased == null) {
                break missingId;
            }

            // R.id.position is one app-wide constant, and here it must resolve to a LinearLayout,
            // while other bindings in this package bind the same id as a TextView. findViewById
            // takes its generic return type from the variable, so a view of the wrong type fails
            // with ClassCastException at this assignment.
            id = R.id.position;
            LinearLayout position = rootView.findViewById(id);
            if (position == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.score;
            TextView score = rootView.findViewById(id);
            if (score == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.total_number_f;
            TextView totalNumberF = rootView.findViewById(id);
            if (totalNumberF == null) {
                break missingId;
            }

            id = R.id.with_time;
            TextView withTime = rootView.findViewById(id);
            if (withTime == null) {
                break missingId;
            }

            // Every local is non-null here, because each failed lookup has already left the block.
            return new ActivityResultsPageBinding((RelativeLayout) rootView, allErrorParsing,
                    annotations, correct, correctNumber, errorNumber, errorParsing, paperBased,
                    position, recyclerView, score, scrollView, totalNumberF, withTime);
        }
        // Reached only after a break, so id holds the absent view's id and the message carries its
        // resource name rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
