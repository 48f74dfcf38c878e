/*
 * Holds the ten views of the dialog_daily_practice_result layout under a RelativeLayout root: a
 * background image, two BorderTextView buttons, a card, two linear containers and four text views
 * for score, time, question count and right count. Either inflate overload creates the tree, and
 * bind then looks each child up by id in a fixed order. Only when all ten are found does bind call
 * the private constructor, so a binding always has every view. If any one is absent, bind throws
 * naming it. The binding sets no text or listeners itself.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;
import com.talviria.qadx.ui.view.BorderTextView;

public final class DialogDailyPracticeResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgView;

  /**
   * btn_back and btn_continue must be declared as BorderTextView in the layout; another type makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final BorderTextView btnBack;

  @NonNull
  public final BorderTextView btnContinue;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final TextView tvAnswerScore;

  @NonNull
  public final TextView tvAnswerTime;

  @NonNull
  public final TextView tvQuestionCount;

  @NonNull
  public final TextView tvRightCount;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after checking
   * each argument is non-null.
   */
  private DialogDailyPracticeResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bgView, @NonNull BorderTextView btnBack,
      @NonNull BorderTextView btnContinue, @NonNull CardView cardView,
      @NonNull LinearLayout layoutButton, @NonNull LinearLayout layoutText,
      @NonNull TextView tvAnswerScore, @NonNull TextView tvAnswerTime,
      @NonNull TextView tvQuestionCount, @NonNull TextView tvRightCount) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.cardView = cardView;
    this.layoutButton = layoutButton;
    this.layoutText = layoutText;
    this.tvAnswerScore = tvAnswerScore;
    this.tvAnswerTime = tvAnswerTime;
    this.tvQuestionCount = tvQuestionCount;
    this.tvRightCount = tvRightCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDailyPracticeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-built LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDailyPracticeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is this layout's own RelativeLayout, which is what bind
    // casts.
    View root = inflater.inflate(R.layout.dialog_daily_practice_result, parent, false);
    if (attachToParent) {
      // The view already has LayoutParams from parent, and addView keeps them; a null parent here
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDailyPracticeResultBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in this order, so with several views absent the exception names the earliest,
      // starting with bg_view.
      id = R.id.bg_view;
      ImageView bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      // findViewById searches rootView and its descendants, so the buttons may sit at any depth,
      // such as inside layout_button.
      BorderTextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      BorderTextView btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.layout_button;
      LinearLayout layoutButton = rootView.findViewById(id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layout_text;
      LinearLayout layoutText = rootView.findViewById(id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.tv_answer_score;
      TextView tvAnswerScore = rootView.findViewById(id);
      if (tvAnswerScore == null) {
        break missingId;
      }

      id = R.id.tv_answer_time;
      TextView tvAnswerTime = rootView.findViewById(id);
      if (tvAnswerTime == null) {
        break missingId;
      }

      id = R.id.tv_question_count;
      TextView tvQuestionCount = rootView.findViewById(id);
      if (tvQuestionCount == null) {
        break missingId;
      }

      id = R.id.tv_right_count;
      TextView tvRightCount = rootView.findViewById(id);
      if (tvRightCount == null) {
        break missingId;
      }

      // All ten lookups succeeded here; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new DialogDailyPracticeResultBinding((RelativeLayout) rootView, bgView, btnBack,
          btnContinue, cardView, layoutButton, layoutText, tvAnswerScore, tvAnswerTime,
          tvQuestionCount, tvRightCount);
    }
    // id holds the one lookup that returned null, and getResourceName gives its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
