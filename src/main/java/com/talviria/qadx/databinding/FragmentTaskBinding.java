/*
 * Provides typed handles to eight views of the fragment_task layout plus its LinearLayout root.
 * inflate creates the tree and passes the root to bind. bind walks the IDs in a fixed order and
 * throws at the first one it cannot find; otherwise it builds the binding in one constructor call.
 * Two of the fields are RecyclerViews and one is a plain View, so callers get no narrower type for
 * position.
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

public final class FragmentTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gridView;

  /**
   * Declared as View, so the position lookup accepts a view of any class under that ID and cannot
   * fail with ClassCastException.
   */
  @NonNull
  public final View position;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCourseCount;

  @NonNull
  public final TextView tvExamCount;

  @NonNull
  public final TextView tvLearningTime;

  @NonNull
  public final TextView tvTrainingCount;

  private FragmentTaskBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView gridView,
      @NonNull View position, @NonNull RecyclerView recyclerView, @NonNull TextView tvAll,
      @NonNull TextView tvCourseCount, @NonNull TextView tvExamCount,
      @NonNull TextView tvLearningTime, @NonNull TextView tvTrainingCount) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.position = position;
    this.recyclerView = recyclerView;
    this.tvAll = tvAll;
    this.tvCourseCount = tvCourseCount;
    this.tvExamCount = tvExamCount;
    this.tvLearningTime = tvLearningTime;
    this.tvTrainingCount = tvTrainingCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is this layout's root, which bind casts to
    // LinearLayout; parent only contributes layout params.
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    int id;
    // Each block sets id, searches and breaks on null; for example, with tv_examCount absent, the
    // first five checks pass and the sixth exits with id equal to R.id.tv_examCount, so the
    // message names that view.
    missingId: {
      id = R.id.grid_view;
      RecyclerView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.position;
      View position = rootView.findViewById(id);
      if (position == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_courseCount;
      TextView tvCourseCount = rootView.findViewById(id);
      if (tvCourseCount == null) {
        break missingId;
      }

      id = R.id.tv_examCount;
      TextView tvExamCount = rootView.findViewById(id);
      if (tvExamCount == null) {
        break missingId;
      }

      id = R.id.tv_learningTime;
      TextView tvLearningTime = rootView.findViewById(id);
      if (tvLearningTime == null) {
        break missingId;
      }

      id = R.id.tv_trainingCount;
      TextView tvTrainingCount = rootView.findViewById(id);
      if (tvTrainingCount == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the LinearLayout cast throws
      // ClassCastException for any other root class.
      return new FragmentTaskBinding((LinearLayout) rootView, gridView, position, recyclerView,
          tvAll, tvCourseCount, tvExamCount, tvLearningTime, tvTrainingCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
