/*
 * Gives the safety-knowledge layout typed access to its LinearLayout root and eight children,
 * including a RadarChart from the MPAndroidChart library, a RecyclerView and several TextViews.
 * Both inflate overloads build the tree from activity_safety_knowledge and pass it to bind. bind
 * resolves each child by id in a fixed order and throws on the first one that is absent. The
 * resulting instance holds only non-null references.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.RadarChart;
import com.talviria.qadx.R;

/**
 * 安全知识
 */
public final class ActivitySafetyKnowledgeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound by exact type, so the layout must declare this id on a RadarChart or a subclass of it.
     */
    @NonNull
    public final RadarChart chart;

    @NonNull
    public final TextView clockInDay;

    @NonNull
    public final TextView learningTime;

    @NonNull
    public final RelativeLayout newsAndInformation;

    /**
     * Separate from positionA: the two fields come from different ids, position and position_a,
     * each resolved on its own.
     */
    @NonNull
    public final TextView position;

    @NonNull
    public final TextView positionA;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView share;

    private ActivitySafetyKnowledgeBinding(@NonNull LinearLayout rootView,
            @NonNull RadarChart chart, @NonNull TextView clockInDay,
            @NonNull TextView learningTime, @NonNull RelativeLayout newsAndInformation,
            @NonNull TextView position, @NonNull TextView positionA,
            @NonNull RecyclerView recyclerView, @NonNull TextView share) {
        this.rootView = rootView;
        this.chart = chart;
        this.clockInDay = clockInDay;
        this.learningTime = learningTime;
        this.newsAndInformation = newsAndInformation;
        this.position = position;
        this.positionA = positionA;
        this.recyclerView = recyclerView;
        this.share = share;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySafetyKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySafetyKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_safety_knowledge, parent, false);
        // When attachToParent is true, the root joins parent before bind runs, so a lookup failure
        // still leaves it attached. parent must be non-null in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySafetyKnowledgeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Eight lookups run in a fixed order. For example, if learning_time is missing, chart and
        // clock_in_day are found, id keeps R.id.learning_time and the five later ids are never
        // searched.
        missingId: {
            id = R.id.chart;
            RadarChart chart = rootView.findViewById(id);
            if (chart == null) {
                break missingId;
            }

            id = R.id.clock_in_day;
            TextView clockInDay = rootView.findViewById(id);
            if (clockInDay == null) {
                break missingId;
            }

            id = R.id.learning_time;
            TextView learningTime = rootView.findViewById(id);
            if (learningTime == null) {
                break missingId;
            }

            id = R.id.news_and_information;
            RelativeLayout newsAndInformation = rootView.findViewById(id);
            if (newsAndInformation == null) {
                break missingId;
            }

            // The same R.id.position constant is bound as a LinearLayout in the results-page
            // binding and as a TextView here. The view type declared in each layout file decides
            // whether the assignment succeeds.
            id = R.id.position;
            TextView position = rootView.findViewById(id);
            if (position == null) {
                break missingId;
            }

            id = R.id.position_a;
            TextView positionA = rootView.findViewById(id);
            if (positionA == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.share;
            TextView share = rootView.findViewById(id);
            if (share == null) {
                break missingId;
            }

            // The root is cast only now, after all eight children have been found.
            return new ActivitySafetyKnowledgeBinding((LinearLayout) rootView, chart, clockInDay,
                    learningTime, newsAndInformation, position, positionA, recyclerView, share);
        }
        // The message names the missing view by resource name, for example ending in
        // id/learning_time for the case above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
