/*
 * Binds the item_handout layout, whose RelativeLayout root holds three TextViews. inflate builds
 * the root and calls bind. bind exposes the root a second time as aSingle and checks that the
 * three text views exist before building the binding.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class ItemHandoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout aSingle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  private ItemHandoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout aSingle,
      @NonNull TextView tvContent, @NonNull TextView tvState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.aSingle = aSingle;
    this.tvContent = tvContent;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHandoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHandoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. addView does it when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_handout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHandoutBinding bind(@NonNull View rootView) {
    // aSingle is the root itself, so aSingle and getRoot() are the same view. The cast happens
    // before any lookup, so a non-RelativeLayout root fails with ClassCastException, not the
    // missing-view error.
    RelativeLayout aSingle = (RelativeLayout) rootView;

    int id;
    // Lookups run tvContent, tvState, tvTitle. A missing tvState breaks out with R.id.tvState in
    // id, and tvTitle is never searched.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHandoutBinding((RelativeLayout) rootView, aSingle, tvContent, tvState,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
