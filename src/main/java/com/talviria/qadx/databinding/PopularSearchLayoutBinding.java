/*
 * Wraps the popular_search_layout layout, a LinearLayout root holding one TextView,
 * topSearchTitles. inflate builds the tree and bind checks for that single child before returning
 * the holder.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class PopularSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView topSearchTitles;

  private PopularSearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView topSearchTitles) {
    this.rootView = rootView;
    this.topSearchTitles = topSearchTitles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopularSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopularSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. When attachToParent is true the root is
    // added by hand below, and the root itself, not parent, goes to bind.
    View root = inflater.inflate(R.layout.popular_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopularSearchLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This is the sole lookup, so a missing view here always throws with top_search_titles named
      // in the message.
      id = R.id.top_search_titles;
      TextView topSearchTitles = rootView.findViewById(id);
      if (topSearchTitles == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type fails the cast.
      return new PopularSearchLayoutBinding((LinearLayout) rootView, topSearchTitles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
