/*
 * Wraps an inflated short_answer_layout tree, whose root is a ScrollView, and exposes eight of its
 * descendant views as public final fields so callers need not look them up again. Both inflate
 * overloads end in bind, which looks up each required view by id and either builds the binding or
 * throws, naming the first id it could not find. Instances are created only inside bind and only
 * after every lookup succeeds, so every field of a live binding is non-null and never changes.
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
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class ShortAnswerLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView checkTheParsing;

  @NonNull
  public final TextView parsing;

  @NonNull
  public final TextView shortAnswerAnswer;

  @NonNull
  public final TextView shortAnswerCorrectAnswer;

  @NonNull
  public final TextView shortAnswerDetermine;

  @NonNull
  public final EditText shortAnswerEditText;

  @NonNull
  public final WebView shortAnswerTopicOfDry;

  @NonNull
  public final LinearLayout theAnalysisOf;

  private ShortAnswerLayoutBinding(@NonNull ScrollView rootView, @NonNull TextView checkTheParsing,
      @NonNull TextView parsing, @NonNull TextView shortAnswerAnswer,
      @NonNull TextView shortAnswerCorrectAnswer, @NonNull TextView shortAnswerDetermine,
      @NonNull EditText shortAnswerEditText, @NonNull WebView shortAnswerTopicOfDry,
      @NonNull LinearLayout theAnalysisOf) {
    this.rootView = rootView;
    this.checkTheParsing = checkTheParsing;
    this.parsing = parsing;
    this.shortAnswerAnswer = shortAnswerAnswer;
    this.shortAnswerCorrectAnswer = shortAnswerCorrectAnswer;
    this.shortAnswerDetermine = shortAnswerDetermine;
    this.shortAnswerEditText = shortAnswerEditText;
    this.shortAnswerTopicOfDry = shortAnswerTopicOfDry;
    this.theAnalysisOf = theAnalysisOf;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root's layout_ attributes get no parent to resolve
    // against and the caller must add the returned view to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater uses parent only to build layout params and returns the
    // layout's own root rather than the parent. Attaching is done by hand below, so attachToParent
    // true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.short_answer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortAnswerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id in the shared id variable before the lookup, so after any break the
    // code below knows which view was missing. Lookups run in the listed order and stop at the
    // first failure: if check_the_parsing resolves but parsing does not, id is left as
    // R.id.parsing.
    missingId: {
      id = R.id.check_the_parsing;
      // findViewById infers its type from the assignment, so a view with this id but of a
      // different class fails with ClassCastException, not with the missing-view message.
      TextView checkTheParsing = rootView.findViewById(id);
      if (checkTheParsing == null) {
        break missingId;
      }

      id = R.id.parsing;
      TextView parsing = rootView.findViewById(id);
      if (parsing == null) {
        break missingId;
      }

      id = R.id.short_answer_answer;
      TextView shortAnswerAnswer = rootView.findViewById(id);
      if (shortAnswerAnswer == null) {
        break missingId;
      }

      id = R.id.short_answer_correct_answer;
      TextView shortAnswerCorrectAnswer = rootView.findViewById(id);
      if (shortAnswerCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.short_answer_determine;
      TextView shortAnswerDetermine = rootView.findViewById(id);
      if (shortAnswerDetermine == null) {
        break missingId;
      }

      id = R.id.short_answer_editText;
      EditText shortAnswerEditText = rootView.findViewById(id);
      if (shortAnswerEditText == null) {
        break missingId;
      }

      id = R.id.short_answer_topic_of_dry;
      WebView shortAnswerTopicOfDry = rootView.findViewById(id);
      if (shortAnswerTopicOfDry == null) {
        break missingId;
      }

      id = R.id.the_analysis_of;
      LinearLayout theAnalysisOf = rootView.findViewById(id);
      if (theAnalysisOf == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast throws ClassCastException
      // if the root passed to bind is not a ScrollView.
      return new ShortAnswerLayoutBinding((ScrollView) rootView, checkTheParsing, parsing,
          shortAnswerAnswer, shortAnswerCorrectAnswer, shortAnswerDetermine, shortAnswerEditText,
          shortAnswerTopicOfDry, theAnalysisOf);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/entry, so the message shows which entry of the layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
