/*
 * Binds the random_quizzes_delete layout, whose root is an EasySwipeMenuLayout, to its single
 * tvDelete TextView. Both inflate methods end in bind, which can also be called on an existing
 * tree. bind throws NullPointerException naming tvDelete if that view is missing; otherwise it
 * builds the binding.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;
import com.talviria.qadx.ui.view.swipe_menu_layout.EasySwipeMenuLayout;

public final class RandomQuizzesDeleteBinding implements ViewBinding {
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final TextView tvDelete;

  private RandomQuizzesDeleteBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RandomQuizzesDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RandomQuizzesDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.random_quizzes_delete, parent, false);
    // attachToParent true requires a non-null parent, because the inflate call above was told not
    // to attach and addView here is the only step that attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandomQuizzesDeleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not an EasySwipeMenuLayout.
      return new RandomQuizzesDeleteBinding((EasySwipeMenuLayout) rootView, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
