/*
 * Binds the activity_obtaining_auser_certificate layout, whose root view is also its only bound
 * view, a RecyclerView. bind does no ID lookup: it checks the root for null and casts it, so
 * rootView and recyclerView refer to the same object and getRoot() returns the list itself.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class ActivityObtainingAuserCertificateBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityObtainingAuserCertificateBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObtainingAuserCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObtainingAuserCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_obtaining_auser_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObtainingAuserCertificateBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a null root would be stored in both fields
    // instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is any other view type.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ActivityObtainingAuserCertificateBinding((RecyclerView) rootView, recyclerView);
  }
}
