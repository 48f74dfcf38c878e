/*
 * Gives typed access to the views of the activity_choice_exam_publish_success layout: a
 * LinearLayoutCompat root holding one image view and four text views. Both inflate overloads build
 * the root and hand it to bind. bind finds every child by ID before calling the private
 * constructor, so an instance never holds a null view.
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
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class ActivityChoiceExamPublishSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final AppCompatTextView tvBackToMain;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvViewDetails;

  private ActivityChoiceExamPublishSuccessBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivQrCode, @NonNull AppCompatTextView tvBackToMain,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvViewDetails) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.tvBackToMain = tvBackToMain;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvViewDetails = tvViewDetails;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoiceExamPublishSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoiceExamPublishSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Parent is still passed so it can supply the
    // root's layout params, and attaching happens through addView, so the root, not the parent, is
    // what gets bound. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_choice_exam_publish_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoiceExamPublishSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the first
    // missing view and skips the rest. If iv_qr_code and tv_back_to_main exist but tv_name does
    // not, the exception names tv_name and tv_time is never searched.
    missingId: {
      id = R.id.iv_qr_code;
      AppCompatImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tv_back_to_main;
      AppCompatTextView tvBackToMain = rootView.findViewById(id);
      if (tvBackToMain == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_view_details;
      AppCompatTextView tvViewDetails = rootView.findViewById(id);
      if (tvViewDetails == null) {
        break missingId;
      }

      // All five children were found; the cast requires the layout root to be a
      // LinearLayoutCompat, or it throws ClassCastException.
      return new ActivityChoiceExamPublishSuccessBinding((LinearLayoutCompat) rootView, ivQrCode,
          tvBackToMain, tvName, tvTime, tvViewDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
