/*
 * Binds the recommend_the_video layout: a LinearLayout root with a course TextView and a figure
 * ImageView. The inflate methods end in bind, which looks both views up by ID and throws
 * NullPointerException naming the first one missing; otherwise it builds the binding.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class RecommendTheVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView course;

  @NonNull
  public final ImageView figure;

  /**
   * Refers to the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout switchTheVideo;

  private RecommendTheVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView course,
      @NonNull ImageView figure, @NonNull LinearLayout switchTheVideo) {
    this.rootView = rootView;
    this.course = course;
    this.figure = figure;
    this.switchTheVideo = switchTheVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendTheVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendTheVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recommend_the_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendTheVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.course;
      TextView course = rootView.findViewById(id);
      if (course == null) {
        break missingId;
      }

      id = R.id.figure;
      ImageView figure = rootView.findViewById(id);
      if (figure == null) {
        break missingId;
      }

      // Not looked up: the root is cast and reused. This step has no missing-ID case, and a root
      // of another type fails here with ClassCastException only after course and figure were
      // found.
      LinearLayout switchTheVideo = (LinearLayout) rootView;

      return new RecommendTheVideoBinding((LinearLayout) rootView, course, figure, switchTheVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
