/*
 * Binds the task screen layout, giving typed access to a pull-to-refresh container, two lists and
 * five text views under a LinearLayoutCompat root. inflate optionally attaches the inflated view
 * to a parent and then hands it to bind, which resolves all eight children by ID. The lookups run
 * in a fixed sequence, and the first absent ID aborts the whole bind with a NullPointerException
 * naming it. A constructed binding therefore never carries a null field.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talviria.qadx.R;

/**
 * Fields are final and set once in the private constructor, so the view references cannot be
 * swapped after binding; instances come only from inflate or bind.
 */
public final class FragmentTaskV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final RecyclerView rvTrains;

  @NonNull
  public final TextView tvCourseCount;

  @NonNull
  public final TextView tvExamCount;

  @NonNull
  public final TextView tvLearnTime;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvTrainCount;

  private FragmentTaskV2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvItems,
      @NonNull RecyclerView rvTrains, @NonNull TextView tvCourseCount,
      @NonNull TextView tvExamCount, @NonNull TextView tvLearnTime, @NonNull TextView tvSeeMore,
      @NonNull TextView tvTrainCount) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvItems = rvItems;
    this.rvTrains = rvTrains;
    this.tvCourseCount = tvCourseCount;
    this.tvExamCount = tvExamCount;
    this.tvLearnTime = tvLearnTime;
    this.tvSeeMore = tvSeeMore;
    this.tvTrainCount = tvTrainCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and from returning parent; the caller's
    // attachToParent flag is honoured manually right after.
    View root = inflater.inflate(R.layout.fragment_task_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskV2Binding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before calling findViewById, so the shared exit after the block knows
    // which lookup failed; with refresh_layout and rv_items present but rv_trains absent, the
    // exception names rv_trains and the five text views are not searched.
    missingId: {
      id = R.id.refresh_layout;
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth, including inside refreshLayout.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = (RecyclerView) rootView.findViewById(id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.rv_trains;
      RecyclerView rvTrains = (RecyclerView) rootView.findViewById(id);
      if (rvTrains == null) {
        break missingId;
      }

      id = R.id.tv_courseCount;
      TextView tvCourseCount = (TextView) rootView.findViewById(id);
      if (tvCourseCount == null) {
        break missingId;
      }

      id = R.id.tv_examCount;
      TextView tvExamCount = (TextView) rootView.findViewById(id);
      if (tvExamCount == null) {
        break missingId;
      }

      id = R.id.tv_learnTime;
      TextView tvLearnTime = (TextView) rootView.findViewById(id);
      if (tvLearnTime == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      TextView tvSeeMore = (TextView) rootView.findViewById(id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tv_trainCount;
      TextView tvTrainCount = (TextView) rootView.findViewById(id);
      if (tvTrainCount == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast fails with ClassCastException
      // if the layout root is not a LinearLayoutCompat.
      return new FragmentTaskV2Binding((LinearLayoutCompat) rootView, refreshLayout, rvItems,
          rvTrains, tvCourseCount, tvExamCount, tvLearnTime, tvSeeMore, tvTrainCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
