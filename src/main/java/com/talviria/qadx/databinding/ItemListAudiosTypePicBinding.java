/*
 * Binds the item_list_audios_type_pic layout, a ConstraintLayout holding an icon and three text
 * views, to typed fields. Both inflate overloads reach bind. bind finds iv_icon, tv_count,
 * tv_sub_title and tv_title in that order, then constructs the binding. If any lookup returns
 * null, it throws naming that view's ID.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class ItemListAudiosTypePicBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView ivIcon;

  public final AppCompatTextView tvCount;

  public final AppCompatTextView tvSubTitle;

  public final AppCompatTextView tvTitle;

  private ItemListAudiosTypePicBinding(ConstraintLayout rootView, AppCompatImageView ivIcon,
      AppCompatTextView tvCount, AppCompatTextView tvSubTitle, AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvCount = tvCount;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemListAudiosTypePicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemListAudiosTypePicBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params suited to
    // parent while keeping it detached. It is attached below only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_list_audios_type_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemListAudiosTypePicBinding bind(View rootView) {
    int id;
    // Each assignment to id comes before its lookup. So if, say, tv_sub_title is absent, id equals
    // R.id.tv_sub_title at the break, and tv_title is never looked up.
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemListAudiosTypePicBinding((ConstraintLayout) rootView, ivIcon, tvCount,
          tvSubTitle, tvTitle);
    }
    // getResourceName turns the integer ID into its resource name, which is used in the message
    // instead of the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
