/*
 * Binds the fill_in_the_blanks layout without looking up any child view, so the binding holds just
 * the LinearLayout root; inflate creates the tree and bind only checks for null and casts.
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

public final class FillInTheBlanksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FillInTheBlanksBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FillInTheBlanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FillInTheBlanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here; when attachToParent is true
    // the next line adds the view, which throws on a null parent.
    View root = inflater.inflate(R.layout.fill_in_the_blanks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FillInTheBlanksBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FillInTheBlanksBinding((LinearLayout) rootView);
  }
}
