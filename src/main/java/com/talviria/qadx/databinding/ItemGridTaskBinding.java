/*
 * Binds the item_grid_task layout, whose root is a LinearLayoutCompat, to an icon view and three
 * text views. The inflate overloads build the tree and delegate to bind. bind looks up iv_icon,
 * tv_limit_time, tv_task_type and tv_title in turn and then constructs the binding. A missing view
 * ends the lookups with a NullPointerException naming its ID.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class ItemGridTaskBinding implements ViewBinding {
  /**
   * getRoot returns this narrower type, so callers get a LinearLayoutCompat without casting.
   */
  private final LinearLayoutCompat rootView;

  public final AppCompatImageView ivIcon;

  public final AppCompatTextView tvLimitTime;

  public final AppCompatTextView tvTaskType;

  public final AppCompatTextView tvTitle;

  private ItemGridTaskBinding(LinearLayoutCompat rootView, AppCompatImageView ivIcon,
      AppCompatTextView tvLimitTime, AppCompatTextView tvTaskType, AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvLimitTime = tvLimitTime;
    this.tvTaskType = tvTaskType;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ItemGridTaskBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGridTaskBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is always inflated unattached. It joins parent only through addView when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_grid_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGridTaskBinding bind(View rootView) {
    int id;
    // The first null lookup breaks out with id still set to that view's ID. Later views are not
    // checked.
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_limit_time;
      AppCompatTextView tvLimitTime = rootView.findViewById(id);
      if (tvLimitTime == null) {
        break missingId;
      }

      id = R.id.tv_task_type;
      AppCompatTextView tvTaskType = rootView.findViewById(id);
      if (tvTaskType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast assumes the root passed to bind is a LinearLayoutCompat; any other root type
      // throws a ClassCastException.
      return new ItemGridTaskBinding((LinearLayoutCompat) rootView, ivIcon, tvLimitTime,
          tvTaskType, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
