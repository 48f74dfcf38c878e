/*
 * Holds typed references to the five TextViews of the punishments_layout tree, plus its root
 * LinearLayout. Both inflate methods end in bind, which can also take a tree inflated elsewhere.
 * bind looks each child up by ID in field order and throws NullPointerException naming the first
 * one missing; if all are found it builds the binding.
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

public final class PunishmentsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView practicable;

  @NonNull
  public final TextView rewardsPunisCause;

  @NonNull
  public final TextView rewardsPunisContent;

  @NonNull
  public final TextView rewardsPunisTime;

  @NonNull
  public final TextView type;

  private PunishmentsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView practicable, @NonNull TextView rewardsPunisCause,
      @NonNull TextView rewardsPunisContent, @NonNull TextView rewardsPunisTime,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.practicable = practicable;
    this.rewardsPunisCause = rewardsPunisCause;
    this.rewardsPunisContent = rewardsPunisContent;
    this.rewardsPunisTime = rewardsPunisTime;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PunishmentsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PunishmentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent still lets the inflater build the root's layout params, while false keeps the
    // inflater from attaching it, so only the addView below attaches it. If attachToParent is true
    // with a null parent, that addView throws NullPointerException.
    View root = inflater.inflate(R.layout.punishments_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PunishmentsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break out of this labelled block it still holds the
    // ID whose view was null.
    missingId: {
      id = R.id.practicable;
      TextView practicable = rootView.findViewById(id);
      if (practicable == null) {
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

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all five children
      // were found.
      return new PunishmentsLayoutBinding((LinearLayout) rootView, practicable, rewardsPunisCause,
          rewardsPunisContent, rewardsPunisTime, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
