/*
 * Wraps the item_list_exercises_weekly_header layout, whose root is a single AppCompatTextView, so
 * callers get typed access to it; inflate creates the view and hands it to bind, which builds the
 * wrapper.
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

public final class ItemListExercisesWeeklyHeaderBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same object as rootView, since the layout consists of that one text view.
   */
  @NonNull
  public final AppCompatTextView tvTime;

  private ItemListExercisesWeeklyHeaderBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListExercisesWeeklyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListExercisesWeeklyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; attaching is
    // done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_exercises_weekly_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListExercisesWeeklyHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView tvTime = (AppCompatTextView) rootView;

    return new ItemListExercisesWeeklyHeaderBinding((AppCompatTextView) rootView, tvTime);
  }
}
