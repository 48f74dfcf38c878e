/*
 * Gives typed access to the fifteen child views of the activity_certificate_detail layout, whose
 * root is a NestedScrollView. inflate turns the layout into a view tree and passes it to bind, and
 * bind can also wrap a tree inflated elsewhere. bind resolves four ImageViews, one RelativeLayout
 * and ten TextViews in a fixed order. It stops at the first view that is absent and throws with
 * its resource name, so a binding it returns has every field set.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class ActivityCertificateDetailBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because the constructor and getRoot use that type. bind casts the
   * incoming view to it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivSeed;

  @NonNull
  public final ImageView ivValidate;

  /**
   * The RelativeLayout with ID rlTop. Like the other fields, findViewById looks for it anywhere
   * below the root, not only among the root's direct children.
   */
  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvCertificatenName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvInvadateDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumOne;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private. bind is the only caller, and it calls this only after all fifteen lookups returned
   * non-null.
   */
  private ActivityCertificateDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivLogo, @NonNull ImageView ivQrcode, @NonNull ImageView ivSeed,
      @NonNull ImageView ivValidate, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvCertificatenName, @NonNull TextView tvDate, @NonNull TextView tvDes,
      @NonNull TextView tvInvadateDate, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvNumOne, @NonNull TextView tvPosition, @NonNull TextView tvSource,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivQrcode = ivQrcode;
    this.ivSeed = ivSeed;
    this.ivValidate = ivValidate;
    this.rlTop = rlTop;
    this.tvCertificatenName = tvCertificatenName;
    this.tvDate = tvDate;
    this.tvDes = tvDes;
    this.tvInvadateDate = tvInvadateDate;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvNumOne = tvNumOne;
    this.tvPosition = tvPosition;
    this.tvSource = tvSource;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a standalone tree: with a null parent, no layout params are derived for the root and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. attachToRoot is false, so the inflater
    // returns the new root itself rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_certificate_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificateDetailBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Each lookup assigns id first. So when a null result breaks out of this block, id names the
    // view that was missing, and the later lookups are skipped.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivQrcode;
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.ivSeed;
      ImageView ivSeed = rootView.findViewById(id);
      if (ivSeed == null) {
        break missingId;
      }

      id = R.id.ivValidate;
      ImageView ivValidate = rootView.findViewById(id);
      if (ivValidate == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvCertificatenName;
      TextView tvCertificatenName = rootView.findViewById(id);
      if (tvCertificatenName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvInvadateDate;
      TextView tvInvadateDate = rootView.findViewById(id);
      if (tvInvadateDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvNumOne;
      TextView tvNumOne = rootView.findViewById(id);
      if (tvNumOne == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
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

      // The cast to NestedScrollView happens only after every lookup has passed. A root of another
      // type then fails here with ClassCastException rather than the NullPointerException below.
      return new ActivityCertificateDetailBinding((NestedScrollView) rootView, ivLogo, ivQrcode,
          ivSeed, ivValidate, rlTop, tvCertificatenName, tvDate, tvDes, tvInvadateDate, tvName,
          tvNum, tvNumOne, tvPosition, tvSource, tvTitle);
    }
    // The message names the resource, for example com.talviria.qadx:id/tvTitle when the last lookup
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown for any absent ID, so callers see the same exception type
    // whichever view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
