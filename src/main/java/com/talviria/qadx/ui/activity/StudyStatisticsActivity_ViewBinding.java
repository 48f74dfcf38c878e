/*
 * Binds ten views of StudyStatisticsActivity by id and clears them on unbind. These are five text
 * views, three CardView containers, the project's StatisticsView and a RecyclerView. No click
 * listeners are attached, so unbind has only fields to null.
 */
package com.talviria.qadx.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talviria.qadx.R;
import com.talviria.qadx.ui.view.StatisticsView;

public class StudyStatisticsActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, which is what the check in unbind tests.
     */
    private StudyStatisticsActivity target;

    /**
     * Searches the window's decor view, so the content view must be set beforehand.
     */
    public StudyStatisticsActivity_ViewBinding(StudyStatisticsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StudyStatisticsActivity_ViewBinding(StudyStatisticsActivity target, View source) {
        this.target = target;

        // Each count text view sits beside its CardView (un_join, join, exam_sum), but each pair
        // is looked up as two independent views. A layout missing either half throws
        // IllegalStateException naming that field.
        target.mTvPersonStatistics = Utils.findRequiredViewAsType(source, R.id.tv_person_statistics, "field 'mTvPersonStatistics'", AppCompatTextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", AppCompatTextView.class);
        // Requested as StatisticsView, so the statistics_view id must be declared with that class
        // or a subclass.
        target.mStatisticsView = Utils.findRequiredViewAsType(source, R.id.statistics_view, "field 'mStatisticsView'", StatisticsView.class);
        target.mTvUnJoinCount = Utils.findRequiredViewAsType(source, R.id.tv_un_join_count, "field 'mTvUnJoinCount'", AppCompatTextView.class);
        target.mLayoutUnJoin = Utils.findRequiredViewAsType(source, R.id.layout_un_join, "field 'mLayoutUnJoin'", CardView.class);
        target.mTvJoinCount = Utils.findRequiredViewAsType(source, R.id.tv_join_count, "field 'mTvJoinCount'", AppCompatTextView.class);
        target.mLayoutJoin = Utils.findRequiredViewAsType(source, R.id.layout_join, "field 'mLayoutJoin'", CardView.class);
        target.mTvExamSum = Utils.findRequiredViewAsType(source, R.id.tv_exam_sum, "field 'mTvExamSum'", AppCompatTextView.class);
        target.mLayoutExamSum = Utils.findRequiredViewAsType(source, R.id.layout_exam_sum, "field 'mLayoutExamSum'", CardView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        StudyStatisticsActivity target = this.target;
        // Target is nulled before the fields, so calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvPersonStatistics = null;
        target.mTvDate = null;
        target.mStatisticsView = null;
        target.mTvUnJoinCount = null;
        target.mLayoutUnJoin = null;
        target.mTvJoinCount = null;
        target.mLayoutJoin = null;
        target.mTvExamSum = null;
        target.mLayoutExamSum = null;
        target.mRecyclerView = null;
    }
}
