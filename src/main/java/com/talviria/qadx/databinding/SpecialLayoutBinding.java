/*
 * Wraps an inflated special_layout tree rooted at a ScrollView and exposes ten descendant views,
 * among them a RecyclerView, a WebView and an EditText, as public final fields. The inflate
 * overloads inflate the layout and hand the root to bind. bind resolves every required id in turn
 * and returns a binding only when all of them are found; otherwise it throws with the name of the
 * first missing id. The object holds only references and has no other state.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class SpecialLayoutBinding implements ViewBinding {

  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final RecyclerView answerList;

  @NonNull
  public final TextView checkTheParsing;

  @NonNull
  public final WebView contentText;

  @NonNull
  public final TextView correctAnswer;

  @NonNull
  public final TextView moreDetermine;

  @NonNull
  public final TextView noLabels;

  @NonNull
  public final TextView parsing;

  @NonNull
  public final EditText shortAnswerText;

  @NonNull
  public final LinearLayout theAnalysisOf;

  private SpecialLayoutBinding(@NonNull ScrollView rootView, @NonNull TextView answer,
      @NonNull RecyclerView answerList, @NonNull TextView checkTheParsing,
      @NonNull WebView contentText, @NonNull TextView correctAnswer, @NonNull TextView moreDetermine,
      @NonNull TextView noLabels, @NonNull TextView parsing, @NonNull EditText shortAnswerText,
      @NonNull LinearLayout theAnalysisOf) {
    this.rootView = rootView;
    this.answer = answer;
    this.answerList = answerList;
    this.checkTheParsing = checkTheParsing;
    this.contentText = contentText;
    this.correctAnswer = correctAnswer;
    this.moreDetermine = moreDetermine;
    this.noLabels = noLabels;
    this.parsing = parsing;
    this.shortAnswerText = shortAnswerText;
    this.theAnalysisOf = theAnalysisOf;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller owns adding the returned root
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root and lets parent only supply layout params;
    // attachToParent true with a null parent makes the addView call below throw.
    View root = inflater.inflate(R.layout.special_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code with id still
    // holding the id that failed. For example, if answer and answer_list resolve but
    // check_the_parsing is absent, the break leaves id equal to R.id.check_the_parsing, and the
    // seven lookups after it are never tried.
    missingId: {
      id = R.id.answer;
      TextView answer = rootView.findViewById(id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.answer_list;
      // The target type comes from the assignment, so a view under answer_list that is not a
      // RecyclerView throws ClassCastException rather than reaching the missing-id path.
      RecyclerView answerList = rootView.findViewById(id);
      if (answerList == null) {
        break missingId;
      }

      id = R.id.check_the_parsing;
      TextView checkTheParsing = rootView.findViewById(id);
      if (checkTheParsing == null) {
        break missingId;
      }

      id = R.id.content_text;
      WebView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.correct_answer;
      TextView correctAnswer = rootView.findViewById(id);
      if (correctAnswer == null) {
        break missingId;
      }

      id = R.id.more_determine;
      TextView moreDetermine = rootView.findViewById(id);
      if (moreDetermine == null) {
        break missingId;
      }

      id = R.id.no_labels;
      TextView noLabels = rootView.findViewById(id);
      if (noLabels == null) {
        break missingId;
      }

      id = R.id.parsing;
      TextView parsing = rootView.findViewById(id);
      if (parsing == null) {
        break missingId;
      }

      id = R.id.short_answer_text;
      EditText shortAnswerText = rootView.findViewById(id);
      if (shortAnswerText == null) {
        break missingId;
      }

      id = R.id.the_analysis_of;
      LinearLayout theAnalysisOf = rootView.findViewById(id);
      if (theAnalysisOf == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; the root must really be a ScrollView or this
      // cast throws.
      return new SpecialLayoutBinding((ScrollView) rootView, answer, answerList, checkTheParsing,
          contentText, correctAnswer, moreDetermine, noLabels, parsing, shortAnswerText,
          theAnalysisOf);
    }
    // Builds the message from the full resource name of the id left by the last lookup, in the
    // form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
