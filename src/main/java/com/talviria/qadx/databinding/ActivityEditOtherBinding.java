/*
 * Wraps the activity_edit_other layout in a typed holder. Both inflate overloads build the view
 * tree from that resource and end in bind, which looks up five child views by id. A missing view
 * therefore fails the same way whichever entry point is used.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class ActivityEditOtherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText company;

  @NonNull
  public final ImageView figure;

  @NonNull
  public final LinearLayout position;

  @NonNull
  public final TextView save;

  @NonNull
  public final EditText title;

  /**
   * Private, so an instance only exists after bind has found every view.
   */
  private ActivityEditOtherBinding(@NonNull RelativeLayout rootView, @NonNull EditText company,
      @NonNull ImageView figure, @NonNull LinearLayout position, @NonNull TextView save,
      @NonNull EditText title) {
    this.rootView = rootView;
    this.company = company;
    this.figure = figure;
    this.position = position;
    this.save = save;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching the view; attaching happens
    // by hand below, so with attachToParent true a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_edit_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditOtherBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the absent view; e.g. with
    // no figure view the lookups stop before R.id.position and id stays R.id.figure.
    missingId: {
      id = R.id.company;
      EditText company = rootView.findViewById(id);
      if (company == null) {
        break missingId;
      }

      id = R.id.figure;
      ImageView figure = rootView.findViewById(id);
      if (figure == null) {
        break missingId;
      }

      id = R.id.position;
      LinearLayout position = rootView.findViewById(id);
      if (position == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityEditOtherBinding((RelativeLayout) rootView, company, figure, position,
          save, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
