/*
 * Binds the footer_fragment_question tree: a LinearLayoutCompat root that is also the public
 * footerFragmentQuestion field, plus a nested LinearLayoutCompat and four AppCompatTextViews found
 * by id. Inflation goes through the inflate overloads into bind. bind fills the fields only after
 * all five child lookups succeed; otherwise it throws with the name of the first missing id.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

/**
 * getRoot and footerFragmentQuestion return the same object, so either reference reaches the whole
 * tree.
 */
public final class FooterFragmentQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat footerFragmentQuestion;

  @NonNull
  public final LinearLayoutCompat layoutAnswer;

  @NonNull
  public final AppCompatTextView tvQuestionParsing;

  @NonNull
  public final AppCompatTextView tvReferenceAnswer;

  @NonNull
  public final AppCompatTextView tvViewResolution;

  @NonNull
  public final AppCompatTextView tvYourAnswer;

  private FooterFragmentQuestionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat footerFragmentQuestion,
      @NonNull LinearLayoutCompat layoutAnswer, @NonNull AppCompatTextView tvQuestionParsing,
      @NonNull AppCompatTextView tvReferenceAnswer, @NonNull AppCompatTextView tvViewResolution,
      @NonNull AppCompatTextView tvYourAnswer) {
    this.rootView = rootView;
    this.footerFragmentQuestion = footerFragmentQuestion;
    this.layoutAnswer = layoutAnswer;
    this.tvQuestionParsing = tvQuestionParsing;
    this.tvReferenceAnswer = tvReferenceAnswer;
    this.tvViewResolution = tvViewResolution;
    this.tvYourAnswer = tvYourAnswer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterFragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterFragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the LinearLayoutCompat root; with attachToParent
    // true the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.footer_fragment_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterFragmentQuestionBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // The root is used as footerFragmentQuestion without a lookup, so it cannot be reported
      // missing; a root of another type fails this cast.
      LinearLayoutCompat footerFragmentQuestion = (LinearLayoutCompat) rootView;

      // From here lookups run in the order layout_answer, tv_question_parsing,
      // tv_reference_answer, tv_view_resolution, tv_your_answer; if both tv_reference_answer and
      // tv_your_answer are absent, the error names tv_reference_answer.
      id = R.id.layout_answer;
      LinearLayoutCompat layoutAnswer = rootView.findViewById(id);
      if (layoutAnswer == null) {
        break missingId;
      }

      id = R.id.tv_question_parsing;
      AppCompatTextView tvQuestionParsing = rootView.findViewById(id);
      if (tvQuestionParsing == null) {
        break missingId;
      }

      id = R.id.tv_reference_answer;
      AppCompatTextView tvReferenceAnswer = rootView.findViewById(id);
      if (tvReferenceAnswer == null) {
        break missingId;
      }

      id = R.id.tv_view_resolution;
      AppCompatTextView tvViewResolution = rootView.findViewById(id);
      if (tvViewResolution == null) {
        break missingId;
      }

      id = R.id.tv_your_answer;
      AppCompatTextView tvYourAnswer = rootView.findViewById(id);
      if (tvYourAnswer == null) {
        break missingId;
      }

      return new FooterFragmentQuestionBinding((LinearLayoutCompat) rootView,
          footerFragmentQuestion, layoutAnswer, tvQuestionParsing, tvReferenceAnswer,
          tvViewResolution, tvYourAnswer);
    }
    // The id from the failed step becomes a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
