/*
 * Wraps the root LinearLayout of the item_list_record_skeleton layout. No child views are looked
 * up, so binding only checks and casts the root.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class ItemListRecordSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemListRecordSkeletonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListRecordSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListRecordSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching, when asked for, happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_list_record_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListRecordSkeletonBinding bind(@NonNull View rootView) {
    // Explicit check despite @NonNull: a null root throws a NullPointerException with the message
    // rootView, and a root that is not a LinearLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemListRecordSkeletonBinding((LinearLayout) rootView);
  }
}
