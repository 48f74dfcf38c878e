/*
 * Binds the fragment_slogan layout, whose RelativeLayout root doubles as the accordingToDisappear
 * field, and looks up one more view, banner_view, typed as a BannerViewPager from the
 * com.zhpan.bannerview package.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentSloganBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout accordingToDisappear;

  @NonNull
  public final BannerViewPager bannerView;

  private FragmentSloganBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout accordingToDisappear, @NonNull BannerViewPager bannerView) {
    this.rootView = rootView;
    this.accordingToDisappear = accordingToDisappear;
    this.bannerView = bannerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSloganBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSloganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_slogan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSloganBinding bind(@NonNull View rootView) {
    // The root layout itself is the accordingToDisappear view.
    RelativeLayout accordingToDisappear = (RelativeLayout) rootView;

    int id;
    // The cast above runs before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException even when banner_view is present; banner_view is the only required child.
    missingId: {
      id = R.id.banner_view;
      BannerViewPager bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      // accordingToDisappear and rootView are the same object, so getRoot() and that field return
      // one view.
      return new FragmentSloganBinding((RelativeLayout) rootView, accordingToDisappear, bannerView
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
