/*
 * Binds the item_work_ex layout, whose root is an EasySwipeMenuLayout, to a typed reference for
 * its one child text view, tvDelete. inflate creates the tree and forwards the root to bind, and
 * bind can also be called directly on an existing root. bind builds the holder only when tvDelete
 * is found and otherwise throws naming that id.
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

public final class ItemWorkExBinding implements ViewBinding {
  /**
   * Typed as EasySwipeMenuLayout so getRoot hands callers the swipe layout without a cast.
   */
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final TextView tvDelete;

  private ItemWorkExBinding(@NonNull EasySwipeMenuLayout rootView, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkExBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below; parent here only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_work_ex, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkExBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its id.
    int id;
    missingId: {
      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // The root must itself be an EasySwipeMenuLayout, or this cast throws ClassCastException.
      return new ItemWorkExBinding((EasySwipeMenuLayout) rootView, tvDelete);
    }
    // With a single lookup, id can only be R.id.tvDelete here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
