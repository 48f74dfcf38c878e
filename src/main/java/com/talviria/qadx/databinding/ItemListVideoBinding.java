/*
 * Gives typed access to the LinearLayout root and the four child views of an inflated
 * item_list_video tree, one of them an AppCompatImageView. Callers use either inflate overload, or
 * bind on an existing tree. inflate always passes through bind, which finds every child before
 * building the object, so no field is left null.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class ItemListVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView playVolume;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final AppCompatImageView videoChart;

  private ItemListVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView duration,
      @NonNull TextView playVolume, @NonNull TextView tvSubTitle,
      @NonNull AppCompatImageView videoChart) {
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
  public static ItemListVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached, for callers that
    // add it to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. For example, if playVolume is absent, id still equals the
    // playVolume ID when the break lands below, and tv_sub_title and video_chart are never
    // searched.
    missingId: {
      id = R.id.duration;
      TextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.playVolume;
      TextView playVolume = rootView.findViewById(id);
      if (playVolume == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.video_chart;
      AppCompatImageView videoChart = rootView.findViewById(id);
      if (videoChart == null) {
        break missingId;
      }

      // The cast requires the top of the tree to be a LinearLayout; a different root type throws
      // ClassCastException here.
      return new ItemListVideoBinding((LinearLayout) rootView, duration, playVolume, tvSubTitle,
          videoChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
