/*
 * Gives typed access to the item_culture_layout layout: a LinearLayout root holding two image
 * views, a RelativeLayout and three text views. inflate creates the tree and delegates to bind.
 * bind checks all six children in a fixed order before building the wrapper, so every public field
 * of a returned instance is non-null.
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

public final class ItemCultureLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  /**
   * Private constructor: bind is the only caller, and it supplies children it has already checked
   * for null.
   */
  private ItemCultureLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivHeader, @NonNull RelativeLayout rlContent, @NonNull TextView tvHeader,
      @NonNull TextView tvName, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivHeader = ivHeader;
    this.rlContent = rlContent;
    this.tvHeader = tvHeader;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCultureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCultureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Because attachToRoot is
    // false, the inflater returns the root view, which bind expects.
    View root = inflater.inflate(R.layout.item_culture_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCultureLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in field order, and the first null breaks out of the block. For example,
    // a layout with iv_cover, iv_header and rl_content but no tv_header reports tv_header,
    // whatever follows it.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // The root element must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemCultureLayoutBinding((LinearLayout) rootView, ivCover, ivHeader, rlContent,
          tvHeader, tvName, tvState);
    }
    // This line is reached only through a break, so id is one of the six IDs above. The message
    // uses that resource's full name rather than its raw integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
