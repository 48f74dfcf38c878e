/*
 * Wraps an inflated fragment_safety_knowledge layout: bind finds the two required child views by
 * ID and stores them with the LinearLayout root in final fields, and both inflate overloads lead
 * into bind.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class FragmentSafetyKnowledgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout clockIn;

  @NonNull
  public final ImageView imageViewSecurity;

  private FragmentSafetyKnowledgeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout clockIn, @NonNull ImageView imageViewSecurity) {
    this.rootView = rootView;
    this.clockIn = clockIn;
    this.imageViewSecurity = imageViewSecurity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSafetyKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSafetyKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root from this call is the layout's own top view because attachToRoot is false; parent,
    // when given, only lends layout params.
    View root = inflater.inflate(R.layout.fragment_safety_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSafetyKnowledgeBinding bind(@NonNull View rootView) {
    int id;
    // On a miss the break skips the constructor call and leaves id on the view that failed; for
    // example, a missing image_view_security ends here with id equal to R.id.image_view_security
    // after clock_in was found.
    missingId: {
      id = R.id.clock_in;
      RelativeLayout clockIn = rootView.findViewById(id);
      if (clockIn == null) {
        break missingId;
      }

      id = R.id.image_view_security;
      ImageView imageViewSecurity = rootView.findViewById(id);
      if (imageViewSecurity == null) {
        break missingId;
      }

      return new FragmentSafetyKnowledgeBinding((LinearLayout) rootView, clockIn,
          imageViewSecurity);
    }
    // getResourceName turns the int ID into its full name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
