/*
 * Binds activity_base: a LinearLayout root plus a top bar, a content container and a progress
 * area, exposed as twelve public fields. bgContainer is the root itself, cast rather than looked
 * up. The other eleven are found by ID in a fixed order inside a labeled block. The first absent
 * ID ends the block, and its resource name is thrown in a NullPointerException. inflate only
 * builds the tree detached, optionally attaches it, and delegates to bind.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgContainer;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final FrameLayout topBarContainer;

  /**
   * Typed as plain View, so any view class carrying the top_bar_divider ID satisfies the lookup.
   */
  @NonNull
  public final View topBarDivider;

  @NonNull
  public final FrameLayout topBarEndContainer;

  @NonNull
  public final TextView topBarEndText;

  @NonNull
  public final FrameLayout topBarStartContainer;

  @NonNull
  public final TextView topBarStartText;

  /**
   * Private and reached only from bind, after every child lookup returned non-null.
   */
  private ActivityBaseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bgContainer,
      @NonNull FrameLayout container, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout progressContainer, @NonNull TextView progressText,
      @NonNull TextView titleView, @NonNull FrameLayout topBarContainer,
      @NonNull View topBarDivider, @NonNull FrameLayout topBarEndContainer,
      @NonNull TextView topBarEndText, @NonNull FrameLayout topBarStartContainer,
      @NonNull TextView topBarStartText) {
    this.rootView = rootView;
    this.bgContainer = bgContainer;
    this.container = container;
    this.progressBar = progressBar;
    this.progressContainer = progressContainer;
    this.progressText = progressText;
    this.titleView = titleView;
    this.topBarContainer = topBarContainer;
    this.topBarDivider = topBarDivider;
    this.topBarEndContainer = topBarEndContainer;
    this.topBarEndText = topBarEndText;
    this.topBarStartContainer = topBarStartContainer;
    this.topBarStartText = topBarStartText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the returned view is the LinearLayout root, not the parent. That lets bind
    // cast it and reuse it as bgContainer.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No findViewById call here: the root itself serves as bgContainer, so getRoot() and
      // bgContainer are the same object. A non-LinearLayout root throws ClassCastException before
      // any lookup, and a null root throws at the first findViewById below.
      LinearLayout bgContainer = (LinearLayout) rootView;

      // From here on, id is reassigned before each lookup. After a break it therefore names the
      // view that was missing.
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_container;
      LinearLayout progressContainer = rootView.findViewById(id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = rootView.findViewById(id);
      if (progressText == null) {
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

      id = R.id.top_bar_divider;
      // A null check is still needed even though the type is plain View: a missing ID returns null
      // regardless of type.
      View topBarDivider = rootView.findViewById(id);
      if (topBarDivider == null) {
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

      // Reached only when all eleven lookups succeeded. rootView is passed both as the root and,
      // via bgContainer, as a child field.
      return new ActivityBaseBinding((LinearLayout) rootView, bgContainer, container, progressBar,
          progressContainer, progressText, titleView, topBarContainer, topBarDivider,
          topBarEndContainer, topBarEndText, topBarStartContainer, topBarStartText);
    }
    // For example, a missing top_bar_end_text reports com.talviria.qadx:id/top_bar_end_text. Views
    // after it in the order are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
