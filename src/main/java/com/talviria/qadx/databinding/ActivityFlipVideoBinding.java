/*
 * Binds the activity_flip_video layout: a ConstraintLayout root with seven children, including a
 * FrameLayout and a ViewPager2. Callers get a holder from either inflate overload, which loads the
 * resource and calls bind, or from bind on an existing tree. bind resolves the children in field
 * order and throws on the first missing id, naming it.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talviria.qadx.R;

public final class ActivityFlipVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to containerLayout, since bind derives both from the same
   * root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView finger;

  /**
   * Required like the other children: a layout without frame_container makes bind throw rather
   * than leave this null.
   */
  @NonNull
  public final FrameLayout frameContainer;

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

  private ActivityFlipVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView finger,
      @NonNull FrameLayout frameContainer, @NonNull RelativeLayout guide,
      @NonNull TextView knowThe, @NonNull ImageView location, @NonNull ImageView underThe,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.finger = finger;
    this.frameContainer = frameContainer;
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
  public static ActivityFlipVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlipVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so only attachToParent decides; with that flag true, parent must not be null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_flip_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlipVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The root doubles as containerLayout, so this needs no lookup and cannot trigger the
      // missing-view path; only its cast can fail.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // Example: if under_the is missing, the first five child lookups succeed, id holds
      // R.id.under_the, and view_pager2 is never searched.
      id = R.id.finger;
      ImageView finger = rootView.findViewById(id);
      if (finger == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = rootView.findViewById(id);
      if (frameContainer == null) {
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

      return new ActivityFlipVideoBinding((ConstraintLayout) rootView, containerLayout, finger,
          frameContainer, guide, knowThe, location, underThe, viewPager2);
    }
    // getResourceName maps the id to package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
