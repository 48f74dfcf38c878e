/*
 * Binds one list row from the item_list_choice_exam_un_publish layout, a card with seven text
 * views, one of them tv_publish. inflate builds the tree and passes its root to bind, or bind is
 * called on an existing root. bind finds each view by id and creates the object only when all
 * seven are found.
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

public final class ItemListChoiceExamUnPublishBinding implements ViewBinding {
  /**
   * bind casts the root to CardView, so the layout's top view must be a CardView or a
   * ClassCastException is thrown.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvQuestionCount;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalScore;

  @NonNull
  public final TextView tvViewDetails;

  /**
   * Private; bind calls it only after all seven lookups succeed, so no field holds null.
   */
  private ItemListChoiceExamUnPublishBinding(@NonNull CardView rootView, @NonNull TextView tvName,
      @NonNull TextView tvPublish, @NonNull TextView tvQuestionCount, @NonNull TextView tvState,
      @NonNull TextView tvTime, @NonNull TextView tvTotalScore, @NonNull TextView tvViewDetails) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPublish = tvPublish;
    this.tvQuestionCount = tvQuestionCount;
    this.tvState = tvState;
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
  public static ItemListChoiceExamUnPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListChoiceExamUnPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the inflater returns the
    // row's root. The parent is used only to build its layout params.
    View root = inflater.inflate(R.layout.item_list_choice_exam_un_publish, parent, false);
    // parent must not be null on this branch, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListChoiceExamUnPublishBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each miss breaks out past the return. If tv_publish is absent, only tv_name has been found
    // and id is left at R.id.tv_publish for the message.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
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

      return new ItemListChoiceExamUnPublishBinding((CardView) rootView, tvName, tvPublish,
          tvQuestionCount, tvState, tvTime, tvTotalScore, tvViewDetails);
    }
    // getResourceName gives the full resource name of that id, so the exception names the missing
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
