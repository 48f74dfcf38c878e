/*
 * Binds the activity_leaderboard layout, whose root is a RelativeLayout. bind looks up six views:
 * a TabLayout, a ViewPager2, two FrameLayout containers and two TextViews. It stores them in
 * public final fields and fails on the first one it cannot find. Callers receive the tree through
 * inflate or bind an existing root. Any pairing between the tabs and pager pages is left to the
 * caller.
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

public final class ActivityLeaderboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * The constructor is private, so the only path to an instance runs through bind's null checks.
   */
  private ActivityLeaderboardBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull TextView titleView,
      @NonNull FrameLayout topBarContainer, @NonNull FrameLayout topBarStartContainer,
      @NonNull TextView topBarStartText, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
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
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root comes back for bind; a non-null parent only
    // supplies layout params at this step.
    View root = inflater.inflate(R.layout.activity_leaderboard, parent, false);
    // Attaching happens after inflating, and it needs a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaderboardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing only the first one, starting
      // with tab_layout, is reported.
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

      // Snake-case IDs become camel-case fields: view_pager2 maps to viewPager2 and
      // top_bar_start_text maps to topBarStartText.
      id = R.id.view_pager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityLeaderboardBinding((RelativeLayout) rootView, tabLayout, titleView,
          topBarContainer, topBarStartContainer, topBarStartText, viewPager2);
    }
    // getResourceName gives the readable package:type/name of the ID left by the break, which the
    // message then includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
