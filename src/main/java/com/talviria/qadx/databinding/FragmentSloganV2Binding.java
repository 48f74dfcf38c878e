/*
 * Binds the slogan screen layout: a ConstraintLayout root holding a banner pager, a clock button,
 * an image and a frame container. bind checks the four child IDs in a fixed order and stops at the
 * first one that is absent, reporting it by resource name. The root is exposed twice, via getRoot
 * and layoutSloganRoot, which always refer to the same object.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentSloganV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final Button btnClock;

  @NonNull
  public final ImageView ivSlogan2;

  @NonNull
  public final FrameLayout layoutSlogan2;

  @NonNull
  public final ConstraintLayout layoutSloganRoot;

  private FragmentSloganV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull Button btnClock, @NonNull ImageView ivSlogan2,
      @NonNull FrameLayout layoutSlogan2, @NonNull ConstraintLayout layoutSloganRoot) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.btnClock = btnClock;
    this.ivSlogan2 = ivSlogan2;
    this.layoutSlogan2 = layoutSlogan2;
    this.layoutSloganRoot = layoutSloganRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSloganV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSloganV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root itself; the optional
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_slogan_v2, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSloganV2Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on break it holds exactly the ID that was not found;
    // for example, if banner_view resolves but btn_clock does not, the error names btn_clock and
    // the later IDs are never checked.
    missingId: {
      id = R.id.banner_view;
      BannerViewPager bannerView = (BannerViewPager) rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.btn_clock;
      Button btnClock = (Button) rootView.findViewById(id);
      if (btnClock == null) {
        break missingId;
      }

      id = R.id.iv_slogan2;
      ImageView ivSlogan2 = (ImageView) rootView.findViewById(id);
      if (ivSlogan2 == null) {
        break missingId;
      }

      id = R.id.layout_slogan2;
      FrameLayout layoutSlogan2 = (FrameLayout) rootView.findViewById(id);
      if (layoutSlogan2 == null) {
        break missingId;
      }

      // Not looked up by ID: the root view itself plays this role, so no missing-ID check applies.
      ConstraintLayout layoutSloganRoot = (ConstraintLayout) rootView;

      return new FragmentSloganV2Binding((ConstraintLayout) rootView, bannerView, btnClock,
          ivSlogan2, layoutSlogan2, layoutSloganRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
