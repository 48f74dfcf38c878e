/*
 * Binds the time_grouping_layout layout, a LinearLayout root holding one TextView and one
 * RecyclerView. inflate creates the tree and delegates to bind, which requires both children and
 * throws, naming the missing id, if either is absent.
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

public final class TimeGroupingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView time;

  @NonNull
  public final RecyclerView withinTheRecyclerView;

  /**
   * Private; instances come only from bind, after both lookups succeed.
   */
  private TimeGroupingLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView time,
      @NonNull RecyclerView withinTheRecyclerView) {
    this.rootView = rootView;
    this.time = time;
    this.withinTheRecyclerView = withinTheRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeGroupingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeGroupingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Attaching is done by the addView below and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.time_grouping_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeGroupingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // time is checked before within_the_recycler_view, so if both are missing the message names
    // R.id.time.
    missingId: {
      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.within_the_recycler_view;
      RecyclerView withinTheRecyclerView = rootView.findViewById(id);
      if (withinTheRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new TimeGroupingLayoutBinding((LinearLayout) rootView, time, withinTheRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
