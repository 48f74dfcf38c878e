/*
 * Wraps the item_field_multily_line layout, a RelativeLayout holding a ClearEditText input and a
 * title TextView. inflate builds the tree and delegates to bind, which requires both children
 * before returning a binding.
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

public final class ItemFieldMultilyLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClearEditText etInput;

  @NonNull
  public final TextView tvTitle;

  private ItemFieldMultilyLineBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText etInput, @NonNull TextView tvTitle) {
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
  public static ItemFieldMultilyLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFieldMultilyLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. When attachToParent is true, the addView
    // below attaches it instead and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_field_multily_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFieldMultilyLineBinding bind(@NonNull View rootView) {
    int id;
    // et_input is checked before tv_title. If both are missing, the labeled break leaves id at
    // et_input, and that is the name reported.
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

      // The cast expects the layout's root element to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ItemFieldMultilyLineBinding((RelativeLayout) rootView, etInput, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
