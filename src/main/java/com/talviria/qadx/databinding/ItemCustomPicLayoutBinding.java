/*
 * Gives typed access to the item_custom_pic_layout layout: a LinearLayout root with a preview
 * image, a RelativeLayout and three text views. inflate produces the view tree and passes it to
 * bind. bind resolves all five children in a fixed order and throws naming the first absent one,
 * so a returned binding always has every field set.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class ItemCustomPicLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final RelativeLayout rlPlaceholder;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpload;

  /**
   * Private constructor, so instances come only from bind with already-verified children.
   */
  private ItemCustomPicLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPreview,
      @NonNull RelativeLayout rlPlaceholder, @NonNull TextView tvDelete, @NonNull TextView tvTitle,
      @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
    this.rlPlaceholder = rlPlaceholder;
    this.tvDelete = tvDelete;
    this.tvTitle = tvTitle;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomPicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomPicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so root is the layout's own top view. The parent argument
    // only contributes layout params unless attachToParent triggers the addView below.
    View root = inflater.inflate(R.layout.item_custom_pic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomPicLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. For example, a layout missing both tv_delete and tv_upload
    // reports only tv_delete, because tv_delete is checked third and tv_upload last.
    missingId: {
      id = R.id.iv_preview;
      ImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.rl_placeholder;
      RelativeLayout rlPlaceholder = rootView.findViewById(id);
      if (rlPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = rootView.findViewById(id);
      if (tvUpload == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root element; any other type throws ClassCastException.
      return new ItemCustomPicLayoutBinding((LinearLayout) rootView, ivPreview, rlPlaceholder,
          tvDelete, tvTitle, tvUpload);
    }
    // Reached only by a break, with id holding the missing child's ID, which is resolved to its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
