/*
 * Binds the activity_flip_video2 layout, a ConstraintLayout root with six required children, one
 * of them a ViewPager2. The inflate overloads create the tree from that resource and hand it to
 * bind. bind exposes the root twice, through getRoot and as containerLayout, and throws naming the
 * first child id it cannot find.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talviria.qadx.R;

public final class ActivityFlipVideo2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind assigns it by casting the root itself, with no id lookup, so
   * it can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView finger;

  @NonNull
  public final RelativeLayout guide;

  @NonNull
  public final TextView knowThe;

  @NonNull
  public final ImageView location;

  @NonNull
  public final ImageView underThe;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityFlipVideo2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView finger,
      @NonNull RelativeLayout guide, @NonNull TextView knowThe, @NonNull ImageView location,
      @NonNull ImageView underThe, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.finger = finger;
    this.guide = guide;
    this.knowThe = knowThe;
    this.location = location;
    this.underThe = underThe;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlipVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    // Unparented variant: the root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlipVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the flag below, which calls addView on parent and so needs it
    // non-null when true.
    View root = inflater.inflate(R.layout.activity_flip_video2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlipVideo2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Taken from the root rather than found by id; a root that is not a ConstraintLayout throws
      // ClassCastException here, before any child lookup.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // From here each lookup sets id first; e.g. if know_the is absent, finger and guide are
      // found, id ends as R.id.know_the and the remaining three lookups are skipped.
      id = R.id.finger;
      ImageView finger = rootView.findViewById(id);
      if (finger == null) {
        break missingId;
      }

      id = R.id.guide;
      RelativeLayout guide = rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.know_the;
      TextView knowThe = rootView.findViewById(id);
      if (knowThe == null) {
        break missingId;
      }

      id = R.id.location;
      ImageView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.under_the;
      ImageView underThe = rootView.findViewById(id);
      if (underThe == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ActivityFlipVideo2Binding((ConstraintLayout) rootView, containerLayout, finger,
          guide, knowThe, location, underThe, viewPager2);
    }
    // Only reached through a break, so id is always the id of a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
