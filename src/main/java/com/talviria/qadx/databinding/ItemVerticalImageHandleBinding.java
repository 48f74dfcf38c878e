/*
 * Binds the item_vertical_image_handle layout, exposing its ImageView and the RelativeLayout with
 * id rl_delete alongside the RelativeLayout root. inflate builds the tree and delegates to bind.
 * bind resolves both children by id and throws, naming the id, if either is absent.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class ItemVerticalImageHandleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final RelativeLayout rlDelete;

  private ItemVerticalImageHandleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageview, @NonNull RelativeLayout rlDelete) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.rlDelete = rlDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerticalImageHandleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout params are not generated from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerticalImageHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent after inflation, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.item_vertical_image_handle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerticalImageHandleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run imageview first, then rl_delete. The labeled block lets any null result exit to
    // the shared throw, with id set to the view that was missing.
    missingId: {
      id = R.id.imageview;
      ImageView imageview = (ImageView) rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      RelativeLayout rlDelete = (RelativeLayout) rootView.findViewById(id);
      if (rlDelete == null) {
        break missingId;
      }

      return new ItemVerticalImageHandleBinding((RelativeLayout) rootView, imageview, rlDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
