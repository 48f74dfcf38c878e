/*
 * Gives typed access to the four child views of the item_bylanguage_view layout and its
 * RelativeLayout root. inflate builds the tree and passes the root to bind. bind finds each view
 * by ID in turn and either builds the binding or throws, naming the first missing one. The fields
 * are final, so one instance stays tied to one inflated tree.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class ItemBylanguageViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView celebrity;

  @NonNull
  public final TextView enterpriseSlogan;

  /**
   * ivBanner is the only image field; the view under iv_banner must be an AppCompatImageView or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final TextView tvRead;

  private ItemBylanguageViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView celebrity,
      @NonNull TextView enterpriseSlogan, @NonNull AppCompatImageView ivBanner,
      @NonNull TextView tvRead) {
    this.rootView = rootView;
    this.celebrity = celebrity;
    this.enterpriseSlogan = enterpriseSlogan;
    this.ivBanner = ivBanner;
    this.tvRead = tvRead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBylanguageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBylanguageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always gets this layout's own root; parent, if non-null,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_bylanguage_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBylanguageViewBinding bind(@NonNull View rootView) {
    int id;
    // The order is celebrity, enterprise_slogan, iv_banner, tvRead; for example, with tvRead
    // absent, the first three checks pass and the fourth breaks with id equal to R.id.tvRead.
    missingId: {
      id = R.id.celebrity;
      TextView celebrity = rootView.findViewById(id);
      if (celebrity == null) {
        break missingId;
      }

      id = R.id.enterprise_slogan;
      TextView enterpriseSlogan = rootView.findViewById(id);
      if (enterpriseSlogan == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      AppCompatImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tvRead;
      TextView tvRead = rootView.findViewById(id);
      if (tvRead == null) {
        break missingId;
      }

      return new ItemBylanguageViewBinding((RelativeLayout) rootView, celebrity, enterpriseSlogan,
          ivBanner, tvRead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
