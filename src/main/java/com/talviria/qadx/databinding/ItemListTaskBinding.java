/*
 * Binds a row from the item_list_task layout, a ConstraintLayout with two images and two text
 * views. inflate creates the tree and passes its root to bind, and bind can also take a root built
 * elsewhere. It finds the four views by id and returns an object only when all four exist, so the
 * public fields are non-null.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class ItemListTaskBinding implements ViewBinding {
  /**
   * Cast from the passed root in bind; a root that is not a ConstraintLayout throws a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivTaskType;

  @NonNull
  public final AppCompatTextView tvLimitTime;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemListTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivTaskType,
      @NonNull AppCompatTextView tvLimitTime, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivTaskType = ivTaskType;
    this.tvLimitTime = tvLimitTime;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns this row's root; parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.item_list_task, parent, false);
    // A null parent on this branch makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListTaskBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The four lookups run in order and stop at the first miss. For instance, a missing
    // tv_limit_time leaves id equal to R.id.tv_limit_time.
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_task_type;
      AppCompatImageView ivTaskType = rootView.findViewById(id);
      if (ivTaskType == null) {
        break missingId;
      }

      id = R.id.tv_limit_time;
      AppCompatTextView tvLimitTime = rootView.findViewById(id);
      if (tvLimitTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemListTaskBinding((ConstraintLayout) rootView, ivIcon, ivTaskType, tvLimitTime,
          tvName);
    }
    // Turns that id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
