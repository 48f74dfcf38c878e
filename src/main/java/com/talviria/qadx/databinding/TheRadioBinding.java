/*
 * Gives typed access to the views of the the_radio layout, whose root is a ScrollView. Both
 * inflate overloads build the view tree and pass it to bind, which is also the entry point for a
 * tree inflated elsewhere. bind looks up seven required descendants by id in a fixed order and
 * constructs the binding only once all of them are found, so every public field is non-null on any
 * instance; a missing view ends in an exception instead of a partial binding.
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

public final class TheRadioBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final RecyclerView answerList;

  @NonNull
  public final TextView checkTheParsing;

  @NonNull
  public final TextView correctAnswer;

  @NonNull
  public final TextView parsing;

  @NonNull
  public final LinearLayout theAnalysisOf;

  @NonNull
  public final WebView topicOfDry;

  /**
   * Private, so bind is the only way an instance is made, and the views it receives have already
   * been checked.
   */
  private TheRadioBinding(@NonNull ScrollView rootView, @NonNull TextView answer,
      @NonNull RecyclerView answerList, @NonNull TextView checkTheParsing,
      @NonNull TextView correctAnswer, @NonNull TextView parsing,
      @NonNull LinearLayout theAnalysisOf, @NonNull WebView topicOfDry) {
    this.rootView = rootView;
    this.answer = answer;
    this.answerList = answerList;
    this.checkTheParsing = checkTheParsing;
    this.correctAnswer = correctAnswer;
    this.parsing = parsing;
    this.theAnalysisOf = theAnalysisOf;
    this.topicOfDry = topicOfDry;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TheRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TheRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. When parent is given, it still supplies layout params, and the addView below
    // does the attaching. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.the_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TheRadioBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Order matters only for the error: if answer and parsing were both absent, the block breaks
    // at the first check with id still R.id.answer, and that is the name reported.
    missingId: {
      id = R.id.answer;
      TextView answer = rootView.findViewById(id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.answer_list;
      RecyclerView answerList = rootView.findViewById(id);
      if (answerList == null) {
        break missingId;
      }

      id = R.id.check_the_parsing;
      TextView checkTheParsing = rootView.findViewById(id);
      if (checkTheParsing == null) {
        break missingId;
      }

      id = R.id.correct_answer;
      TextView correctAnswer = rootView.findViewById(id);
      if (correctAnswer == null) {
        break missingId;
      }

      id = R.id.parsing;
      TextView parsing = rootView.findViewById(id);
      if (parsing == null) {
        break missingId;
      }

      id = R.id.the_analysis_of;
      LinearLayout theAnalysisOf = rootView.findViewById(id);
      if (theAnalysisOf == null) {
        break missingId;
      }

      id = R.id.topic_of_dry;
      WebView topicOfDry = rootView.findViewById(id);
      if (topicOfDry == null) {
        break missingId;
      }

      // findViewById searches rootView and its descendants; this cast throws ClassCastException if
      // the root passed in is not a ScrollView.
      return new TheRadioBinding((ScrollView) rootView, answer, answerList, checkTheParsing,
          correctAnswer, parsing, theAnalysisOf, topicOfDry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
