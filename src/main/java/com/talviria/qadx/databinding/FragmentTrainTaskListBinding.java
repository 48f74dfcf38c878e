/*
 * Binds the train-task list layout: a LinearLayout root with a text view, a list, a refresh
 * container and an included title bar. bind resolves the four IDs in order. For the title bar it
 * builds a nested EmptyLayoutBinding from the found view, so the parent binding exposes the
 * included layout's children through titleBar. Any missing ID aborts with a NullPointerException
 * that names it.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talviria.qadx.R;

public final class FragmentTrainTaskListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderToPractice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EmptyLayoutBinding titleBar;

  private FragmentTrainTaskListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orderToPractice, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull EmptyLayoutBinding titleBar) {
    this.rootView = rootView;
    this.orderToPractice = orderToPractice;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so the return value is the inflated root; attaching happens
    // manually when requested.
    View root = inflater.inflate(R.layout.fragment_train_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainTaskListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.order_to_practice;
      TextView orderToPractice = (TextView) rootView.findViewById(id);
      if (orderToPractice == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Kept as a plain View because the included layout is handed to EmptyLayoutBinding.bind
      // rather than cast; the null check still runs first so a missing include is reported by the
      // titleBar ID.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind passes straight out of this method, since nothing
      // here catches it.
      EmptyLayoutBinding binding_titleBar = EmptyLayoutBinding.bind(titleBar);

      return new FragmentTrainTaskListBinding((LinearLayout) rootView, orderToPractice,
          recyclerView, refreshLayout, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
