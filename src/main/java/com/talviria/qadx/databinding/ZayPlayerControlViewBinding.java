/*
 * Binds the child views of the zay_player_control_view layout to typed final fields, so callers
 * reach them without repeated lookups. Callers either use inflate, which builds the layout and
 * hands the new root to bind, or call bind on a root they already inflated. bind looks up seven
 * child views by id and throws a NullPointerException naming the first one it cannot find.
 * Otherwise it returns an instance holding the root and those seven views, and that instance stays
 * tied to that one view tree.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class ZayPlayerControlViewBinding implements ViewBinding {
  /**
   * getRoot returns this field, and it is typed as LinearLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView zayIvFullscreen;

  @NonNull
  public final ImageView zayIvPause;

  @NonNull
  public final ImageView zayIvStart;

  @NonNull
  public final SeekBar zaySbProgress;

  @NonNull
  public final TextView zayTvCurrentTime;

  @NonNull
  public final TextView zayTvDefinition;

  @NonNull
  public final TextView zayTvDuration;

  private ZayPlayerControlViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView zayIvFullscreen, @NonNull ImageView zayIvPause,
      @NonNull ImageView zayIvStart, @NonNull SeekBar zaySbProgress,
      @NonNull TextView zayTvCurrentTime, @NonNull TextView zayTvDefinition,
      @NonNull TextView zayTvDuration) {
    this.rootView = rootView;
    this.zayIvFullscreen = zayIvFullscreen;
    this.zayIvPause = zayIvPause;
    this.zayIvStart = zayIvStart;
    this.zaySbProgress = zaySbProgress;
    this.zayTvCurrentTime = zayTvCurrentTime;
    this.zayTvDefinition = zayTvDefinition;
    this.zayTvDuration = zayTvDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZayPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZayPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while attaching is left to
    // the next step so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.zay_player_control_view, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZayPlayerControlViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the error path below. Because lookups run in
    // order, the first missing view is the one reported: if both pause and duration are absent,
    // zay_iv_pause is named.
    missingId: {
      id = R.id.zay_iv_fullscreen;
      ImageView zayIvFullscreen = (ImageView) rootView.findViewById(id);
      if (zayIvFullscreen == null) {
        break missingId;
      }

      id = R.id.zay_iv_pause;
      ImageView zayIvPause = (ImageView) rootView.findViewById(id);
      if (zayIvPause == null) {
        break missingId;
      }

      id = R.id.zay_iv_start;
      ImageView zayIvStart = (ImageView) rootView.findViewById(id);
      if (zayIvStart == null) {
        break missingId;
      }

      id = R.id.zay_sb_progress;
      SeekBar zaySbProgress = (SeekBar) rootView.findViewById(id);
      if (zaySbProgress == null) {
        break missingId;
      }

      id = R.id.zay_tv_current_time;
      TextView zayTvCurrentTime = (TextView) rootView.findViewById(id);
      if (zayTvCurrentTime == null) {
        break missingId;
      }

      id = R.id.zay_tv_definition;
      TextView zayTvDefinition = (TextView) rootView.findViewById(id);
      if (zayTvDefinition == null) {
        break missingId;
      }

      id = R.id.zay_tv_duration;
      TextView zayTvDuration = (TextView) rootView.findViewById(id);
      if (zayTvDuration == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, and the cast requires the given root to be
      // a LinearLayout.
      return new ZayPlayerControlViewBinding((LinearLayout) rootView, zayIvFullscreen, zayIvPause,
          zayIvStart, zaySbProgress, zayTvCurrentTime, zayTvDefinition, zayTvDuration);
    }
    // id still holds the id of the lookup that failed, and it is turned into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
