/*
 * Binds the activity_study_statistics layout, rooted at a LinearLayoutCompat, to ten required
 * child views, including the project's own StatisticsView. Both inflate overloads end in bind,
 * which checks each id in order and builds the binding only when all are present. The resulting
 * object exposes only final fields and the root.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;
import com.talviria.qadx.ui.view.StatisticsView;

public final class ActivityStudyStatisticsBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView layoutExamSum;

  @NonNull
  public final CardView layoutJoin;

  @NonNull
  public final CardView layoutUnJoin;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared with the project's StatisticsView class, so the view under statistics_view must be an
   * instance of it for the cast in bind to succeed.
   */
  @NonNull
  public final StatisticsView statisticsView;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvExamSum;

  @NonNull
  public final AppCompatTextView tvJoinCount;

  @NonNull
  public final AppCompatTextView tvPersonStatistics;

  @NonNull
  public final AppCompatTextView tvUnJoinCount;

  /**
   * Argument order must match the call in bind. Three parameters are CardViews and five are
   * AppCompatTextViews, so two swapped views of the same class would compile and bind the wrong
   * views.
   */
  private ActivityStudyStatisticsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView layoutExamSum, @NonNull CardView layoutJoin, @NonNull CardView layoutUnJoin,
       @NonNull RecyclerView recyclerView,
      @NonNull StatisticsView statisticsView, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvExamSum, @NonNull AppCompatTextView tvJoinCount,
      @NonNull AppCompatTextView tvPersonStatistics, @NonNull AppCompatTextView tvUnJoinCount) {
    this.rootView = rootView;
    this.layoutExamSum = layoutExamSum;
    this.layoutJoin = layoutJoin;
    this.layoutUnJoin = layoutUnJoin;
    this.recyclerView = recyclerView;
    this.statisticsView = statisticsView;
    this.tvDate = tvDate;
    this.tvExamSum = tvExamSum;
    this.tvJoinCount = tvJoinCount;
    this.tvPersonStatistics = tvPersonStatistics;
    this.tvUnJoinCount = tvUnJoinCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to supply layout params. Attaching happens separately below, so the
    // binding's root is always the inflated view.
    View root = inflater.inflate(R.layout.activity_study_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyStatisticsBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.layout_exam_sum;
      CardView layoutExamSum = rootView.findViewById(id);
      if (layoutExamSum == null) {
        break missingId;
      }

      id = R.id.layout_join;
      CardView layoutJoin = rootView.findViewById(id);
      if (layoutJoin == null) {
        break missingId;
      }

      id = R.id.layout_un_join;
      CardView layoutUnJoin = rootView.findViewById(id);
      if (layoutUnJoin == null) {
        break missingId;
      }


      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statistics_view;
      StatisticsView statisticsView = rootView.findViewById(id);
      if (statisticsView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_exam_sum;
      AppCompatTextView tvExamSum = rootView.findViewById(id);
      if (tvExamSum == null) {
        break missingId;
      }

      id = R.id.tv_join_count;
      AppCompatTextView tvJoinCount = rootView.findViewById(id);
      if (tvJoinCount == null) {
        break missingId;
      }

      id = R.id.tv_person_statistics;
      AppCompatTextView tvPersonStatistics = rootView.findViewById(id);
      if (tvPersonStatistics == null) {
        break missingId;
      }

      id = R.id.tv_un_join_count;
      AppCompatTextView tvUnJoinCount = rootView.findViewById(id);
      if (tvUnJoinCount == null) {
        break missingId;
      }

      // Casts the root to LinearLayoutCompat. Any other top element throws ClassCastException.
      return new ActivityStudyStatisticsBinding((LinearLayoutCompat) rootView, layoutExamSum,
          layoutJoin, layoutUnJoin, recyclerView, statisticsView, tvDate, tvExamSum, tvJoinCount,
          tvPersonStatistics, tvUnJoinCount);
    }
    // Reachable only after a break. Turns id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
