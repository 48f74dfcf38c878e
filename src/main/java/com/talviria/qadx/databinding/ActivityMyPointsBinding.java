/*
 * Holds typed references to the ten required views of the activity_my_points layout, a
 * RecyclerView, six TextViews and three FrameLayouts, under a LinearLayout root. Both inflate
 * overloads build the layout and hand its root to bind, which can also be called on a view
 * inflated elsewhere. bind finds each child by ID and passes them all to the private constructor.
 * The fields are final and set once, so a binding stays tied to the tree it was bound to and must
 * be rebuilt if that tree is replaced.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class ActivityMyPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView position;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final FrameLayout topBarContainer;

  @NonNull
  public final FrameLayout topBarEndContainer;

  @NonNull
  public final TextView topBarEndText;

  @NonNull
  public final FrameLayout topBarStartContainer;

  @NonNull
  public final TextView topBarStartText;

  @NonNull
  public final TextView total;

  private ActivityMyPointsBinding(@NonNull LinearLayout rootView, @NonNull TextView detail,
      @NonNull TextView position, @NonNull RecyclerView recyclerView, @NonNull TextView titleView,
      @NonNull FrameLayout topBarContainer, @NonNull FrameLayout topBarEndContainer,
      @NonNull TextView topBarEndText, @NonNull FrameLayout topBarStartContainer,
      @NonNull TextView topBarStartText, @NonNull TextView total) {
    this.rootView = rootView;
    this.detail = detail;
    this.position = position;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.topBarContainer = topBarContainer;
    this.topBarEndContainer = topBarEndContainer;
    this.topBarEndText = topBarEndText;
    this.topBarStartContainer = topBarStartContainer;
    this.topBarStartText = topBarStartText;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the root gets no parent layout params and the caller
    // must place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params and attaching happens
    // separately below; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_my_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPointsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so breaking out at the first null leaves id on that view, and
    // later views go unchecked; if detail is found but position is not, id holds R.id.position and
    // the exception names it.
    missingId: {
      id = R.id.detail;
      TextView detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = rootView.findViewById(id);
      if (position == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top_bar_container;
      FrameLayout topBarContainer = rootView.findViewById(id);
      if (topBarContainer == null) {
        break missingId;
      }

      id = R.id.top_bar_end_container;
      FrameLayout topBarEndContainer = rootView.findViewById(id);
      if (topBarEndContainer == null) {
        break missingId;
      }

      id = R.id.top_bar_end_text;
      TextView topBarEndText = rootView.findViewById(id);
      if (topBarEndText == null) {
        break missingId;
      }

      id = R.id.top_bar_start_container;
      FrameLayout topBarStartContainer = rootView.findViewById(id);
      if (topBarStartContainer == null) {
        break missingId;
      }

      id = R.id.top_bar_start_text;
      TextView topBarStartText = rootView.findViewById(id);
      if (topBarStartText == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityMyPointsBinding((LinearLayout) rootView, detail, position, recyclerView,
          titleView, topBarContainer, topBarEndContainer, topBarEndText, topBarStartContainer,
          topBarStartText, total);
    }
    // getResourceName gives the package, type and entry name, so the message is readable instead
    // of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
