/*
 * Binds the item_list_video_skeleton layout, a LinearLayout holding four BorderTextView cells, to
 * typed fields. inflate creates the tree and hands the root to bind. bind can also be used on its
 * own with a root inflated elsewhere. bind checks the four ids in a fixed order and builds the
 * holder only when every one is present, otherwise it throws naming the first id that is missing.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;
import com.talviria.qadx.ui.view.BorderTextView;

public final class ItemListVideoSkeletonBinding implements ViewBinding {
  /**
   * Root of the item; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BorderTextView duration;

  @NonNull
  public final BorderTextView playVolume;

  @NonNull
  public final BorderTextView tvSubTitle;

  @NonNull
  public final BorderTextView videoChart;

  /**
   * Private, so the four non-null fields can only be set by bind.
   */
  private ItemListVideoSkeletonBinding(@NonNull LinearLayout rootView,
      @NonNull BorderTextView duration, @NonNull BorderTextView playVolume,
      @NonNull BorderTextView tvSubTitle, @NonNull BorderTextView videoChart) {
    this.rootView = rootView;
    this.duration = duration;
    this.playVolume = playVolume;
    this.tvSubTitle = tvSubTitle;
    this.videoChart = videoChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListVideoSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListVideoSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout parameters; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.item_list_video_skeleton, parent, false);
    // When this is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListVideoSkeletonBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.duration;
      // findViewById is generic, so if a view with this id exists but is not a BorderTextView, the
      // assignment throws ClassCastException rather than yielding null.
      BorderTextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.playVolume;
      BorderTextView playVolume = rootView.findViewById(id);
      if (playVolume == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      BorderTextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.video_chart;
      BorderTextView videoChart = rootView.findViewById(id);
      if (videoChart == null) {
        break missingId;
      }

      // The cast requires the inflated root itself to be a LinearLayout.
      return new ItemListVideoSkeletonBinding((LinearLayout) rootView, duration, playVolume,
          tvSubTitle, videoChart);
    }
    // For example, if duration and playVolume resolve but tv_sub_title does not, id equals
    // R.id.tv_sub_title here and the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
