/*
 * Binds the activity_train_details layout: a ConstraintLayout root holding image views, a
 * TabLayout, text views and a ViewPager2, nine children in all. inflate builds the view tree and
 * hands its root to bind. bind searches the nine IDs in a fixed order and passes them to the
 * private constructor only when every one resolves, so callers can use each public field without
 * null checks.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.talviria.qadx.R;

public final class ActivityTrainDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final TabLayout tabLayoutTrain;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final AppCompatTextView tvTrainClassname;

  @NonNull
  public final AppCompatTextView tvTrainIntroduction;

  @NonNull
  public final AppCompatTextView tvTrainStatus;

  @NonNull
  public final AppCompatTextView tvTrainTime;

  @NonNull
  public final ViewPager2 viewPager2Train;

  /**
   * Parameter order must match the argument order in bind. The four AppCompatTextView parameters
   * sit side by side, so swapping two of them would still compile and silently bind the wrong
   * views.
   */
  private ActivityTrainDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCard,
      @NonNull AppCompatImageView ivHead, @NonNull TabLayout tabLayoutTrain, @NonNull TextView tvCard,
      @NonNull AppCompatTextView tvTrainClassname, @NonNull AppCompatTextView tvTrainIntroduction,
      @NonNull AppCompatTextView tvTrainStatus, @NonNull AppCompatTextView tvTrainTime,
      @NonNull ViewPager2 viewPager2Train) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivHead = ivHead;
    this.tabLayoutTrain = tabLayoutTrain;
    this.tvCard = tvCard;
    this.tvTrainClassname = tvTrainClassname;
    this.tvTrainIntroduction = tvTrainIntroduction;
    this.tvTrainStatus = tvTrainStatus;
    this.tvTrainTime = tvTrainTime;
    this.viewPager2Train = viewPager2Train;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only informs the root's layout params. addView attaches
    // when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_train_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every findViewById, so a break carries the ID of the first missing view out
    // of the block. If ivCard, iv_head and tab_layout_train resolve but tvCard does not, id equals
    // R.id.tvCard, the five later IDs are skipped, and the exception names tvCard.
    missingId: {
      id = R.id.ivCard;
      ImageView ivCard = rootView.findViewById(id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_head;
      AppCompatImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tab_layout_train;
      TabLayout tabLayoutTrain = rootView.findViewById(id);
      if (tabLayoutTrain == null) {
        break missingId;
      }

      id = R.id.tvCard;
      TextView tvCard = rootView.findViewById(id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_train_classname;
      AppCompatTextView tvTrainClassname = rootView.findViewById(id);
      if (tvTrainClassname == null) {
        break missingId;
      }

      id = R.id.tv_train_introduction;
      AppCompatTextView tvTrainIntroduction = rootView.findViewById(id);
      if (tvTrainIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_train_status;
      AppCompatTextView tvTrainStatus = rootView.findViewById(id);
      if (tvTrainStatus == null) {
        break missingId;
      }

      id = R.id.tv_train_time;
      AppCompatTextView tvTrainTime = rootView.findViewById(id);
      if (tvTrainTime == null) {
        break missingId;
      }

      id = R.id.view_pager2_train;
      ViewPager2 viewPager2Train = rootView.findViewById(id);
      if (viewPager2Train == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. The argument order here is what ties each found
      // view to its field.
      return new ActivityTrainDetailsBinding((ConstraintLayout) rootView, ivCard, ivHead,
          tabLayoutTrain, tvCard, tvTrainClassname, tvTrainIntroduction, tvTrainStatus, tvTrainTime,
          viewPager2Train);
    }
    // Reached only by a break; getResourceName gives the full package:type/entry name of the
    // missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
