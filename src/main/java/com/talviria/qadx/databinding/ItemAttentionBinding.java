/*
 * Binds item_attention, a LinearLayout root holding a ShapeableImageView, ivIcon, and three
 * TextViews: cancelAttention, tvDesc and tvName. bind resolves these four children by ID and
 * throws NullPointerException naming the first one it cannot find. inflate builds the tree and
 * delegates to bind.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.talviria.qadx.R;

public final class ItemAttentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelAttention;

  /**
   * Typed as the Material ShapeableImageView, so code using this field can reach its shape
   * appearance API without a cast.
   */
  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private ItemAttentionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelAttention, @NonNull ShapeableImageView ivIcon,
      @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cancelAttention = cancelAttention;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttentionBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in this order: cancel_attention, iv_icon, tv_desc, tv_name. Because id is set
    // just before each lookup, the exception names the earliest missing one, for instance iv_icon
    // if both it and tv_name are absent.
    missingId: {
      id = R.id.cancel_attention;
      TextView cancelAttention = rootView.findViewById(id);
      if (cancelAttention == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ShapeableImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemAttentionBinding((LinearLayout) rootView, cancelAttention, ivIcon, tvDesc,
          tvName);
    }
    // Only a break reaches this point. The message joins a fixed prefix with the full resource
    // name of the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
