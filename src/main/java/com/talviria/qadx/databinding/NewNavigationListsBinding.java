/*
 * Holds the new_navigation_lists layout, a LinearLayout root with one TextView, navigationName.
 * inflate builds the tree and bind looks up that view; if it is absent, bind throws instead of
 * returning a holder.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class NewNavigationListsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView navigationName;

  private NewNavigationListsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView navigationName) {
    this.rootView = rootView;
    this.navigationName = navigationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewNavigationListsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewNavigationListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachment happens below, so the layout's own root is
    // what reaches bind.
    View root = inflater.inflate(R.layout.new_navigation_lists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewNavigationListsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This is the only lookup, so any failure here always reports navigationName's ID.
      id = R.id.navigationName;
      TextView navigationName = rootView.findViewById(id);
      if (navigationName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise it throws ClassCastException.
      return new NewNavigationListsBinding((LinearLayout) rootView, navigationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
