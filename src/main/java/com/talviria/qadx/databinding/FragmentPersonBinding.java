/*
 * Holds the three child views of the fragment_person layout alongside its LinearLayout root; bind
 * checks and captures them once, and both inflate overloads build the tree from the resource and
 * end in bind.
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

public final class FragmentPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cateName;

  /**
   * tv_qualification is bound as a LinearLayout, not a TextView, so the view with that ID must be
   * a LinearLayout or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tvQualification;

  @NonNull
  public final TextView tvRecommended;

  private FragmentPersonBinding(@NonNull LinearLayout rootView, @NonNull TextView cateName,
      @NonNull LinearLayout tvQualification, @NonNull TextView tvRecommended) {
    this.rootView = rootView;
    this.cateName = cateName;
    this.tvQualification = tvQualification;
    this.tvRecommended = tvRecommended;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated root rather than parent; attaching,
    // if requested, is done by addView next and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cateName, tv_qualification, tv_recommended, and the first null one
    // ends the block with id still set to its ID.
    missingId: {
      id = R.id.cateName;
      TextView cateName = rootView.findViewById(id);
      if (cateName == null) {
        break missingId;
      }

      id = R.id.tv_qualification;
      LinearLayout tvQualification = rootView.findViewById(id);
      if (tvQualification == null) {
        break missingId;
      }

      id = R.id.tv_recommended;
      TextView tvRecommended = rootView.findViewById(id);
      if (tvRecommended == null) {
        break missingId;
      }

      return new FragmentPersonBinding((LinearLayout) rootView, cateName, tvQualification,
          tvRecommended);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
