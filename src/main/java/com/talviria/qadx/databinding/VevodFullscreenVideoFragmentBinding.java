/*
 * Binds vevod_fullscreen_video_fragment, whose only bound view is its FrameLayout root. bind does
 * no id lookup, because the root itself serves as videoViewContainer.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class VevodFullscreenVideoFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Always the same object as rootView; bind sets it from the root.
   */
  @NonNull
  public final FrameLayout videoViewContainer;

  private VevodFullscreenVideoFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout videoViewContainer) {
    this.rootView = rootView;
    this.videoViewContainer = videoViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VevodFullscreenVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VevodFullscreenVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vevod_fullscreen_video_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VevodFullscreenVideoFragmentBinding bind(@NonNull View rootView) {
    // Explicit check despite @NonNull: casting null would succeed and leave both fields null, so a
    // null root is rejected here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException when the root is not a FrameLayout.
    FrameLayout videoViewContainer = (FrameLayout) rootView;

    return new VevodFullscreenVideoFragmentBinding((FrameLayout) rootView, videoViewContainer);
  }
}
