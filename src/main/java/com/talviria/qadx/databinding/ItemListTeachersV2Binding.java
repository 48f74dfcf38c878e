/*
 * Binds the item_list_teachers_v2 layout, a CardView with a ShapeableImageView, two text views and
 * a BorderTextView, to typed fields. inflate produces the view tree and hands it to bind, which
 * resolves iv_icon, tv_sub_title, tv_title and tv_view_details in that order. Any missing view
 * ends the lookups with a NullPointerException naming it.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.talviria.qadx.R;
import com.talviria.qadx.ui.view.BorderTextView;

public final class ItemListTeachersV2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final BorderTextView tvViewDetails;

  private ItemListTeachersV2Binding(@NonNull CardView rootView,
      @NonNull ShapeableImageView ivIcon, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull BorderTextView tvViewDetails) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvViewDetails = tvViewDetails;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListTeachersV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListTeachersV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout params, and addView performs
    // the attach when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_teachers_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListTeachersV2Binding bind(@NonNull View rootView) {
    int id;
    // If tv_view_details is the only view absent, the three earlier lookups succeed, id ends at
    // R.id.tv_view_details, and the message names it.
    missingId: {
      id = R.id.iv_icon;
      ShapeableImageView ivIcon = (ShapeableImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = (TextView) rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_details;
      // The cast requires tv_view_details to be declared as BorderTextView in the layout,
      // otherwise bind throws ClassCastException rather than the missing-view exception.
      BorderTextView tvViewDetails = (BorderTextView) rootView.findViewById(id);
      if (tvViewDetails == null) {
        break missingId;
      }

      return new ItemListTeachersV2Binding((CardView) rootView, ivIcon, tvSubTitle, tvTitle,
          tvViewDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
