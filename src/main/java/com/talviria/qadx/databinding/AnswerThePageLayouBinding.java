/*
 * Wraps the views of the answer_the_page_layou layout so callers reach six child views through
 * typed final fields instead of repeated lookups. Either inflate method builds the view tree from
 * the layout resource and hands its root to bind. bind resolves each child by id and only then
 * calls the private constructor, so a binding never holds a null field. A layout whose root is not
 * a LinearLayout, or that lacks any of the six ids, fails inside bind rather than later when a
 * field is used.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.talviria.qadx.R;

public final class AnswerThePageLayouBinding implements ViewBinding {
    /**
     * Root of the inflated tree; getRoot returns it for the ViewBinding contract, so callers add
     * the whole layout to a window or container through that method.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView answerCorrectlyDialog;

    /**
     * A chart from the MPAndroidChart library; if the view with id chart1 has another class, the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final PieChart chart1;

    @NonNull
    public final Button continueDialog;

    @NonNull
    public final TextView correctDialog;

    @NonNull
    public final Button returnDialog;

    @NonNull
    public final TextView totalDialog;

    /**
     * Private so that bind is the only way in, which keeps every field checked for null before it
     * is stored.
     */
    private AnswerThePageLayouBinding(@NonNull LinearLayout rootView, @NonNull TextView answerCorrectlyDialog,
            @NonNull PieChart chart1, @NonNull Button continueDialog, @NonNull TextView correctDialog,
            @NonNull Button returnDialog, @NonNull TextView totalDialog) {
        this.rootView = rootView;
        this.answerCorrectlyDialog = answerCorrectlyDialog;
        this.chart1 = chart1;
        this.continueDialog = continueDialog;
        this.correctDialog = correctDialog;
        this.returnDialog = returnDialog;
        this.totalDialog = totalDialog;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnswerThePageLayouBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnswerThePageLayouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed even when not attaching so the inflater can build layout params for
        // the root from it; attaching is left to addView, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.answer_the_page_layou, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnswerThePageLayouBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // If every lookup succeeds, the return inside the block ends the method; control leaves
        // the block only through a break.
        missingId: {
            id = R.id.answer_correctly_dialog;
            TextView answerCorrectlyDialog = rootView.findViewById(id);
            if (answerCorrectlyDialog == null) {
                break missingId;
            }

            id = R.id.chart1;
            PieChart chart1 = rootView.findViewById(id);
            if (chart1 == null) {
                break missingId;
            }

            id = R.id.continue_dialog;
            Button continueDialog = rootView.findViewById(id);
            if (continueDialog == null) {
                break missingId;
            }

            id = R.id.correct_dialog;
            TextView correctDialog = rootView.findViewById(id);
            if (correctDialog == null) {
                break missingId;
            }

            id = R.id.return_dialog;
            Button returnDialog = rootView.findViewById(id);
            if (returnDialog == null) {
                break missingId;
            }

            id = R.id.total_dialog;
            TextView totalDialog = rootView.findViewById(id);
            if (totalDialog == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given view is not a LinearLayout, even
            // after all six children were found.
            return new AnswerThePageLayouBinding((LinearLayout) rootView, answerCorrectlyDialog, chart1,
                    continueDialog, correctDialog, returnDialog, totalDialog);
        }
        // Example: if only total_dialog is missing, the first five lookups pass and id still holds
        // R.id.total_dialog, so the message ends with that id's full resource name in the
        // package:id/total_dialog form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
