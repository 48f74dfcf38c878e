/*
 * Binds the filiintheblanks_layout tree: a ScrollView root holding eight views resolved by id,
 * among them a RecyclerView, a WebView, a LinearLayout and five text views. Both inflate overloads
 * lead into bind, which looks up the eight ids one after another and builds the binding only when
 * all are present. A missing id stops the whole bind with a NullPointerException that names that
 * id, so bind never returns a partly filled binding.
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

/**
 * Every view field is final and non-null, so code using the binding needs no null checks.
 */
public final class FiliintheblanksLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView checkTheParsing;

  @NonNull
  public final TextView emptyAnswer;

  @NonNull
  public final RecyclerView emptyAnswerList;

  @NonNull
  public final TextView emptyCorrectAnswer;

  @NonNull
  public final TextView emptyDetermine;

  @NonNull
  public final LinearLayout emptyTheAnalysisOf;

  @NonNull
  public final WebView emptyTopicOfDry;

  @NonNull
  public final TextView parsing;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded.
   */
  private FiliintheblanksLayoutBinding(@NonNull ScrollView rootView,
      @NonNull TextView checkTheParsing, @NonNull TextView emptyAnswer,
      @NonNull RecyclerView emptyAnswerList, @NonNull TextView emptyCorrectAnswer,
      @NonNull TextView emptyDetermine, @NonNull LinearLayout emptyTheAnalysisOf,
      @NonNull WebView emptyTopicOfDry, @NonNull TextView parsing) {
    this.rootView = rootView;
    this.checkTheParsing = checkTheParsing;
    this.emptyAnswer = emptyAnswer;
    this.emptyAnswerList = emptyAnswerList;
    this.emptyCorrectAnswer = emptyCorrectAnswer;
    this.emptyDetermine = emptyDetermine;
    this.emptyTheAnalysisOf = emptyTheAnalysisOf;
    this.emptyTopicOfDry = emptyTopicOfDry;
    this.parsing = parsing;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FiliintheblanksLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiliintheblanksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to addView so bind still gets the
    // ScrollView root.
    View root = inflater.inflate(R.layout.filiintheblanks_layout, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiliintheblanksLayoutBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    // If, say, empty_answer_list and parsing are both missing, the message names
    // empty_answer_list, the earlier of the two checks.
    missingId: {
      id = R.id.check_the_parsing;
      TextView checkTheParsing = rootView.findViewById(id);
      if (checkTheParsing == null) {
        break missingId;
      }

      id = R.id.empty_answer;
      TextView emptyAnswer = rootView.findViewById(id);
      if (emptyAnswer == null) {
        break missingId;
      }

      id = R.id.empty_answer_list;
      RecyclerView emptyAnswerList = rootView.findViewById(id);
      if (emptyAnswerList == null) {
        break missingId;
      }

      id = R.id.empty_correct_answer;
      TextView emptyCorrectAnswer = rootView.findViewById(id);
      if (emptyCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.empty_determine;
      TextView emptyDetermine = rootView.findViewById(id);
      if (emptyDetermine == null) {
        break missingId;
      }

      id = R.id.empty_the_analysis_of;
      LinearLayout emptyTheAnalysisOf = rootView.findViewById(id);
      if (emptyTheAnalysisOf == null) {
        break missingId;
      }

      id = R.id.empty_topic_of_dry;
      WebView emptyTopicOfDry = rootView.findViewById(id);
      if (emptyTopicOfDry == null) {
        break missingId;
      }

      id = R.id.parsing;
      TextView parsing = rootView.findViewById(id);
      if (parsing == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root type fails with a
      // ClassCastException.
      return new FiliintheblanksLayoutBinding((ScrollView) rootView, checkTheParsing, emptyAnswer,
          emptyAnswerList, emptyCorrectAnswer, emptyDetermine, emptyTheAnalysisOf, emptyTopicOfDry,
          parsing);
    }
    // The numeric id left in id by the failed step is mapped to its resource name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
