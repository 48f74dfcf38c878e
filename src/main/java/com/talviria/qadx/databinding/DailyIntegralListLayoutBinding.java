/*
 * Binds the daily_integral_list_layout tree, a LinearLayout root with integral, task_type and time
 * text views, to one object whose fields never change. inflate creates the tree and may add it to
 * a parent, then bind resolves the three children. Callers that already hold an inflated view can
 * call bind directly and skip inflation.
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

public final class DailyIntegralListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView integral;

  @NonNull
  public final TextView taskType;

  @NonNull
  public final TextView time;

  private DailyIntegralListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView integral, @NonNull TextView taskType, @NonNull TextView time) {
    this.rootView = rootView;
    this.integral = integral;
    this.taskType = taskType;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyIntegralListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyIntegralListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.daily_integral_list_layout, parent, false);
    if (attachToParent) {
      // Because the view was inflated against parent, it already carries LayoutParams built by
      // that parent, and addView keeps them.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyIntegralListLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The ids are checked in a fixed order, so when several views are absent the exception names
      // the earliest: integral before task_type before time.
      id = R.id.integral;
      TextView integral = rootView.findViewById(id);
      if (integral == null) {
        break missingId;
      }

      id = R.id.task_type;
      TextView taskType = rootView.findViewById(id);
      if (taskType == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root must be the LinearLayout itself; any other root type fails this cast with
      // ClassCastException.
      return new DailyIntegralListLayoutBinding((LinearLayout) rootView, integral, taskType, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
