/*
 * Binds the item_list_audios_type_text layout, a ConstraintLayout with iv_icon, tv_count and
 * tv_title, to typed fields. inflate creates the tree and calls bind. bind checks the three
 * children in order and builds the binding, or throws for the first one that is absent.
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

public final class ItemListAudiosTypeTextBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView ivIcon;

  public final AppCompatTextView tvCount;

  public final AppCompatTextView tvTitle;

  private ItemListAudiosTypeTextBinding(ConstraintLayout rootView, AppCompatImageView ivIcon,
      AppCompatTextView tvCount, AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemListAudiosTypeTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemListAudiosTypeTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Unlike the pic variant, this layout has no tv_sub_title. The view is inflated detached and
    // is added to parent only on request.
    View root = inflater.inflate(R.layout.item_list_audios_type_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemListAudiosTypeTextBinding bind(View rootView) {
    int id;
    // A null result from findViewById breaks out of this block with id holding that view's ID. The
    // remaining lookups are skipped.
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

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemListAudiosTypeTextBinding((ConstraintLayout) rootView, ivIcon, tvCount,
          tvTitle);
    }
    // The exception message combines a fixed prefix with the missing view's resource name, and the
    // root must also be a ConstraintLayout for the earlier cast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
