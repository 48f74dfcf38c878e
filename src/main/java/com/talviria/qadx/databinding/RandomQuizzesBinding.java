/*
 * Binds the random_quizzes layout: a RelativeLayout root plus eight TextViews found by ID. The
 * inflate methods inflate the layout and call bind, which may also be given an existing tree. bind
 * checks each TextView in field order and throws NullPointerException naming the first missing ID;
 * otherwise it builds the binding.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class RandomQuizzesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root returned by getRoot, because bind fills it by casting rootView itself
   * rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQrCode;

  @NonNull
  public final TextView tvQuestionCount;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStatistics;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalScore;

  @NonNull
  public final TextView tvViewDetails;

  private RandomQuizzesBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout content,
      @NonNull TextView tvName, @NonNull TextView tvQrCode, @NonNull TextView tvQuestionCount,
      @NonNull TextView tvState, @NonNull TextView tvStatistics, @NonNull TextView tvTime,
      @NonNull TextView tvTotalScore, @NonNull TextView tvViewDetails) {
    this.rootView = rootView;
    this.content = content;
    this.tvName = tvName;
    this.tvQrCode = tvQrCode;
    this.tvQuestionCount = tvQuestionCount;
    this.tvState = tvState;
    this.tvStatistics = tvStatistics;
    this.tvTime = tvTime;
    this.tvTotalScore = tvTotalScore;
    this.tvViewDetails = tvViewDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RandomQuizzesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RandomQuizzesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.random_quizzes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandomQuizzesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any missing view is reported.
      RelativeLayout content = (RelativeLayout) rootView;

      // Each ID is saved to id before its lookup, so a break out of the labelled block leaves id
      // pointing at the view that was not found.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_qr_code;
      TextView tvQrCode = rootView.findViewById(id);
      if (tvQrCode == null) {
        break missingId;
      }

      id = R.id.tv_question_count;
      TextView tvQuestionCount = rootView.findViewById(id);
      if (tvQuestionCount == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_statistics;
      TextView tvStatistics = rootView.findViewById(id);
      if (tvStatistics == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total_score;
      TextView tvTotalScore = rootView.findViewById(id);
      if (tvTotalScore == null) {
        break missingId;
      }

      id = R.id.tv_view_details;
      TextView tvViewDetails = rootView.findViewById(id);
      if (tvViewDetails == null) {
        break missingId;
      }

      return new RandomQuizzesBinding((RelativeLayout) rootView, content, tvName, tvQrCode,
          tvQuestionCount, tvState, tvStatistics, tvTime, tvTotalScore, tvViewDetails);
    }
    // getResourceName gives the full name of the stored ID in package:type/entry form, so a
    // missing tv_state is reported by name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
