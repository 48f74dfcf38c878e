/*
 * Binds a layout whose root is a LinearLayout holding an ImageView and a BannerViewPager. Both
 * inflate overloads inflate the layout and hand the root to bind. bind looks up each required
 * child by id and returns a binding only if every child is found. Otherwise it throws an exception
 * that names the first missing id.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;
import com.zhpan.bannerview.BannerViewPager;

public final class OpeningthefigureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final BannerViewPager mBannerViewMyDialog;

  private OpeningthefigureBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
      @NonNull BannerViewPager mBannerViewMyDialog) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.mBannerViewMyDialog = mBannerViewMyDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpeningthefigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpeningthefigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added by hand, so the returned root is
    // the layout's own view and not the parent; when attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.openingthefigure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpeningthefigureBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id it
    // searched for, so the message names the first missing view, checking cancel before
    // mBannerViewMyDialog.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.mBannerViewMyDialog;
      BannerViewPager mBannerViewMyDialog = rootView.findViewById(id);
      if (mBannerViewMyDialog == null) {
        break missingId;
      }

      // The cast needs the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new OpeningthefigureBinding((LinearLayout) rootView, cancel, mBannerViewMyDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
