/*
 * Binds item_certificate, a RelativeLayout root with an ImageView ivValidate, a LinearLayout
 * layoutText and TextViews tvDate, tvLook, tvSource, tvTitle and tvType. bind finds these seven
 * children by ID in a fixed order and exposes the root a second time as rl. It throws
 * NullPointerException naming the first child it cannot find.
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

public final class ItemCertificateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivValidate;

  @NonNull
  public final LinearLayout layoutText;

  /**
   * rl holds the same RelativeLayout as the root view, not a separate child, so changes made
   * through rl act on getRoot().
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private ItemCertificateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivValidate,
      @NonNull LinearLayout layoutText, @NonNull RelativeLayout rl, @NonNull TextView tvDate,
      @NonNull TextView tvLook, @NonNull TextView tvSource, @NonNull TextView tvTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivValidate = ivValidate;
    this.layoutText = layoutText;
    this.rl = rl;
    this.tvDate = tvDate;
    this.tvLook = tvLook;
    this.tvSource = tvSource;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertificateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivValidate;
      ImageView ivValidate = rootView.findViewById(id);
      if (ivValidate == null) {
        break missingId;
      }

      // layoutText is fetched as a LinearLayout. If the view with this ID has another type, the
      // assignment throws ClassCastException instead of taking the missing-view path.
      id = R.id.layout_text;
      LinearLayout layoutText = rootView.findViewById(id);
      if (layoutText == null) {
        break missingId;
      }

      // This step does not touch id, so a failed later lookup still reports its own ID. The cast
      // throws ClassCastException if the root is not a RelativeLayout, before the tvDate lookup
      // runs.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLook;
      TextView tvLook = rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView tvSource = rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as rl. Arguments follow the constructor's
      // parameter order, and since five of them are TextViews, a swap would compile and misbind
      // them.
      return new ItemCertificateBinding((RelativeLayout) rootView, ivValidate, layoutText,
          rl, tvDate, tvLook, tvSource, tvTitle, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
