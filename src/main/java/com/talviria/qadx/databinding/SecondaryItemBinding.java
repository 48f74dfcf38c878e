/*
 * Binds the secondary_item layout: a LinearLayout root holding a RecyclerView and a title
 * TextView. Both inflate methods end in bind, which looks up recycler_view3 and then
 * secondary_title. It throws NullPointerException naming the first one missing; if both are found
 * it builds the binding.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class SecondaryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final TextView secondaryTitle;

  private SecondaryItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView3, @NonNull TextView secondaryTitle) {
    this.rootView = rootView;
    this.recyclerView3 = recyclerView3;
    this.secondaryTitle = secondaryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.secondary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondaryItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so that, once a null result breaks out of the labelled
    // block, the message can name that ID. If both views are missing, only recycler_view3 is
    // reported.
    int id;
    missingId: {
      id = R.id.recycler_view3;
      RecyclerView recyclerView3 = rootView.findViewById(id);
      if (recyclerView3 == null) {
        break missingId;
      }

      id = R.id.secondary_title;
      TextView secondaryTitle = rootView.findViewById(id);
      if (secondaryTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new SecondaryItemBinding((LinearLayout) rootView, recyclerView3, secondaryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
