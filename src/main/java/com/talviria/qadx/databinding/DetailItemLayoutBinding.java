/*
 * Binds the detail_item_layout tree, a LinearLayout root with a date_of text, a position view, a
 * RecyclerView and a total_points_for_the_day text. inflate builds the tree and passes its root to
 * bind. bind finds the four children in that order and throws, naming the first id that is
 * missing. The binding only holds the views; it sets no text, adapter or layout manager.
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

public final class DetailItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateOf;

  /**
   * position is typed only as View, so callers get View methods unless they cast it themselves.
   */
  @NonNull
  public final View position;

  /**
   * Exposed as found; any adapter or layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView totalPointsForTheDay;

  private DetailItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView dateOf,
      @NonNull View position, @NonNull RecyclerView recyclerView,
      @NonNull TextView totalPointsForTheDay) {
    this.rootView = rootView;
    this.dateOf = dateOf;
    this.position = position;
    this.recyclerView = recyclerView;
    this.totalPointsForTheDay = totalPointsForTheDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.detail_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.date_of;
      // If the view with this id is not a TextView, this assignment throws ClassCastException
      // instead of breaking out as missing.
      TextView dateOf = rootView.findViewById(id);
      if (dateOf == null) {
        break missingId;
      }

      id = R.id.position;
      // Any view type with this id passes, since the result is kept as a plain View.
      View position = rootView.findViewById(id);
      if (position == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.total_points_for_the_day;
      TextView totalPointsForTheDay = rootView.findViewById(id);
      if (totalPointsForTheDay == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or the cast throws ClassCastException.
      return new DetailItemLayoutBinding((LinearLayout) rootView, dateOf, position, recyclerView,
          totalPointsForTheDay);
    }
    // Reached only by a break above, with id naming the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
