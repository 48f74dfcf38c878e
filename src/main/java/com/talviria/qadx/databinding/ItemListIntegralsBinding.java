/*
 * Maps the item_list_integrals layout, a LinearLayoutCompat row, onto one image and four text
 * fields. inflate produces the view tree and passes it to bind, which fetches iv_position,
 * tv_dept_name, tv_integral, tv_name and tv_position one after another. All five are required: the
 * first one missing stops the search and raises an exception naming it, so later ids are never
 * checked.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class ItemListIntegralsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  private ItemListIntegralsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivPosition, @NonNull TextView tvDeptName, @NonNull TextView tvIntegral,
      @NonNull TextView tvName, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.ivPosition = ivPosition;
    this.tvDeptName = tvDeptName;
    this.tvIntegral = tvIntegral;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListIntegralsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListIntegralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own; the parent, when given, only informs layout params,
    // and addView below performs the attach, so attachToParent true with a null parent is not a
    // valid call.
    View root = inflater.inflate(R.layout.item_list_integrals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListIntegralsBinding bind(@NonNull View rootView) {
    // id is rewritten before every lookup; if tv_integral is absent, for instance, the break
    // leaves id equal to R.id.tv_integral and the message names that view.
    int id;
    missingId: {
      id = R.id.iv_position;
      ImageView ivPosition = (ImageView) rootView.findViewById(id);
      if (ivPosition == null) {
        break missingId;
      }

      id = R.id.tv_dept_name;
      TextView tvDeptName = (TextView) rootView.findViewById(id);
      if (tvDeptName == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = (TextView) rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = (TextView) rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      // Reached only when all five lookups are non-null.
      return new ItemListIntegralsBinding((LinearLayoutCompat) rootView, ivPosition, tvDeptName,
          tvIntegral, tvName, tvPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
