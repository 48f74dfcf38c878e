/*
 * Wraps an inflated test_question_parsing tree rooted at a LinearLayout and exposes seven
 * TextViews plus the root itself as fields. bind looks up each TextView by id, but wholeArticle is
 * taken directly from the root, so that field and getRoot refer to the same object. The binding is
 * built only when every lookup succeeds; otherwise bind throws, naming the first missing id.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class TestQuestionParsingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorParsing;

  @NonNull
  public final TextView errorRate;

  @NonNull
  public final TextView examinationPaperAnalysis;

  @NonNull
  public final TextView rightQuestionCount;

  @NonNull
  public final TextView topicType;

  @NonNull
  public final TextView totalQuestion;

  /**
   * Same object as rootView: bind assigns the root cast to LinearLayout instead of looking up a
   * descendant.
   */
  @NonNull
  public final LinearLayout wholeArticle;

  @NonNull
  public final TextView wrongQuestionCount;

  private TestQuestionParsingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorParsing, @NonNull TextView errorRate,
      @NonNull TextView examinationPaperAnalysis, @NonNull TextView rightQuestionCount,
      @NonNull TextView topicType, @NonNull TextView totalQuestion,
      @NonNull LinearLayout wholeArticle, @NonNull TextView wrongQuestionCount) {
    this.rootView = rootView;
    this.errorParsing = errorParsing;
    this.errorRate = errorRate;
    this.examinationPaperAnalysis = examinationPaperAnalysis;
    this.rightQuestionCount = rightQuestionCount;
    this.topicType = topicType;
    this.totalQuestion = totalQuestion;
    this.wholeArticle = wholeArticle;
    this.wrongQuestionCount = wrongQuestionCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestQuestionParsingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestQuestionParsingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root and use parent only for layout params;
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.test_question_parsing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestQuestionParsingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup so that a break leaves it naming the failed view. If
    // error_parsing and error_rate resolve but examination_paper_analysis does not, id ends as
    // R.id.examination_paper_analysis.
    missingId: {
      id = R.id.error_parsing;
      TextView errorParsing = rootView.findViewById(id);
      if (errorParsing == null) {
        break missingId;
      }

      id = R.id.error_rate;
      TextView errorRate = rootView.findViewById(id);
      if (errorRate == null) {
        break missingId;
      }

      id = R.id.examination_paper_analysis;
      TextView examinationPaperAnalysis = rootView.findViewById(id);
      if (examinationPaperAnalysis == null) {
        break missingId;
      }

      id = R.id.right_question_count;
      TextView rightQuestionCount = rootView.findViewById(id);
      if (rightQuestionCount == null) {
        break missingId;
      }

      id = R.id.topic_type;
      TextView topicType = rootView.findViewById(id);
      if (topicType == null) {
        break missingId;
      }

      id = R.id.total_question;
      TextView totalQuestion = rootView.findViewById(id);
      if (totalQuestion == null) {
        break missingId;
      }

      // No lookup and no null check, because the root itself fills this field. If the root is not
      // a LinearLayout, this cast throws ClassCastException before wrong_question_count is looked
      // up.
      LinearLayout wholeArticle = (LinearLayout) rootView;

      id = R.id.wrong_question_count;
      TextView wrongQuestionCount = rootView.findViewById(id);
      if (wrongQuestionCount == null) {
        break missingId;
      }

      // Reached only when all seven TextViews were found; rootView and wholeArticle are passed the
      // same view.
      return new TestQuestionParsingBinding((LinearLayout) rootView, errorParsing, errorRate,
          examinationPaperAnalysis, rightQuestionCount, topicType, totalQuestion, wholeArticle,
          wrongQuestionCount);
    }
    // Builds the message from the full resource name of the id left by the failed lookup, in the
    // form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
