/*
 * Binds the activity_mycourse layout, a LinearLayout root holding a LinearLayoutCompat, a
 * TabLayout and a ViewPager2, to final fields. Both inflate overloads inflate the layout and hand
 * the root to bind, which resolves the three children by id in declaration order. A missing child
 * stops binding with a NullPointerException naming that id, so a partly filled binding is never
 * returned.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.talviria.qadx.R;

public final class ActivityMycourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat rlBelowInfo;

  @NonNull
  public final TabLayout tabCourse;

  @NonNull
  public final ViewPager2 vpCourse;

  private ActivityMycourseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat rlBelowInfo, @NonNull TabLayout tabCourse,
      @NonNull ViewPager2 vpCourse) {
    this.rootView = rootView;
    this.rlBelowInfo = rlBelowInfo;
    this.tabCourse = tabCourse;
    this.vpCourse = vpCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMycourseBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no layout parameters from
    // a container until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMycourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mycourse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMycourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_below_info;
      LinearLayoutCompat rlBelowInfo = rootView.findViewById(id);
      if (rlBelowInfo == null) {
        break missingId;
      }

      id = R.id.tab_course;
      TabLayout tabCourse = rootView.findViewById(id);
      if (tabCourse == null) {
        break missingId;
      }

      id = R.id.vp_course;
      ViewPager2 vpCourse = rootView.findViewById(id);
      if (vpCourse == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a LinearLayout. If it is any other type, bind fails
      // here with ClassCastException, after all three lookups have succeeded.
      return new ActivityMycourseBinding((LinearLayout) rootView, rlBelowInfo, tabCourse, vpCourse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
