/*
 * Wraps one inflated item_material tree and exposes its LinearLayout root and five TextViews as
 * final fields. Inflation goes through bind, which looks each TextView up by ID under the root.
 * bind either returns a fully populated binding or throws, so callers never see a partial one.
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

public final class ItemMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attachmentName;

  @NonNull
  public final TextView attachmentTitle;

  @NonNull
  public final TextView describe;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView seeFigure;

  /**
   * Only stores the references it is given; the binding points at the same view objects that live
   * in the tree.
   */
  private ItemMaterialBinding(@NonNull LinearLayout rootView, @NonNull TextView attachmentName,
      @NonNull TextView attachmentTitle, @NonNull TextView describe, @NonNull TextView position,
      @NonNull TextView seeFigure) {
    this.rootView = rootView;
    this.attachmentName = attachmentName;
    this.attachmentTitle = attachmentTitle;
    this.describe = describe;
    this.position = position;
    this.seeFigure = seeFigure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout attributes produce layout params that fit that
    // parent. false keeps the inflater from attaching the root, so root is the item itself.
    // Attaching is then done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.attachmentName;
      // findViewById searches the root and all its descendants, so these TextViews may sit at any
      // depth under the LinearLayout.
      TextView attachmentName = rootView.findViewById(id);
      if (attachmentName == null) {
        break missingId;
      }

      id = R.id.attachmentTitle;
      TextView attachmentTitle = rootView.findViewById(id);
      if (attachmentTitle == null) {
        break missingId;
      }

      id = R.id.describe;
      TextView describe = rootView.findViewById(id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = rootView.findViewById(id);
      if (position == null) {
        break missingId;
      }

      id = R.id.see_figure;
      TextView seeFigure = rootView.findViewById(id);
      if (seeFigure == null) {
        break missingId;
      }

      return new ItemMaterialBinding((LinearLayout) rootView, attachmentName, attachmentTitle,
          describe, position, seeFigure);
    }
    // getResourceName gives the full package:type/entry form, which points the message at the
    // exact ID missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
