/*
 * Binds the item_workexperience layout: a RelativeLayout root, exposed both through getRoot and as
 * the content field, plus two ImageViews and three TextViews. inflate creates the tree and passes
 * it to bind. bind casts the root, looks up the remaining views by id in a fixed order, and throws
 * with the resource name of the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class ItemWorkexperienceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, so any change made through one is visible through the
   * other.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView nextStep;

  @NonNull
  public final ImageView position;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvTime;

  private ItemWorkexperienceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull ImageView nextStep, @NonNull ImageView position,
      @NonNull TextView tvCompany, @NonNull TextView tvJob, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.content = content;
    this.nextStep = nextStep;
    this.position = position;
    this.tvCompany = tvCompany;
    this.tvJob = tvJob;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkexperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkexperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.item_workexperience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkexperienceBinding bind(@NonNull View rootView) {
    // The root view itself is the "content" view
    RelativeLayout content = (RelativeLayout) rootView;

    // The root cast above runs before any lookup, so a root of the wrong class throws
    // ClassCastException before any missing-id check.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if next_step and tvTime are both missing, the
      // message names next_step.
      id = R.id.next_step;
      ImageView nextStep = (ImageView) rootView.findViewById(id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.position;
      ImageView position = (ImageView) rootView.findViewById(id);
      if (position == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = (TextView) rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvJob;
      TextView tvJob = (TextView) rootView.findViewById(id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all five lookups have returned non-null views.
      return new ItemWorkexperienceBinding((RelativeLayout) rootView, content, nextStep, position,
          tvCompany, tvJob, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
