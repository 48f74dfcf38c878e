/*
 * Binds the fragment_micro_video_player layout to typed fields: twenty-two child views found by
 * ID, plus the root, which also serves as containerLayout. inflate builds the layout and passes
 * its root to bind, and bind can also be called on a tree inflated elsewhere. bind checks the
 * children one by one in a fixed order and stops at the first absent one, reporting its resource
 * name. It calls the private constructor only after all twenty-two are found, so every field of a
 * returned binding is non-null.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.talviria.qadx.R;

public final class FragmentMicroVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView again;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  /**
   * Not looked up by ID: bind fills it by casting the root, so it and rootView are the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView fullScreen;

  @NonNull
  public final AppCompatImageView ivAudioGif;

  @NonNull
  public final AppCompatImageView ivFullHalf;

  @NonNull
  public final AppCompatImageView ivPlayPause;

  @NonNull
  public final LinearLayoutCompat layoutPlayedTime;

  @NonNull
  public final LinearLayoutCompat listDefinition;

  /**
   * Typed as the AVLoadingIndicatorView from the com.wang.avi library, so the view under
   * load_the_film must be that class or bind fails on the cast.
   */
  @NonNull
  public final AVLoadingIndicatorView loadTheFilm;

  @NonNull
  public final ImageView mSwitchFigure;

  @NonNull
  public final TextView position;

  @NonNull
  public final RelativeLayout recommendedLesson;

  /**
   * Found under R.id.recyclerView, a camel-case ID unlike most IDs in this layout. A layout change
   * must keep that exact spelling or bind throws.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final ImageView theNextStep;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final LinearLayout toSuspend;

  @NonNull
  public final AppCompatTextView tvDefinition;

  @NonNull
  public final AppCompatTextView tvTimeInfo;

  @NonNull
  public final AppCompatTextView tvTitleBack;

  /**
   * Despite the tv prefix this is a TextureView, found under R.id.tv_video, and text-view methods
   * are not available on it.
   */
  @NonNull
  public final TextureView tvVideo;

  @NonNull
  public final RelativeLayout videoSwitch;

  private FragmentMicroVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView again, @NonNull LinearLayoutCompat bottomLayout,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView fullScreen,
      @NonNull AppCompatImageView ivAudioGif, @NonNull AppCompatImageView ivFullHalf,
      @NonNull AppCompatImageView ivPlayPause, @NonNull LinearLayoutCompat layoutPlayedTime,
      @NonNull LinearLayoutCompat listDefinition, @NonNull AVLoadingIndicatorView loadTheFilm,
      @NonNull ImageView mSwitchFigure, @NonNull TextView position,
      @NonNull RelativeLayout recommendedLesson, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatSeekBar seekBar, @NonNull ImageView theNextStep,
      @NonNull TextView titleName, @NonNull LinearLayout toSuspend,
      @NonNull AppCompatTextView tvDefinition, @NonNull AppCompatTextView tvTimeInfo,
      @NonNull AppCompatTextView tvTitleBack, @NonNull TextureView tvVideo,
      @NonNull RelativeLayout videoSwitch) {
    this.rootView = rootView;
    this.again = again;
    this.bottomLayout = bottomLayout;
    this.containerLayout = containerLayout;
    this.fullScreen = fullScreen;
    this.ivAudioGif = ivAudioGif;
    this.ivFullHalf = ivFullHalf;
    this.ivPlayPause = ivPlayPause;
    this.layoutPlayedTime = layoutPlayedTime;
    this.listDefinition = listDefinition;
    this.loadTheFilm = loadTheFilm;
    this.mSwitchFigure = mSwitchFigure;
    this.position = position;
    this.recommendedLesson = recommendedLesson;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.theNextStep = theNextStep;
    this.titleName = titleName;
    this.toSuspend = toSuspend;
    this.tvDefinition = tvDefinition;
    this.tvTimeInfo = tvTimeInfo;
    this.tvTitleBack = tvTitleBack;
    this.tvVideo = tvVideo;
    this.videoSwitch = videoSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMicroVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMicroVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only reads the parent for layout params.
    // The explicit addView below does the attaching, and it throws NullPointerException if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.fragment_micro_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMicroVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any missing child breaks out to the error path after it and skips the
    // constructor call. id always holds the ID of the lookup that just ran, so the message names
    // the culprit.
    missingId: {
      id = R.id.again;
      ImageView again = (ImageView) rootView.findViewById(id);
      if (again == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayoutCompat bottomLayout = (LinearLayoutCompat) rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The root cast sits between the bottom_layout and full_screen checks and performs no
      // lookup, so id is left unchanged. A root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-ID error.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.full_screen;
      ImageView fullScreen = (ImageView) rootView.findViewById(id);
      if (fullScreen == null) {
        break missingId;
      }

      id = R.id.iv_audio_gif;
      AppCompatImageView ivAudioGif = (AppCompatImageView) rootView.findViewById(id);
      if (ivAudioGif == null) {
        break missingId;
      }

      id = R.id.iv_full_half;
      AppCompatImageView ivFullHalf = (AppCompatImageView) rootView.findViewById(id);
      if (ivFullHalf == null) {
        break missingId;
      }

      id = R.id.iv_play_pause;
      AppCompatImageView ivPlayPause = (AppCompatImageView) rootView.findViewById(id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.layout_played_time;
      LinearLayoutCompat layoutPlayedTime = (LinearLayoutCompat) rootView.findViewById(id);
      if (layoutPlayedTime == null) {
        break missingId;
      }

      id = R.id.list_definition;
      LinearLayoutCompat listDefinition = (LinearLayoutCompat) rootView.findViewById(id);
      if (listDefinition == null) {
        break missingId;
      }

      id = R.id.load_the_film;
      AVLoadingIndicatorView loadTheFilm = (AVLoadingIndicatorView) rootView.findViewById(id);
      if (loadTheFilm == null) {
        break missingId;
      }

      // The ID keeps its mixed-case spelling, mSwitch_figure, and must match the layout exactly.
      id = R.id.mSwitch_figure;
      ImageView mSwitchFigure = (ImageView) rootView.findViewById(id);
      if (mSwitchFigure == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = (TextView) rootView.findViewById(id);
      if (position == null) {
        break missingId;
      }

      id = R.id.recommended_lesson;
      RelativeLayout recommendedLesson = (RelativeLayout) rootView.findViewById(id);
      if (recommendedLesson == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = (AppCompatSeekBar) rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.the_next_step;
      ImageView theNextStep = (ImageView) rootView.findViewById(id);
      if (theNextStep == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = (TextView) rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.to_suspend;
      LinearLayout toSuspend = (LinearLayout) rootView.findViewById(id);
      if (toSuspend == null) {
        break missingId;
      }

      id = R.id.tv_definition;
      AppCompatTextView tvDefinition = (AppCompatTextView) rootView.findViewById(id);
      if (tvDefinition == null) {
        break missingId;
      }

      id = R.id.tv_time_info;
      AppCompatTextView tvTimeInfo = (AppCompatTextView) rootView.findViewById(id);
      if (tvTimeInfo == null) {
        break missingId;
      }

      id = R.id.tv_title_back;
      AppCompatTextView tvTitleBack = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitleBack == null) {
        break missingId;
      }

      // If several views are missing, only the first in this order is reported. For example, with
      // both tv_video and video_switch absent, the break at this check leaves id at R.id.tv_video,
      // and video_switch is never looked up.
      id = R.id.tv_video;
      TextureView tvVideo = (TextureView) rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.video_switch;
      RelativeLayout videoSwitch = (RelativeLayout) rootView.findViewById(id);
      if (videoSwitch == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the root is passed twice, as
      // rootView and as containerLayout. Several parameters share a type, such as the four
      // ImageView ones, so a reordering here would still compile but wire the wrong views.
      return new FragmentMicroVideoPlayerBinding((ConstraintLayout) rootView, again, bottomLayout,
          containerLayout, fullScreen, ivAudioGif, ivFullHalf, ivPlayPause, layoutPlayedTime,
          listDefinition, loadTheFilm, mSwitchFigure, position, recommendedLesson, recyclerView,
          seekBar, theNextStep, titleName, toSuspend, tvDefinition, tvTimeInfo, tvTitleBack,
          tvVideo, videoSwitch);
    }
    // getResourceName gives the full package:id/entry form of the failing ID, so the
    // NullPointerException says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
