/*
 * Gives typed access to the seven required children of the activity_will_sample_management layout,
 * whose root is a RelativeLayout. inflate builds the view tree and passes it to bind. bind looks
 * up create, the tab strip, the title, the two top bar frames, the start text and the pager, in
 * that order. The first absent id ends the lookups and is named in a NullPointerException, so each
 * failure reports at most one missing view.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.talviria.qadx.R;

public final class ActivityWillSampleManagementBinding implements ViewBinding {
  /**
   * Returned by getRoot; every public field is a view that bind found under this root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView create;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final FrameLayout topBarContainer;

  @NonNull
  public final FrameLayout topBarStartContainer;

  @NonNull
  public final TextView topBarStartText;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityWillSampleManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView create, @NonNull TabLayout tabLayout, @NonNull TextView titleView,
      @NonNull FrameLayout topBarContainer, @NonNull FrameLayout topBarStartContainer,
      @NonNull TextView topBarStartText, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.create = create;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.topBarContainer = topBarContainer;
    this.topBarStartContainer = topBarStartContainer;
    this.topBarStartText = topBarStartText;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWillSampleManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWillSampleManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the inflater returns the root rather than the parent. It
    // is added by hand only when asked, and in that case the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_will_sample_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWillSampleManagementBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    // Each break leaves the block with id still set to the view just looked up. For example, if
    // the six earlier views are present but view_pager2 is not, id equals R.id.view_pager2. The
    // message then ends with that id's resource name, in the package:id/view_pager2 form that
    // getResourceName produces.
    missingId: {
      id = R.id.create;
      TextView create = rootView.findViewById(id);
      if (create == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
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

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only if all seven lookups found a view; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityWillSampleManagementBinding((RelativeLayout) rootView, create, tabLayout,
          titleView, topBarContainer, topBarStartContainer, topBarStartText, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
