/*
 * Binds the item_field_pic layout: a RelativeLayout root with a ClearEditText and a title
 * TextView. inflate produces the tree, optionally attaches it, and passes the root to bind, which
 * resolves both children or throws.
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
import com.talviria.qadx.ui.view.ClearEditText;

public final class ItemFieldPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClearEditText etInput;

  @NonNull
  public final TextView tvTitle;

  private ItemFieldPicBinding(@NonNull RelativeLayout rootView, @NonNull ClearEditText etInput,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFieldPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFieldPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root here because attachToRoot is false. A supplied parent
    // only influences the root's layout params until addView runs.
    View root = inflater.inflate(R.layout.item_field_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFieldPicBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups must succeed for a binding to be built. A null from either breaks out with id
    // still naming that child, so the exception identifies exactly which ID is absent.
    missingId: {
      id = R.id.et_input;
      ClearEditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root element other than RelativeLayout makes this cast throw ClassCastException.
      return new ItemFieldPicBinding((RelativeLayout) rootView, etInput, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
