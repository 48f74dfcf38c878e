/*
 * Wraps the empty_layout_s layout, whose root is its only bound view: inflate builds the tree and
 * passes it to bind, which casts the root to LinearLayoutCompat and stores that same object as
 * both rootView and llEmptyS.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class EmptyLayoutSBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llEmptyS;

  private EmptyLayoutSBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llEmptyS) {
    this.rootView = rootView;
    this.llEmptyS = llEmptyS;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutSBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayoutSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout params; attaching is done below and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_layout_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutSBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is of any other type.
    LinearLayoutCompat llEmptyS = (LinearLayoutCompat) rootView;

    return new EmptyLayoutSBinding((LinearLayoutCompat) rootView, llEmptyS);
  }
}
