/*
 * Binds the item_list_curriculum_sort layout, whose root is a single AppCompatTextView with no
 * children to look up. inflate creates that one view and bind wraps it, so textView and getRoot()
 * refer to the same object.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class ItemListCurriculumSortBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView textView;

  private ItemListCurriculumSortBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCurriculumSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCurriculumSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, and the optional parent supplies only LayoutParams. Attaching happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_curriculum_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCurriculumSortBinding bind(@NonNull View rootView) {
    // There is no findViewById step here. The only failures are a null argument, reported with the
    // message "rootView", and the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not an AppCompatTextView.
    AppCompatTextView tv = (AppCompatTextView) rootView;

    return new ItemListCurriculumSortBinding((AppCompatTextView) rootView, tv);
  }
}
