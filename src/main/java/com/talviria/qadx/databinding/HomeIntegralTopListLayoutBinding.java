/*
 * Binds home_integral_top_list_layout, a FrameLayout root whose child head is itself bound by
 * IntegralTopListLayoutBinding. The nested binding is reached through the head field. bind first
 * finds head, then delegates to the nested bind for head's own children.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class HomeIntegralTopListLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IntegralTopListLayoutBinding head;

  private HomeIntegralTopListLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull IntegralTopListLayoutBinding head) {
    this.rootView = rootView;
    this.head = head;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIntegralTopListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIntegralTopListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_integral_top_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIntegralTopListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.head;
      // Fetched as a plain View because the nested binding does its own casting and lookups inside
      // it.
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // If any of head's required children is absent, the nested bind throws with that child's ID,
      // not head's. Only a missing head reaches the error below.
      IntegralTopListLayoutBinding binding_head = IntegralTopListLayoutBinding.bind(head);

      return new HomeIntegralTopListLayoutBinding((FrameLayout) rootView, binding_head);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
