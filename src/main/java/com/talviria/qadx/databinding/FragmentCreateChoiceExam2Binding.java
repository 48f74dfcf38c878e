/*
 * Binds the fragment_create_choice_exam2 layout. Both inflate overloads build the view tree from
 * that layout and pass its root to bind. bind looks up nine required child views by ID and stores
 * them in public final fields, with the root FrameLayout returned by getRoot. If any required ID
 * is absent from the tree, bind stops at the first missing one and throws NullPointerException
 * naming that resource.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

/**
 * Holds direct references to the layout's views so callers avoid repeated lookups; each field is
 * set once in the constructor and never reassigned.
 */
public final class FragmentCreateChoiceExam2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnPublishExam;

  @NonNull
  public final AppCompatEditText etExamCount;

  @NonNull
  public final AppCompatEditText etExamDuration;

  @NonNull
  public final AppCompatEditText etExamName;

  @NonNull
  public final AppCompatEditText etPassProportion;

  @NonNull
  public final AppCompatTextView tvAnswerDetail;

  @NonNull
  public final AppCompatTextView tvExamTermEnd;

  @NonNull
  public final AppCompatTextView tvExamTermStart;

  @NonNull
  public final AppCompatTextView tvTotalScore;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private FragmentCreateChoiceExam2Binding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnPublishExam, @NonNull AppCompatEditText etExamCount,
      @NonNull AppCompatEditText etExamDuration, @NonNull AppCompatEditText etExamName,
      @NonNull AppCompatEditText etPassProportion, @NonNull AppCompatTextView tvAnswerDetail,
      @NonNull AppCompatTextView tvExamTermEnd, @NonNull AppCompatTextView tvExamTermStart,
      @NonNull AppCompatTextView tvTotalScore) {
    this.rootView = rootView;
    this.btnPublishExam = btnPublishExam;
    this.etExamCount = etExamCount;
    this.etExamDuration = etExamDuration;
    this.etExamName = etExamName;
    this.etPassProportion = etPassProportion;
    this.tvAnswerDetail = tvAnswerDetail;
    this.tvExamTermEnd = tvExamTermEnd;
    this.tvExamTermStart = tvExamTermStart;
    this.tvTotalScore = tvTotalScore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateChoiceExam2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout parameters are not resolved against any container
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateChoiceExam2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below, so the inflater
    // returns the layout's own root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_create_choice_exam2, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateChoiceExam2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so when a break leaves this block, id
    // names the view that was not found; lookups stop at the first miss.
    missingId: {
      id = R.id.btn_publish_exam;
      AppCompatButton btnPublishExam = rootView.findViewById(id);
      if (btnPublishExam == null) {
        break missingId;
      }

      id = R.id.et_exam_count;
      AppCompatEditText etExamCount = rootView.findViewById(id);
      if (etExamCount == null) {
        break missingId;
      }

      id = R.id.et_exam_duration;
      AppCompatEditText etExamDuration = rootView.findViewById(id);
      if (etExamDuration == null) {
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

      id = R.id.tv_answer_detail;
      AppCompatTextView tvAnswerDetail = rootView.findViewById(id);
      if (tvAnswerDetail == null) {
        break missingId;
      }

      id = R.id.tv_exam_term_end;
      AppCompatTextView tvExamTermEnd = rootView.findViewById(id);
      if (tvExamTermEnd == null) {
        break missingId;
      }

      id = R.id.tv_exam_term_start;
      AppCompatTextView tvExamTermStart = rootView.findViewById(id);
      if (tvExamTermStart == null) {
        break missingId;
      }

      id = R.id.tv_total_score;
      AppCompatTextView tvTotalScore = rootView.findViewById(id);
      if (tvTotalScore == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentCreateChoiceExam2Binding((FrameLayout) rootView, btnPublishExam,
          etExamCount, etExamDuration, etExamName, etPassProportion, tvAnswerDetail, tvExamTermEnd,
          tvExamTermStart, tvTotalScore);
    }
    // Turns the numeric ID into its package:type/name resource string so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
