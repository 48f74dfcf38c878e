/*
 * Binds the fragment_offline_train layout: a LinearLayout root holding a RecyclerView under recyc
 * and a SmartRefreshLayout under refreshLayout. inflate builds the layout and hands the root to
 * bind, which checks both children in that order and throws naming the first one missing.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talviria.qadx.R;

public final class FragmentOfflineTrainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyc;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentOfflineTrainBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyc,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyc = recyc;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfflineTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfflineTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout params. Attaching is done by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_offline_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfflineTrainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyc;
      RecyclerView recyc = (RecyclerView) rootView.findViewById(id);
      if (recyc == null) {
        break missingId;
      }

      // The ID is the camel-case refreshLayout, not refresh_layout as in the choice-exam binding,
      // so the layout must use this exact spelling.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Returned only after both lookups pass; a root that is not a LinearLayout throws
      // ClassCastException on this cast.
      return new FragmentOfflineTrainBinding((LinearLayout) rootView, recyc, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
