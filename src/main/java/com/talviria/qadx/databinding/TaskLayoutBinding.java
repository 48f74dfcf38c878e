/*
 * Wraps an inflated task_layout tree rooted at a RelativeLayout and exposes seven descendant views
 * as public final fields: text views, an ImageButton, a LinearLayout and a ProgressBar. Both
 * inflate overloads delegate to bind. bind looks each view up by id in a fixed order and builds
 * the binding only if every one is present; otherwise it throws, naming the first id it could not
 * find.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class TaskLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView inOrderToScore;

  @NonNull
  public final ImageButton ivbtnRule;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar progressSchedule;

  @NonNull
  public final TextView scoreShows;

  private TaskLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView button,
      @NonNull TextView inOrderToScore, @NonNull ImageButton ivbtnRule,
      @NonNull LinearLayout llTitle, @NonNull TextView name, @NonNull ProgressBar progressSchedule,
      @NonNull TextView scoreShows) {
    this.rootView = rootView;
    this.button = button;
    this.inOrderToScore = inOrderToScore;
    this.ivbtnRule = ivbtnRule;
    this.llTitle = llTitle;
    this.name = name;
    this.progressSchedule = progressSchedule;
    this.scoreShows = scoreShows;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root is detached and its layout_
    // attributes are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root and use parent only for layout params;
    // attaching happens below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.task_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is rewritten before each lookup so that, after a break, it names the failing view. If
    // button and in_order_to_score resolve but ivbtn_rule does not, id ends as R.id.ivbtn_rule and
    // the remaining four lookups are skipped.
    missingId: {
      id = R.id.button;
      TextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.in_order_to_score;
      TextView inOrderToScore = rootView.findViewById(id);
      if (inOrderToScore == null) {
        break missingId;
      }

      id = R.id.ivbtn_rule;
      ImageButton ivbtnRule = rootView.findViewById(id);
      if (ivbtnRule == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progress_schedule;
      // A view under progress_schedule that is not a ProgressBar fails here with
      // ClassCastException, because the lookup's type is taken from this assignment.
      ProgressBar progressSchedule = rootView.findViewById(id);
      if (progressSchedule == null) {
        break missingId;
      }

      id = R.id.score_shows;
      TextView scoreShows = rootView.findViewById(id);
      if (scoreShows == null) {
        break missingId;
      }

      // Only reached when all seven views were found; the root cast throws if bind was given
      // something other than a RelativeLayout.
      return new TaskLayoutBinding((RelativeLayout) rootView, button, inOrderToScore, ivbtnRule,
          llTitle, name, progressSchedule, scoreShows);
    }
    // Turns the leftover id into its full resource name, in the form package:id/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
