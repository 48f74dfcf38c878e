/*
 * Wraps one inflated layout that holds a single VideoView under a FrameLayout root. inflate builds
 * the view tree, optionally adds it to a parent, and hands the root to bind. bind looks up the
 * VideoView and stores it with the root, or throws if the layout lacks it, so no instance ever
 * exists with a missing view.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bytedance.playerkit.player.playback.VideoView;
import com.talviria.qadx.R;

public final class ActivityHsvideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VideoView videoView;

  private ActivityHsvideoBinding(@NonNull FrameLayout rootView, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHsvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHsvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, so
    // bind gets the FrameLayout it casts to, while a non-null parent still supplies layout params.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_hsvideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHsvideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      VideoView videoView = rootView.findViewById(R.id.videoView);
      if (videoView == null) {
        id = R.id.videoView;
        break missingId;
      }

      return new ActivityHsvideoBinding((FrameLayout) rootView, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
