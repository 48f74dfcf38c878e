/*
 * Wraps an inflated the_exam_layout tree rooted at a LinearLayout and exposes two TextViews,
 * end_of_time and type, as public final fields. The inflate overloads inflate the layout and pass
 * the root to bind, which returns the binding only when both ids resolve and otherwise throws with
 * the first missing id.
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

public final class TheExamLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endOfTime;

  @NonNull
  public final TextView type;

  private TheExamLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView endOfTime,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.endOfTime = endOfTime;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TheExamLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TheExamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; attaching is done below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.the_exam_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TheExamLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run end_of_time then type; if end_of_time is missing, the break leaves id as
    // R.id.end_of_time and type is never looked up.
    missingId: {
      id = R.id.end_of_time;
      TextView endOfTime = rootView.findViewById(id);
      if (endOfTime == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // Reached only when both views were found; the root must be a LinearLayout or this cast
      // throws.
      return new TheExamLayoutBinding((LinearLayout) rootView, endOfTime, type);
    }
    // Converts the leftover id to its full resource name, in the form package:id/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
