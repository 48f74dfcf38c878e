/*
 * Binds the activity_offline_train_detail layout: a LinearLayout root with a TabLayout, four
 * TextViews and a ViewPager2. inflate builds the root and calls bind, which looks up the six
 * children in a fixed order. bind constructs the binding only when all six are present; otherwise
 * it throws with the name of the first missing ID.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.talviria.qadx.R;

public final class ActivityOfflineTrainDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayoutTrain;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ViewPager2 viewPager2Train;

  private ActivityOfflineTrainDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayoutTrain, @NonNull TextView tvDes, @NonNull TextView tvHour,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull ViewPager2 viewPager2Train) {
    this.rootView = rootView;
    this.tabLayoutTrain = tabLayoutTrain;
    this.tvDes = tvDes;
    this.tvHour = tvHour;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.viewPager2Train = viewPager2Train;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineTrainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineTrainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent shape the root's layout params without attaching it.
    // Attaching, when requested, is done by addView, so bind still receives the layout root and a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_offline_train_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineTrainDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each findViewById, so whichever lookup breaks out leaves its own ID
    // in id. If tvDes and tvHour are present but tvName is absent, the message names tvName, and
    // tvTime and view_pager2_train are never looked up.
    missingId: {
      id = R.id.tab_layout_train;
      TabLayout tabLayoutTrain = rootView.findViewById(id);
      if (tabLayoutTrain == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_pager2_train;
      ViewPager2 viewPager2Train = rootView.findViewById(id);
      if (viewPager2Train == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ActivityOfflineTrainDetailBinding((LinearLayout) rootView, tabLayoutTrain, tvDes,
          tvHour, tvName, tvTime, viewPager2Train);
    }
    // getResourceName expands the numeric ID into package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
