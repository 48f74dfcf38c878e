/*
 * Binds one list row from the item_list_choice_exam_going layout, a card with eight text views.
 * inflate creates the view tree and hands the root to bind, and bind can also be called on a root
 * that already exists. The object is built only when all eight text views are found by id, so each
 * public field is non-null once construction returns.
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

public final class ItemListChoiceExamGoingBinding implements ViewBinding {
  /**
   * The card given back by getRoot; bind casts the root to CardView, which throws a
   * ClassCastException if the top view is something else.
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
   * Reached only from bind, once every view has been found.
   */
  private ItemListChoiceExamGoingBinding(@NonNull CardView rootView, @NonNull TextView tvName,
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
  public static ItemListChoiceExamGoingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListChoiceExamGoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for that parent
    // while still returning the root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_list_choice_exam_going, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListChoiceExamGoingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break from any lookup jumps past the return to the error path. With tv_statistics missing,
    // for example, the first four lookups succeed and id is left at R.id.tv_statistics.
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

      return new ItemListChoiceExamGoingBinding((CardView) rootView, tvName, tvQrCode,
          tvQuestionCount, tvState, tvStatistics, tvTime, tvTotalScore, tvViewDetails);
    }
    // Converts the id to its resource name, such as one ending in id/tv_statistics, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
