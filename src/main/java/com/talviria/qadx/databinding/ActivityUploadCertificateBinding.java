/*
 * Gives typed access to the twelve child views of the activity_upload_certificate layout: a
 * CornerImageView, six ImageViews, a RelativeLayout and four TextViews under a LinearLayout root.
 * Code gets an instance either through inflate, which creates the tree and calls bind, or through
 * bind on a tree built elsewhere. bind resolves every child by id in a fixed order and constructs
 * the binding only when all twelve are present. Every public field is therefore non-null once
 * construction returns.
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
import com.talviria.qadx.ui.view.CornerImageView;

public final class ActivityUploadCertificateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CornerImageView iv;

  @NonNull
  public final ImageView ivAddOne;

  @NonNull
  public final ImageView ivAddTwo;

  @NonNull
  public final ImageView ivDeleteOne;

  @NonNull
  public final ImageView ivDeleteTwo;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final RelativeLayout rlTwo;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDesTwo;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private and is called only from bind, after every lookup has returned
   * non-null. This is what backs the NonNull annotations on the fields.
   */
  private ActivityUploadCertificateBinding(@NonNull LinearLayout rootView,
      @NonNull CornerImageView iv, @NonNull ImageView ivAddOne, @NonNull ImageView ivAddTwo,
      @NonNull ImageView ivDeleteOne, @NonNull ImageView ivDeleteTwo, @NonNull ImageView ivOne,
      @NonNull ImageView ivTwo, @NonNull RelativeLayout rlTwo, @NonNull TextView tvDes,
      @NonNull TextView tvDesTwo, @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivAddOne = ivAddOne;
    this.ivAddTwo = ivAddTwo;
    this.ivDeleteOne = ivDeleteOne;
    this.ivDeleteTwo = ivDeleteTwo;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.rlTwo = rlTwo;
    this.tvDes = tvDes;
    this.tvDesTwo = tvDesTwo;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding separately means the binding always wraps the
    // inflated LinearLayout. Otherwise it would wrap the parent that LayoutInflater returns when
    // it attaches the view itself.
    View root = inflater.inflate(R.layout.activity_upload_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadCertificateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before calling findViewById, so a break leaves id pointing at the
    // failing view. For example, a layout missing both ivTwo and tvSave reports ivTwo, because it
    // is checked earlier.
    missingId: {
      id = R.id.iv;
      // findViewById is generic in its return type, so this assignment is an unchecked cast. It
      // throws ClassCastException if the view with this id has a different type.
      CornerImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivAddOne;
      ImageView ivAddOne = rootView.findViewById(id);
      if (ivAddOne == null) {
        break missingId;
      }

      id = R.id.ivAddTwo;
      ImageView ivAddTwo = rootView.findViewById(id);
      if (ivAddTwo == null) {
        break missingId;
      }

      id = R.id.ivDeleteOne;
      ImageView ivDeleteOne = rootView.findViewById(id);
      if (ivDeleteOne == null) {
        break missingId;
      }

      id = R.id.ivDeleteTwo;
      ImageView ivDeleteTwo = rootView.findViewById(id);
      if (ivDeleteTwo == null) {
        break missingId;
      }

      id = R.id.ivOne;
      ImageView ivOne = rootView.findViewById(id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.ivTwo;
      ImageView ivTwo = rootView.findViewById(id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.rlTwo;
      RelativeLayout rlTwo = rootView.findViewById(id);
      if (rlTwo == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvDesTwo;
      TextView tvDesTwo = rootView.findViewById(id);
      if (tvDesTwo == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups, so a wrong root type shows up as
      // ClassCastException rather than as a missing-view error.
      return new ActivityUploadCertificateBinding((LinearLayout) rootView, iv, ivAddOne, ivAddTwo,
          ivDeleteOne, ivDeleteTwo, ivOne, ivTwo, rlTwo, tvDes, tvDesTwo, tvSave, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
