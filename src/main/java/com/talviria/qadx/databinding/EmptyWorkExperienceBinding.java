/*
 * Binds empty_work_experience, a LinearLayout holding two required text views. inflate creates the
 * tree and delegates to bind. bind finds both views by ID and returns an instance holding them
 * with the root, or throws if either is absent.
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

public final class EmptyWorkExperienceBinding implements ViewBinding {
  @NonNull
  public final TextView addExperience;

  @NonNull
  public final TextView details;

  @NonNull
  private final LinearLayout rootView;

  private EmptyWorkExperienceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addExperience, @NonNull TextView details) {
    this.rootView = rootView;
    this.addExperience = addExperience;
    this.details = details;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyWorkExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached manually below only if requested, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.empty_work_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyWorkExperienceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // addExperience is searched before details, so if both are absent the message names
    // addExperience only.
    missingId: {
      id = R.id.addExperience;
      TextView addExperience = rootView.findViewById(id);
      if (addExperience == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = rootView.findViewById(id);
      if (details == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new EmptyWorkExperienceBinding((LinearLayout) rootView, addExperience, details);
    }
    // getResourceName converts the ID still held in id into the name shown in the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
