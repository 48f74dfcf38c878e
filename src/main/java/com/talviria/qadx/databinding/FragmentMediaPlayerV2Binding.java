/*
 * Binds the fragment_media_player_v2 layout to typed fields: five child views found by ID, plus
 * the root, which is also exposed as containerLayout. Callers either call inflate, which builds
 * the layout and hands its root to bind, or call bind directly on a tree they already hold. bind
 * looks up each child in a fixed order and builds the object only when all are found, so every
 * field of a returned binding is non-null.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bytedance.playerkit.player.playback.VideoView;
import com.talviria.qadx.R;

public final class FragmentMediaPlayerV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root instead of searching for it, so this field never
   * triggers the missing-ID error.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView ivAudioGif;

  @NonNull
  public final LinearLayoutCompat layoutPlayedTime;

  @NonNull
  public final AppCompatTextView tvPlayedTime;

  @NonNull
  public final AppCompatTextView tvSeekTo;

  @NonNull
  public final VideoView videoView;

  private FragmentMediaPlayerV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView ivAudioGif,
      @NonNull LinearLayoutCompat layoutPlayedTime, @NonNull AppCompatTextView tvPlayedTime,
      @NonNull AppCompatTextView tvSeekTo, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.ivAudioGif = ivAudioGif;
    this.layoutPlayedTime = layoutPlayedTime;
    this.tvPlayedTime = tvPlayedTime;
    this.tvSeekTo = tvSeekTo;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaPlayerV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaPlayerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params for it.
    // Attaching happens below, and that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_media_player_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaPlayerV2Binding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so a break leaves id naming the first view
    // not found. For example, if tv_played_time is absent, the two earlier checks pass and id
    // holds R.id.tv_played_time.
    missingId: {
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.iv_audio_gif;
      ImageView ivAudioGif = (ImageView) rootView.findViewById(id);
      if (ivAudioGif == null) {
        break missingId;
      }

      id = R.id.layout_played_time;
      LinearLayoutCompat layoutPlayedTime = (LinearLayoutCompat) rootView.findViewById(id);
      if (layoutPlayedTime == null) {
        break missingId;
      }

      id = R.id.tv_played_time;
      AppCompatTextView tvPlayedTime = (AppCompatTextView) rootView.findViewById(id);
      if (tvPlayedTime == null) {
        break missingId;
      }

      id = R.id.tv_seek_to;
      AppCompatTextView tvSeekTo = (AppCompatTextView) rootView.findViewById(id);
      if (tvSeekTo == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = (VideoView) rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new FragmentMediaPlayerV2Binding((ConstraintLayout) rootView, containerLayout,
          ivAudioGif, layoutPlayedTime, tvPlayedTime, tvSeekTo, videoView);
    }
    // Turns the numeric ID into a readable name of the form package:id/entry for the message. A
    // view that exists but has the wrong type fails on its cast with ClassCastException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
