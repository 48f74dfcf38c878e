/*
 * Binds activity_answer_exercises_special: a ConstraintLayout root plus ivIcon and recyclerView,
 * both found by ID. inflate creates the tree detached and passes it to bind. bind checks iv_icon,
 * then recycler_view, and throws NullPointerException naming the first ID it cannot find. Fields
 * and lookups match the weekly binding; only the inflated layout differs.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.talviria.qadx.R;

public final class ActivityAnswerExercisesSpecialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityAnswerExercisesSpecialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivIcon, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerExercisesSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerExercisesSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root, and a non-null parent only supplies its
    // layout params. The explicit addView below is the sole attach step.
    View root = inflater.inflate(R.layout.activity_answer_exercises_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerExercisesSpecialBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is an early exit. Each failed lookup breaks out with id still naming that
    // view, and the success path returns from inside.
    missingId: {
      id = R.id.iv_icon;
      ShapeableImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Runs only after both lookups succeeded. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityAnswerExercisesSpecialBinding((ConstraintLayout) rootView, ivIcon,
          recyclerView);
    }
    // For example, a layout missing recycler_view produces the message ending in
    // com.talviria.qadx:id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
