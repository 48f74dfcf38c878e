/*
 * Binds one list row from the item_list_choice_exam_finished layout, a card holding eight text
 * views. Either inflate builds the layout and passes its root to bind, or a caller hands an
 * existing root to bind directly. bind finds every text view by id and builds the object only if
 * all eight exist, so callers can use the public fields without null checks.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class ItemListChoiceExamFinishedBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to CardView, so a layout with another top view fails
   * with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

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

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemListChoiceExamFinishedBinding(@NonNull CardView rootView, @NonNull TextView tvName,
      @NonNull TextView tvQrCode, @NonNull TextView tvQuestionCount, @NonNull TextView tvState,
      @NonNull TextView tvStatistics, @NonNull TextView tvTime, @NonNull TextView tvTotalScore,
      @NonNull TextView tvViewDetails) {
    this.rootView = rootView;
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
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListChoiceExamFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListChoiceExamFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can make layout params for the root. Attaching
    // waits for the next step, so the row's own root is what reaches bind.
    View root = inflater.inflate(R.layout.item_list_choice_exam_finished, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListChoiceExamFinishedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order and the first miss breaks out, skipping the return. For
    // example, if tv_qr_code is absent, id still equals R.id.tv_qr_code below.
    missingId: {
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

      return new ItemListChoiceExamFinishedBinding((CardView) rootView, tvName, tvQrCode,
          tvQuestionCount, tvState, tvStatistics, tvTime, tvTotalScore, tvViewDetails);
    }
    // getResourceName turns the numeric id into a readable name, one ending in id/tv_qr_code in
    // that example.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
