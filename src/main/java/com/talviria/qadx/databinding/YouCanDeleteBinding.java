/*
 * Binds the you_can_delete layout, whose root is an EasySwipeMenuLayout, and exposes its single
 * tvDelete TextView. inflate builds the tree and calls bind. bind returns a binding once tvDelete
 * is found and otherwise throws NullPointerException naming that ID.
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

public final class YouCanDeleteBinding implements ViewBinding {
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final TextView tvDelete;

  private YouCanDeleteBinding(@NonNull EasySwipeMenuLayout rootView, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YouCanDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YouCanDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding by hand returns the swipe layout itself rather than
    // parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.you_can_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YouCanDeleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // The root must be an EasySwipeMenuLayout, otherwise this cast throws ClassCastException.
      return new YouCanDeleteBinding((EasySwipeMenuLayout) rootView, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
