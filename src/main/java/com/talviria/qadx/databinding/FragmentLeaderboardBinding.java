/*
 * Binds the fragment_leaderboard layout, a RelativeLayout root with a RecyclerView, three
 * TextViews and a nested header. The header's own children are bound by
 * IntegralTopListLayoutBinding, so callers reach them through the head field rather than directly.
 * bind resolves and wraps the header first, then looks up the remaining views. It throws, naming
 * the first absent id, if any of them is missing.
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

public final class FragmentLeaderboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the other fields, this holds a binding object rather than a view; it is built from the
   * view found under the head id.
   */
  @NonNull
  public final IntegralTopListLayoutBinding head;

  @NonNull
  public final TextView myRank;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvIntegral;

  private FragmentLeaderboardBinding(@NonNull RelativeLayout rootView,
      @NonNull IntegralTopListLayoutBinding head, @NonNull TextView myRank,
      @NonNull RecyclerView recyclerView, @NonNull TextView time, @NonNull TextView tvIntegral) {
    this.rootView = rootView;
    this.head = head;
    this.myRank = myRank;
    this.recyclerView = recyclerView;
    this.time = time;
    this.tvIntegral = tvIntegral;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only for layout params. Attaching through
    // addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.head;
      // The header is found as a plain View and handed to IntegralTopListLayoutBinding.bind below.
      // That call runs before myRank, recycler_view, time and tv_integral are searched.
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      IntegralTopListLayoutBinding binding_head = IntegralTopListLayoutBinding.bind(head);

      id = R.id.myRank;
      TextView myRank = rootView.findViewById(id);
      if (myRank == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root. binding_head, not the raw head view, goes into the
      // head field.
      return new FragmentLeaderboardBinding((RelativeLayout) rootView, binding_head, myRank,
          recyclerView, time, tvIntegral);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
