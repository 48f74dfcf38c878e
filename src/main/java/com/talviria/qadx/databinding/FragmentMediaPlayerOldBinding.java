/*
 * Binds the fragment_media_player_old layout, a ConstraintLayout root holding a ZAYCCPlayerView,
 * an image view, a LinearLayoutCompat and two AppCompatTextViews. Five of the six public views are
 * found by id. containerLayout is taken from the root without a lookup, so it and getRoot return
 * the same object. inflate creates the tree, and bind builds the object only once every looked-up
 * child is present.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;
import com.selbevia.player_cc.widget.ZAYCCPlayerView;

public final class FragmentMediaPlayerOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZAYCCPlayerView ccPlayerView;

  /**
   * This is the same object as rootView, so changes made through this field affect the view
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final AppCompatImageView ivSmallWindowPlay;

  @NonNull
  public final LinearLayoutCompat layoutPlayedTime;

  @NonNull
  public final AppCompatTextView tvPlayedTime;

  @NonNull
  public final AppCompatTextView tvSeekTo;

  private FragmentMediaPlayerOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZAYCCPlayerView ccPlayerView, @NonNull ConstraintLayout containerLayout,
      @NonNull AppCompatImageView ivSmallWindowPlay,
      @NonNull LinearLayoutCompat layoutPlayedTime, @NonNull AppCompatTextView tvPlayedTime,
      @NonNull AppCompatTextView tvSeekTo) {
    this.rootView = rootView;
    this.ccPlayerView = ccPlayerView;
    this.containerLayout = containerLayout;
    this.ivSmallWindowPlay = ivSmallWindowPlay;
    this.layoutPlayedTime = layoutPlayedTime;
    this.tvPlayedTime = tvPlayedTime;
    this.tvSeekTo = tvSeekTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaPlayerOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaPlayerOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, taking layout params from parent. It is attached by addView
    // only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_media_player_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaPlayerOldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only this lookup comes before the root cast below. A missing cc_player_view is therefore
      // reported with the missing-view exception even when the root is not a ConstraintLayout.
      id = R.id.cc_player_view;
      ZAYCCPlayerView ccPlayerView = rootView.findViewById(id);
      if (ccPlayerView == null) {
        break missingId;
      }

      // The root layout doubles as the container layout.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // If the root is not a ConstraintLayout, the cast above throws ClassCastException before
      // iv_small_window_play is searched. Unlike the other bindings, the type check here does not
      // wait until every child is found.
      id = R.id.iv_small_window_play;
      AppCompatImageView ivSmallWindowPlay = rootView.findViewById(id);
      if (ivSmallWindowPlay == null) {
        break missingId;
      }

      id = R.id.layout_played_time;
      LinearLayoutCompat layoutPlayedTime = rootView.findViewById(id);
      if (layoutPlayedTime == null) {
        break missingId;
      }

      id = R.id.tv_played_time;
      AppCompatTextView tvPlayedTime = rootView.findViewById(id);
      if (tvPlayedTime == null) {
        break missingId;
      }

      id = R.id.tv_seek_to;
      AppCompatTextView tvSeekTo = rootView.findViewById(id);
      if (tvSeekTo == null) {
        break missingId;
      }

      // This cast repeats the one made for containerLayout on the same object, so it cannot fail
      // at this point.
      return new FragmentMediaPlayerOldBinding((ConstraintLayout) rootView, ccPlayerView,
          containerLayout, ivSmallWindowPlay, layoutPlayedTime, tvPlayedTime, tvSeekTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
