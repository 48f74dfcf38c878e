/*
 * Binds the violations_layou layout, a LinearLayout holding five TextViews, to typed final fields.
 * Both inflate overloads build the view tree and then pass it to bind. bind can also wrap a tree
 * inflated elsewhere. It looks up each view once and hands them all to the private constructor, so
 * every field is set exactly once.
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

import com.talviria.qadx.R;

public final class ViolationsLayouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView practicable;

  @NonNull
  public final TextView punishment;

  @NonNull
  public final TextView rewardsPunisCause;

  @NonNull
  public final TextView rewardsPunisContent;

  @NonNull
  public final TextView rewardsPunisTime;

  private ViolationsLayouBinding(@NonNull LinearLayout rootView,
      @NonNull TextView practicable, @NonNull TextView punishment,
      @NonNull TextView rewardsPunisCause, @NonNull TextView rewardsPunisContent,
      @NonNull TextView rewardsPunisTime) {
    this.rootView = rootView;
    this.practicable = practicable;
    this.punishment = punishment;
    this.rewardsPunisCause = rewardsPunisCause;
    this.rewardsPunisContent = rewardsPunisContent;
    this.rewardsPunisTime = rewardsPunisTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViolationsLayouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViolationsLayouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding by hand keeps root as the inflated layout, instead of
    // the parent that LayoutInflater would return when attaching. Passing parent still shapes the
    // root's layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.violations_layou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViolationsLayouBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so a break leaves id naming the first missing
    // view. For example, without punishment the throw reports R.id.punishment's resource name, and
    // the later lookups never run.
    missingId: {
      id = R.id.practicable;
      TextView practicable = rootView.findViewById(id);
      if (practicable == null) {
        break missingId;
      }

      id = R.id.punishment;
      TextView punishment = rootView.findViewById(id);
      if (punishment == null) {
        break missingId;
      }

      id = R.id.rewardsPunisCause;
      TextView rewardsPunisCause = rootView.findViewById(id);
      if (rewardsPunisCause == null) {
        break missingId;
      }

      id = R.id.rewardsPunisContent;
      TextView rewardsPunisContent = rootView.findViewById(id);
      if (rewardsPunisContent == null) {
        break missingId;
      }

      id = R.id.rewardsPunisTime;
      TextView rewardsPunisTime = rootView.findViewById(id);
      if (rewardsPunisTime == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViolationsLayouBinding((LinearLayout) rootView, practicable, punishment,
          rewardsPunisCause, rewardsPunisContent, rewardsPunisTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
