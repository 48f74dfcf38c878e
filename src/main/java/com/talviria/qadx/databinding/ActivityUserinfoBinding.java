/*
 * Connects the activity_userinfo layout to code by holding final references to its eight child
 * views: a RelativeLayout, a CircleImageView, an ImageView and five TextViews under a LinearLayout
 * root. inflate creates the tree, optionally adds it to a parent, and passes the root to bind.
 * bind searches the root for each id in turn. It either returns a complete binding or throws a
 * NullPointerException naming the first id it failed to find.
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
import com.talviria.qadx.ui.view.CircleImageView;

public final class ActivityUserinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout headMessageEditLayout;

  @NonNull
  public final CircleImageView headPhotoIv;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvIdcard;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * All nine references, root included, are assigned once here and never changed, so a binding
   * stays tied to the view tree it was created from. Re-inflating means creating a new binding.
   */
  private ActivityUserinfoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout headMessageEditLayout, @NonNull CircleImageView headPhotoIv,
      @NonNull ImageView imgMore, @NonNull TextView tvDepartment, @NonNull TextView tvIdcard,
      @NonNull TextView tvMore, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.headMessageEditLayout = headMessageEditLayout;
    this.headPhotoIv = headPhotoIv;
    this.imgMore = imgMore;
    this.tvDepartment = tvDepartment;
    this.tvIdcard = tvIdcard;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, the only combination that works without a
    // container, because attaching calls addView on the parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserinfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order the constructor takes its arguments, starting with
      // headMessage_edit_layout. This order decides which id the error message names when several
      // are missing.
      id = R.id.headMessage_edit_layout;
      RelativeLayout headMessageEditLayout = rootView.findViewById(id);
      if (headMessageEditLayout == null) {
        break missingId;
      }

      id = R.id.headPhoto_iv;
      CircleImageView headPhotoIv = rootView.findViewById(id);
      if (headPhotoIv == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = rootView.findViewById(id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_idcard;
      TextView tvIdcard = rootView.findViewById(id);
      if (tvIdcard == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ActivityUserinfoBinding((LinearLayout) rootView, headMessageEditLayout,
          headPhotoIv, imgMore, tvDepartment, tvIdcard, tvMore, tvName, tvPhone);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // which is easier to read in a crash report than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
