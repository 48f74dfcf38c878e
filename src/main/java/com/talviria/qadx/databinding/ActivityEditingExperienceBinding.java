/*
 * Gives typed access to the views of the activity_editing_experience layout. Both inflate
 * overloads lead into bind, which fetches seven children by id in a fixed order and only builds
 * the holder when all are present. Any absent child ends the lookups and raises an exception
 * naming it.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class ActivityEditingExperienceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText company;

  @NonNull
  public final EditText job;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView tvEndDate;

  /**
   * Typed as RelativeLayout, so the view with id upToNow must be one; findViewById's result is
   * cast to the declared type, and a mismatch throws ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout upToNow;

  @NonNull
  public final TextView workStart;

  @NonNull
  public final RelativeLayout workingTime;

  private ActivityEditingExperienceBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText company, @NonNull EditText job, @NonNull TextView save,
      @NonNull TextView tvEndDate, @NonNull RelativeLayout upToNow, @NonNull TextView workStart,
      @NonNull RelativeLayout workingTime) {
    this.rootView = rootView;
    this.company = company;
    this.job = job;
    this.save = save;
    this.tvEndDate = tvEndDate;
    this.upToNow = upToNow;
    this.workStart = workStart;
    this.workingTime = workingTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditingExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so the root's layout_
    // attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditingExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that attachToParent alone decides attachment; parent may be null only
    // when that flag is false, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_editing_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditingExperienceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break jumps past this block to the throw with id still holding the failed lookup's id;
    // e.g. if tvEndDate is absent, id is R.id.tvEndDate and the last three lookups never run.
    missingId: {
      id = R.id.company;
      EditText company = rootView.findViewById(id);
      if (company == null) {
        break missingId;
      }

      id = R.id.job;
      EditText job = rootView.findViewById(id);
      if (job == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.upToNow;
      RelativeLayout upToNow = rootView.findViewById(id);
      if (upToNow == null) {
        break missingId;
      }

      id = R.id.workStart;
      TextView workStart = rootView.findViewById(id);
      if (workStart == null) {
        break missingId;
      }

      id = R.id.workingTime;
      RelativeLayout workingTime = rootView.findViewById(id);
      if (workingTime == null) {
        break missingId;
      }

      return new ActivityEditingExperienceBinding((RelativeLayout) rootView, company, job, save,
          tvEndDate, upToNow, workStart, workingTime);
    }
    // Turns the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
