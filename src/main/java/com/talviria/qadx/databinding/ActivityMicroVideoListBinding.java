/*
 * Gives typed, non-null access to six child views of R.layout.activity_micro_video_list: two
 * ImageViews, a RelativeLayout, a TextView, a Material TabLayout and a ViewPager2, under a
 * LinearLayoutCompat root. inflate builds the tree and hands it to bind. bind can also be called
 * directly on a tree inflated elsewhere, as long as it holds every required id. Construction
 * happens only after all six lookups succeed.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.talviria.qadx.R;

public final class ActivityMicroVideoListBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; declared as LinearLayoutCompat because bind casts the passed
   * view to that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView inFigure;

  @NonNull
  public final ImageView returnToCancel;

  @NonNull
  public final RelativeLayout search;

  @NonNull
  public final TextView searchSymbol;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityMicroVideoListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView inFigure, @NonNull ImageView returnToCancel, @NonNull RelativeLayout search,
      @NonNull TextView searchSymbol, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.inFigure = inFigure;
    this.returnToCancel = returnToCancel;
    this.search = search;
    this.searchSymbol = searchSymbol;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMicroVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMicroVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_micro_video_list, parent, false);
    if (attachToParent) {
      // addView runs on parent directly, so passing true with a null parent throws before bind is
      // reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMicroVideoListBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches rootView and all its descendants, so a matching id anywhere in the
    // tree satisfies a lookup; a view of a different class under the right id fails with
    // ClassCastException at the assignment rather than with the missing-id error.
    missingId: {
      id = R.id.in_figure;
      ImageView inFigure = rootView.findViewById(id);
      if (inFigure == null) {
        break missingId;
      }

      id = R.id.return_to_cancel;
      ImageView returnToCancel = rootView.findViewById(id);
      if (returnToCancel == null) {
        break missingId;
      }

      id = R.id.search;
      RelativeLayout search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_symbol;
      TextView searchSymbol = rootView.findViewById(id);
      if (searchSymbol == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast of the root is checked only here, after all six ids were found.
      return new ActivityMicroVideoListBinding((LinearLayoutCompat) rootView, inFigure,
          returnToCancel, search, searchSymbol, tabLayout, viewPager2);
    }
    // Only reached through a break; id then holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
