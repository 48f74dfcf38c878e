/*
 * Wraps the multi_elect layout, whose root must be a ScrollView, in a holder that exposes eight
 * child views as final fields. Both inflate overloads create the view tree and pass it to bind.
 * bind looks up each child by ID in a fixed order and builds the holder only when every child is
 * found; the first missing ID stops the search and throws. The fields and root never change after
 * construction, so callers read views directly instead of repeating lookups.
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

public final class MultiElectBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts it from the View it receives.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView checkTheParsing;

  @NonNull
  public final TextView moreAnswer;

  @NonNull
  public final RecyclerView moreAnswerList;

  @NonNull
  public final TextView moreCorrectAnswer;

  @NonNull
  public final TextView moreDetermine;

  @NonNull
  public final TextView moreParsing;

  @NonNull
  public final LinearLayout moreTheAnalysisOf;

  @NonNull
  public final WebView moreTopicOfDry;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private MultiElectBinding(@NonNull ScrollView rootView, @NonNull TextView checkTheParsing,
      @NonNull TextView moreAnswer, @NonNull RecyclerView moreAnswerList,
      @NonNull TextView moreCorrectAnswer, @NonNull TextView moreDetermine,
      @NonNull TextView moreParsing, @NonNull LinearLayout moreTheAnalysisOf,
      @NonNull WebView moreTopicOfDry) {
    this.rootView = rootView;
    this.checkTheParsing = checkTheParsing;
    this.moreAnswer = moreAnswer;
    this.moreAnswerList = moreAnswerList;
    this.moreCorrectAnswer = moreCorrectAnswer;
    this.moreDetermine = moreDetermine;
    this.moreParsing = moreParsing;
    this.moreTheAnalysisOf = moreTheAnalysisOf;
    this.moreTopicOfDry = moreTopicOfDry;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiElectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the layout root's parent-dependent
    // layout attributes are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiElectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while leaving
    // attachment to the step below. As a result the returned view is the layout root rather than
    // parent.
    View root = inflater.inflate(R.layout.multi_elect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiElectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup jumps straight to the error path below this labeled block; id always holds
    // the last ID tried, so it names the missing view.
    missingId: {
      id = R.id.check_the_parsing;
      TextView checkTheParsing = rootView.findViewById(id);
      if (checkTheParsing == null) {
        break missingId;
      }

      id = R.id.more_answer;
      TextView moreAnswer = rootView.findViewById(id);
      if (moreAnswer == null) {
        break missingId;
      }

      id = R.id.more_answer_list;
      RecyclerView moreAnswerList = rootView.findViewById(id);
      if (moreAnswerList == null) {
        break missingId;
      }

      id = R.id.more_correct_answer;
      TextView moreCorrectAnswer = rootView.findViewById(id);
      if (moreCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.more_determine;
      TextView moreDetermine = rootView.findViewById(id);
      if (moreDetermine == null) {
        break missingId;
      }

      id = R.id.more_parsing;
      TextView moreParsing = rootView.findViewById(id);
      if (moreParsing == null) {
        break missingId;
      }

      id = R.id.more_the_analysis_of;
      LinearLayout moreTheAnalysisOf = rootView.findViewById(id);
      if (moreTheAnalysisOf == null) {
        break missingId;
      }

      id = R.id.more_topic_of_dry;
      WebView moreTopicOfDry = rootView.findViewById(id);
      if (moreTopicOfDry == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; any other root type throws
      // ClassCastException here, even though all lookups succeeded.
      return new MultiElectBinding((ScrollView) rootView, checkTheParsing, moreAnswer,
          moreAnswerList, moreCorrectAnswer, moreDetermine, moreParsing, moreTheAnalysisOf,
          moreTopicOfDry);
    }
    // Example: if the first five views exist but more_parsing does not, id is R.id.more_parsing
    // and the message ends with its full name in package:id/more_parsing form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
