/*
 * Binds the fragment_home_banner_v2 layout, a ConstraintLayout root holding one BannerViewPager.
 * inflate builds the tree and passes it to bind. bind finds the banner by ID and throws
 * NullPointerException with its resource name when it is absent.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Holds the banner and the root; both are fixed at construction.
 */
public final class FragmentHomeBannerV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  private FragmentHomeBannerV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBannerV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBannerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the ConstraintLayout root; with attachToParent true and
    // a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_banner_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBannerV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With a single lookup, id is set only on the failure path before the break, which is enough
      // for the read after the block.
      BannerViewPager bannerView = rootView.findViewById(R.id.banner_view);
      if (bannerView == null) {
        id = R.id.banner_view;
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentHomeBannerV2Binding((ConstraintLayout) rootView, bannerView);
    }
    // Turns the banner's ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
