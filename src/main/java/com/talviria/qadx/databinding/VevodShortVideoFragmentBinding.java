/*
 * Binds vevod_short_video_fragment, whose root is a ShortVideoSceneView. The binding has no child
 * fields, so it only exposes that root, with its specific type, through getRoot.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.ShortVideoSceneView;
import com.talviria.qadx.R;

public final class VevodShortVideoFragmentBinding implements ViewBinding {
  @NonNull
  private final ShortVideoSceneView rootView;

  private VevodShortVideoFragmentBinding(@NonNull ShortVideoSceneView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShortVideoSceneView getRoot() {
    return rootView;
  }

  @NonNull
  public static VevodShortVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VevodShortVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by the addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.vevod_short_video_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VevodShortVideoFragmentBinding bind(@NonNull View rootView) {
    // Guards against null because the cast below would let a null through and leave the binding
    // with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is any other view class.
    return new VevodShortVideoFragmentBinding((ShortVideoSceneView) rootView);
  }
}
