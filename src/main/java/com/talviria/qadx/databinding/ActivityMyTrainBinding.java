/*
 * Gives typed access to the two required children of the activity_my_train layout, a RecyclerView
 * and a SmartRefreshLayout, under a ConstraintLayout root. The inflate overloads build the layout
 * and pass its root to bind. bind looks both children up by ID and stores them with the root in
 * final fields through the private constructor.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talviria.qadx.R;

public final class ActivityMyTrainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewTrain;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityMyTrainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewTrain, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerViewTrain = recyclerViewTrain;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only lends layout params; addView below does the attaching
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTrainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the missing child; when the
    // RecyclerView is missing, the refresh layout is never searched.
    missingId: {
      id = R.id.recycler_view_train;
      RecyclerView recyclerViewTrain = rootView.findViewById(id);
      if (recyclerViewTrain == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root view is not a ConstraintLayout.
      return new ActivityMyTrainBinding((ConstraintLayout) rootView, recyclerViewTrain,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
