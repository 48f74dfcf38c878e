/*
 * Gives typed access to the views of the activity_create_face_to_face_quizzes layout through 22
 * public final fields and a private root. Both inflate overloads build the view tree and hand it
 * to bind, and bind can also be called on a tree inflated elsewhere. bind looks up each required
 * ID once, in a fixed order, and passes the views to the private constructor only if every lookup
 * succeeds. The fields never change after that, so a binding holds references into one tree and no
 * other state.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;
import com.talviria.qadx.ui.view.ClearEditText;

/**
 * The constructor is private, so instances come only from bind, and every field of a binding
 * refers to a view found under its root.
 */
public final class ActivityCreateFaceToFaceQuizzesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView choiceQuestion;

  @NonNull
  public final ClearEditText etIdcard;

  @NonNull
  public final ClearEditText examTime;

  @NonNull
  public final RelativeLayout jobs;

  @NonNull
  public final View line;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView position2;

  @NonNull
  public final TextView questionBankName;

  @NonNull
  public final ClearEditText questions;

  @NonNull
  public final ClearEditText questions1;

  @NonNull
  public final ClearEditText questions2;

  @NonNull
  public final TextView questionsNumber;

  @NonNull
  public final TextView save;

  @NonNull
  public final ImageView selected;

  @NonNull
  public final ImageView selected2;

  @NonNull
  public final CardView subjectLibrary;

  @NonNull
  public final RelativeLayout theme;

  @NonNull
  public final TextView topicType;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView total1;

  @NonNull
  public final TextView total2;

  /**
   * Stores the views as bind found them and does no checks of its own; the non-null promise rests
   * on bind having rejected any missing ID first.
   */
  private ActivityCreateFaceToFaceQuizzesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView choiceQuestion, @NonNull ClearEditText etIdcard,
      @NonNull ClearEditText examTime, @NonNull RelativeLayout jobs, @NonNull View line,
      @NonNull TextView number, @NonNull TextView position, @NonNull TextView position2,
      @NonNull TextView questionBankName, @NonNull ClearEditText questions,
      @NonNull ClearEditText questions1, @NonNull ClearEditText questions2,
      @NonNull TextView questionsNumber, @NonNull TextView save, @NonNull ImageView selected,
      @NonNull ImageView selected2, @NonNull CardView subjectLibrary,
      @NonNull RelativeLayout theme, @NonNull TextView topicType, @NonNull TextView total,
      @NonNull TextView total1, @NonNull TextView total2) {
    this.rootView = rootView;
    this.choiceQuestion = choiceQuestion;
    this.etIdcard = etIdcard;
    this.examTime = examTime;
    this.jobs = jobs;
    this.line = line;
    this.number = number;
    this.position = position;
    this.position2 = position2;
    this.questionBankName = questionBankName;
    this.questions = questions;
    this.questions1 = questions1;
    this.questions2 = questions2;
    this.questionsNumber = questionsNumber;
    this.save = save;
    this.selected = selected;
    this.selected2 = selected2;
    this.subjectLibrary = subjectLibrary;
    this.theme = theme;
    this.topicType = topicType;
    this.total = total;
    this.total1 = total1;
    this.total2 = total2;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateFaceToFaceQuizzesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateFaceToFaceQuizzesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout parameters suited to the parent
    // without adding the view, and leaves attachment to the check below.
    View root = inflater.inflate(R.layout.activity_create_face_to_face_quizzes, parent, false);
    // With attachToParent true the parent must not be null, or addView throws
    // NullPointerException; with false a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, and its result is cast to the variable's
   * type. A view whose ID matches but whose class does not, such as a plain EditText under
   * R.id.questions, fails with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public static ActivityCreateFaceToFaceQuizzesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks out of this labelled block past the return, with id still holding the
    // ID that was not found.
    missingId: {
      // Lookup order decides what is reported when several views are missing: with both
      // choice_question and total2 absent, only choice_question is named.
      id = R.id.choice_question;
      TextView choiceQuestion = rootView.findViewById(id);
      if (choiceQuestion == null) {
        break missingId;
      }

      id = R.id.etIdcard;
      ClearEditText etIdcard = rootView.findViewById(id);
      if (etIdcard == null) {
        break missingId;
      }

      id = R.id.examTime;
      ClearEditText examTime = rootView.findViewById(id);
      if (examTime == null) {
        break missingId;
      }

      id = R.id.jobs;
      RelativeLayout jobs = rootView.findViewById(id);
      if (jobs == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = rootView.findViewById(id);
      if (position == null) {
        break missingId;
      }

      id = R.id.position2;
      TextView position2 = rootView.findViewById(id);
      if (position2 == null) {
        break missingId;
      }

      id = R.id.question_bank_name;
      TextView questionBankName = rootView.findViewById(id);
      if (questionBankName == null) {
        break missingId;
      }

      id = R.id.questions;
      ClearEditText questions = rootView.findViewById(id);
      if (questions == null) {
        break missingId;
      }

      id = R.id.questions1;
      ClearEditText questions1 = rootView.findViewById(id);
      if (questions1 == null) {
        break missingId;
      }

      id = R.id.questions2;
      ClearEditText questions2 = rootView.findViewById(id);
      if (questions2 == null) {
        break missingId;
      }

      id = R.id.questions_number;
      TextView questionsNumber = rootView.findViewById(id);
      if (questionsNumber == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.selected;
      ImageView selected = rootView.findViewById(id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.selected2;
      ImageView selected2 = rootView.findViewById(id);
      if (selected2 == null) {
        break missingId;
      }

      id = R.id.subject_library;
      CardView subjectLibrary = rootView.findViewById(id);
      if (subjectLibrary == null) {
        break missingId;
      }

      id = R.id.theme;
      RelativeLayout theme = rootView.findViewById(id);
      if (theme == null) {
        break missingId;
      }

      id = R.id.topic_type;
      TextView topicType = rootView.findViewById(id);
      if (topicType == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total1;
      TextView total1 = rootView.findViewById(id);
      if (total1 == null) {
        break missingId;
      }

      id = R.id.total2;
      TextView total2 = rootView.findViewById(id);
      if (total2 == null) {
        break missingId;
      }

      // This cast succeeds only when the root is a RelativeLayout; any other root type throws
      // ClassCastException here, after all 22 lookups have passed.
      return new ActivityCreateFaceToFaceQuizzesBinding((RelativeLayout) rootView, choiceQuestion,
          etIdcard, examTime, jobs, line, number, position, position2, questionBankName, questions,
          questions1, questions2, questionsNumber, save, selected, selected2, subjectLibrary, theme,
          topicType, total, total1, total2);
    }
    // getResourceName gives the package:type/entry form, so a missing etIdcard yields a message
    // ending in ":id/etIdcard" after the app's package name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a binding with every field set or this exception, never a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
