/*
 * Binds the exam screen layout to typed final fields: seven text views and a list of exam types
 * under a RelativeLayout root. Both inflate overloads inflate the tree detached and finish in
 * bind. bind resolves all eight views in a fixed order and either builds the binding or throws,
 * naming the first view it could not find. Callers reach the views through the public fields and
 * the root through getRoot.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

// 考试
public final class ActivityTheTestBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView beganToAnswer;

    @NonNull
    public final TextView endOfTime;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView passingGrade;

    @NonNull
    public final TextView startTime;

    @NonNull
    public final RecyclerView theExamTypeRecyclerView;

    @NonNull
    public final TextView totalScore;

    @NonNull
    public final TextView totalTime;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActivityTheTestBinding(@NonNull RelativeLayout rootView, @NonNull TextView beganToAnswer,
            @NonNull TextView endOfTime, @NonNull TextView itemName, @NonNull TextView passingGrade,
            @NonNull TextView startTime, @NonNull RecyclerView theExamTypeRecyclerView,
            @NonNull TextView totalScore, @NonNull TextView totalTime) {
        this.rootView = rootView;
        this.beganToAnswer = beganToAnswer;
        this.endOfTime = endOfTime;
        this.itemName = itemName;
        this.passingGrade = passingGrade;
        this.startTime = startTime;
        this.theExamTypeRecyclerView = theExamTypeRecyclerView;
        this.totalScore = totalScore;
        this.totalTime = totalTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTheTestBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent, so nothing is attached and the root gets no
        // parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTheTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attachToParent is true. The parent, if given,
        // only supplies layout parameters, and the addView below does the attaching, so the
        // returned View is always the layout root that bind casts.
        View root = inflater.inflate(R.layout.activity_the_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTheTestBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in this order: began_to_answer, end_of_time, item_name, passing_grade,
        // start_time, the_exam_type_recyclerView, total_score, total_time. If item_name and
        // total_score are both absent, the break at item_name fires first and the error names only
        // item_name.
        missingId: {
            id = R.id.began_to_answer;
            // If a view with this id exists but is not a TextView, the cast throws
            // ClassCastException instead of the missing-view error.
            TextView beganToAnswer = (TextView) rootView.findViewById(id);
            if (beganToAnswer == null) {
                break missingId;
            }

            id = R.id.end_of_time;
            TextView endOfTime = (TextView) rootView.findViewById(id);
            if (endOfTime == null) {
                break missingId;
            }

            id = R.id.item_name;
            TextView itemName = (TextView) rootView.findViewById(id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.passing_grade;
            TextView passingGrade = (TextView) rootView.findViewById(id);
            if (passingGrade == null) {
                break missingId;
            }

            id = R.id.start_time;
            TextView startTime = (TextView) rootView.findViewById(id);
            if (startTime == null) {
                break missingId;
            }

            id = R.id.the_exam_type_recyclerView;
            RecyclerView theExamTypeRecyclerView = (RecyclerView) rootView.findViewById(id);
            if (theExamTypeRecyclerView == null) {
                break missingId;
            }

            id = R.id.total_score;
            TextView totalScore = (TextView) rootView.findViewById(id);
            if (totalScore == null) {
                break missingId;
            }

            id = R.id.total_time;
            TextView totalTime = (TextView) rootView.findViewById(id);
            if (totalTime == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a RelativeLayout; any other
            // root type fails here, after all lookups have succeeded.
            return new ActivityTheTestBinding((RelativeLayout) rootView, beganToAnswer, endOfTime, itemName, passingGrade,
                    startTime, theExamTypeRecyclerView, totalScore, totalTime);
        }
        // id still holds the value set just before the failed lookup, so the message names that
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
