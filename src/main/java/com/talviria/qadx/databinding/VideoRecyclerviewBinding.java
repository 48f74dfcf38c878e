/*
 * Binds video_recyclerview, a LinearLayout root holding a single TextureView that bind requires.
 * Without that view, bind throws a NullPointerException naming R.id.tv_video instead of returning.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class VideoRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.tv_video; bind's assignment casts to TextureView, so another view class at
   * that id throws ClassCastException.
   */
  @NonNull
  public final TextureView tvVideo;

  private VideoRecyclerviewBinding(@NonNull LinearLayout rootView, @NonNull TextureView tvVideo) {
    this.rootView = rootView;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When attachToParent is true, the addView below does
    // it, and parent must be non-null.
    View root = inflater.inflate(R.layout.video_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoRecyclerviewBinding bind(@NonNull View rootView) {
    // The lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_video;
      TextureView tvVideo = rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so any other root class throws
      // ClassCastException.
      return new VideoRecyclerviewBinding((LinearLayout) rootView, tvVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
