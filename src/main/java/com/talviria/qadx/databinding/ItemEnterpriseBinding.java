/*
 * Binds the item_enterprise layout: a LinearLayout root containing an ImageView, a Material
 * ShapeableImageView, an inner LinearLayout and a TextView. inflate creates the tree and passes it
 * to bind. bind verifies all four children before constructing the wrapper, so callers get
 * non-null fields or an exception.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.talviria.qadx.R;

public final class ItemEnterpriseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cbCheck;

  @NonNull
  public final ShapeableImageView imgPic;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvTitile;

  private ItemEnterpriseBinding(@NonNull LinearLayout rootView, @NonNull ImageView cbCheck,
      @NonNull ShapeableImageView imgPic, @NonNull LinearLayout llBg, @NonNull TextView tvTitile) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.imgPic = imgPic;
    this.llBg = llBg;
    this.tvTitile = tvTitile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root that bind needs.
    // Attaching is done afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseBinding bind(@NonNull View rootView) {
    int id;
    // The four IDs are checked in field order, and the first one not found becomes the ID in the
    // exception message. The title view is looked up under tv_titile, spelled exactly as in the
    // layout.
    missingId: {
      id = R.id.cb_check;
      ImageView cbCheck = rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.img_pic;
      ShapeableImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.tv_titile;
      TextView tvTitile = rootView.findViewById(id);
      if (tvTitile == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root element is a LinearLayout.
      return new ItemEnterpriseBinding((LinearLayout) rootView, cbCheck, imgPic, llBg, tvTitile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
