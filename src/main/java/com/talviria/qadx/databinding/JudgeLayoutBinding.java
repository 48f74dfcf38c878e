/*
 * Binds judge_layout, whose root is a ScrollView, to typed fields for its text views, a
 * RecyclerView, a LinearLayout and a WebView. The inflate overloads create the tree and call bind.
 * bind resolves six children by id in field order, and either returns a binding holding them all
 * or throws an exception naming the first missing id. The binding only holds references; it sets
 * no adapter or content on any of the views.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class JudgeLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the root passed in to be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView judgeAnswer;

  @NonNull
  public final RecyclerView judgeAnswerList;

  @NonNull
  public final TextView judgeCorrectAnswer;

  @NonNull
  public final LinearLayout judgeTheAnalysisOf;

  @NonNull
  public final WebView judgeTopicOfDry;

  @NonNull
  public final TextView parsing;

  private JudgeLayoutBinding(@NonNull ScrollView rootView, @NonNull TextView judgeAnswer,
      @NonNull RecyclerView judgeAnswerList, @NonNull TextView judgeCorrectAnswer,
      @NonNull LinearLayout judgeTheAnalysisOf, @NonNull WebView judgeTopicOfDry,
      @NonNull TextView parsing) {
    this.rootView = rootView;
    this.judgeAnswer = judgeAnswer;
    this.judgeAnswerList = judgeAnswerList;
    this.judgeCorrectAnswer = judgeCorrectAnswer;
    this.judgeTheAnalysisOf = judgeTheAnalysisOf;
    this.judgeTopicOfDry = judgeTopicOfDry;
    this.parsing = parsing;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static JudgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JudgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the ScrollView root. With attachToParent true
    // the root is then added by addView, which fails if parent is null.
    View root = inflater.inflate(R.layout.judge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JudgeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit: break skips the constructor call and
    // reaches the throw with id still set to the view that was not found.
    missingId: {
      id = R.id.judge_answer;
      TextView judgeAnswer = (TextView) rootView.findViewById(id);
      if (judgeAnswer == null) {
        break missingId;
      }

      id = R.id.judge_answer_list;
      RecyclerView judgeAnswerList = (RecyclerView) rootView.findViewById(id);
      if (judgeAnswerList == null) {
        break missingId;
      }

      id = R.id.judge_correct_answer;
      TextView judgeCorrectAnswer = (TextView) rootView.findViewById(id);
      if (judgeCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.judge_the_analysis_of;
      LinearLayout judgeTheAnalysisOf = (LinearLayout) rootView.findViewById(id);
      if (judgeTheAnalysisOf == null) {
        break missingId;
      }

      id = R.id.judge_topic_of_dry;
      WebView judgeTopicOfDry = (WebView) rootView.findViewById(id);
      if (judgeTopicOfDry == null) {
        break missingId;
      }

      id = R.id.parsing;
      TextView parsing = (TextView) rootView.findViewById(id);
      if (parsing == null) {
        break missingId;
      }

      return new JudgeLayoutBinding((ScrollView) rootView, judgeAnswer, judgeAnswerList,
          judgeCorrectAnswer, judgeTheAnalysisOf, judgeTopicOfDry, parsing);
    }
    // For example, a missing judge_answer_list is reported by its resource name rather than its
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
