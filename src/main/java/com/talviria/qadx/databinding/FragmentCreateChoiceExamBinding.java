/*
 * Binds the fragment_create_choice_exam layout. The inflate overloads build the tree and hand its
 * root to bind. bind finds eleven required descendants by ID, among them two LinearLayoutCompat
 * containers as well as buttons, edit texts and text views, and stores them in public final fields
 * next to the LinearLayoutCompat root. A missing ID ends the lookups and raises
 * NullPointerException with that resource's name. A view found under the right ID but of another
 * class fails with ClassCastException instead.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

/**
 * Every field is filled once by the private constructor, so a binding either has all eleven views
 * or does not exist.
 */
public final class FragmentCreateChoiceExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnNextStep;

  @NonNull
  public final LinearLayoutCompat difficulty;

  @NonNull
  public final AppCompatEditText etExamName;

  @NonNull
  public final AppCompatEditText etPassProportion;

  @NonNull
  public final LinearLayoutCompat layoutQuestionType;

  @NonNull
  public final AppCompatTextView tvDifficultyEasy;

  @NonNull
  public final AppCompatTextView tvDifficultyHard;

  @NonNull
  public final AppCompatTextView tvDifficultyMiddle;

  @NonNull
  public final AppCompatTextView tvExamPaperType;

  @NonNull
  public final AppCompatTextView tvQuestionBankName;

  @NonNull
  public final AppCompatTextView tvSelectRemove;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private FragmentCreateChoiceExamBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnNextStep, @NonNull LinearLayoutCompat difficulty,
      @NonNull AppCompatEditText etExamName, @NonNull AppCompatEditText etPassProportion,
      @NonNull LinearLayoutCompat layoutQuestionType,
      @NonNull AppCompatTextView tvDifficultyEasy,
      @NonNull AppCompatTextView tvDifficultyHard,
      @NonNull AppCompatTextView tvDifficultyMiddle,
      @NonNull AppCompatTextView tvExamPaperType,
      @NonNull AppCompatTextView tvQuestionBankName,
      @NonNull AppCompatTextView tvSelectRemove) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.difficulty = difficulty;
    this.etExamName = etExamName;
    this.etPassProportion = etPassProportion;
    this.layoutQuestionType = layoutQuestionType;
    this.tvDifficultyEasy = tvDifficultyEasy;
    this.tvDifficultyHard = tvDifficultyHard;
    this.tvDifficultyMiddle = tvDifficultyMiddle;
    this.tvExamPaperType = tvExamPaperType;
    this.tvQuestionBankName = tvQuestionBankName;
    this.tvSelectRemove = tvSelectRemove;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateChoiceExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateChoiceExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so the returned view is the layout root that bind
    // expects rather than the parent.
    View root = inflater.inflate(R.layout.fragment_create_choice_exam, parent, false);
    if (attachToParent) {
      // Only runs for attachToParent true; with a null parent this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateChoiceExamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so the code after the block always reads the ID of
    // the lookup that failed.
    missingId: {
      id = R.id.btn_next_step;
      AppCompatButton btnNextStep = rootView.findViewById(id);
      if (btnNextStep == null) {
        break missingId;
      }

      // findViewById infers its return type from the variable, so a view with this ID that is not
      // a LinearLayoutCompat throws ClassCastException at this assignment rather than taking the
      // missing-view path.
      id = R.id.difficulty;
      LinearLayoutCompat difficulty = rootView.findViewById(id);
      if (difficulty == null) {
        break missingId;
      }

      id = R.id.et_exam_name;
      AppCompatEditText etExamName = rootView.findViewById(id);
      if (etExamName == null) {
        break missingId;
      }

      id = R.id.et_pass_proportion;
      AppCompatEditText etPassProportion = rootView.findViewById(id);
      if (etPassProportion == null) {
        break missingId;
      }

      id = R.id.layout_question_type;
      LinearLayoutCompat layoutQuestionType = rootView.findViewById(id);
      if (layoutQuestionType == null) {
        break missingId;
      }

      id = R.id.tv_difficulty_easy;
      AppCompatTextView tvDifficultyEasy = rootView.findViewById(id);
      if (tvDifficultyEasy == null) {
        break missingId;
      }

      id = R.id.tv_difficulty_hard;
      AppCompatTextView tvDifficultyHard = rootView.findViewById(id);
      if (tvDifficultyHard == null) {
        break missingId;
      }

      id = R.id.tv_difficulty_middle;
      AppCompatTextView tvDifficultyMiddle = rootView.findViewById(id);
      if (tvDifficultyMiddle == null) {
        break missingId;
      }

      id = R.id.tv_exam_paper_type;
      AppCompatTextView tvExamPaperType = rootView.findViewById(id);
      if (tvExamPaperType == null) {
        break missingId;
      }

      id = R.id.tv_question_bank_name;
      AppCompatTextView tvQuestionBankName = rootView.findViewById(id);
      if (tvQuestionBankName == null) {
        break missingId;
      }

      id = R.id.tv_select_remove;
      AppCompatTextView tvSelectRemove = rootView.findViewById(id);
      if (tvSelectRemove == null) {
        break missingId;
      }

      // Casting the root to LinearLayoutCompat ties this binding to that root element type; a
      // different root fails here.
      return new FragmentCreateChoiceExamBinding((LinearLayoutCompat) rootView, btnNextStep,
          difficulty, etExamName, etPassProportion, layoutQuestionType, tvDifficultyEasy,
          tvDifficultyHard, tvDifficultyMiddle, tvExamPaperType, tvQuestionBankName,
          tvSelectRemove);
    }
    // Produces a readable resource name from the failing ID for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
