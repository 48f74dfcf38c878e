/*
 * Connects CreateChoiceExamFragment2 to its layout: the constructor looks up each view by id,
 * casts it into the matching fragment field, and routes clicks on the publish button and both term
 * views to onViewClicked. unbind reverses this by nulling the fields and detaching the listeners,
 * and may be called only once.
 */
package com.talviria.qadx.ui.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talviria.qadx.R;

public class CreateChoiceExamFragment2_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind; that null is how a second unbind call is detected.
   */
  private CreateChoiceExamFragment2 target;

  /**
   * The clickable views are kept so that unbind can detach their listeners after the fragment
   * fields are cleared.
   */
  private View btnPublishExamView;

  private View tvExamTermStartView;

  private View tvExamTermEndView;

  public CreateChoiceExamFragment2_ViewBinding(final CreateChoiceExamFragment2 target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field and method if the id is missing from
    // the layout, so a layout mismatch surfaces at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.btn_publish_exam, "field 'mBtnPublishExam' and method 'onViewClicked'");
    target.mBtnPublishExam = Utils.castView(view, R.id.btn_publish_exam, "field 'mBtnPublishExam'", AppCompatButton.class);
    btnPublishExamView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtExamName = Utils.findRequiredViewAsType(source, R.id.et_exam_name, "field 'mEtExamName'", AppCompatEditText.class);
    target.mTvTotalScore = Utils.findRequiredViewAsType(source, R.id.tv_total_score, "field 'mTvTotalScore'", AppCompatTextView.class);
    target.mEtPassProportion = Utils.findRequiredViewAsType(source, R.id.et_pass_proportion, "field 'mEtPassProportion'", AppCompatEditText.class);
    target.mEtExamDuration = Utils.findRequiredViewAsType(source, R.id.et_exam_duration, "field 'mEtExamDuration'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_exam_term_start, "field 'mTvExamTermStart' and method 'onViewClicked'");
    target.mTvExamTermStart = Utils.castView(view, R.id.tv_exam_term_start, "field 'mTvExamTermStart'", AppCompatTextView.class);
    tvExamTermStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exam_term_end, "field 'mTvExamTermEnd' and method 'onViewClicked'");
    target.mTvExamTermEnd = Utils.castView(view, R.id.tv_exam_term_end, "field 'mTvExamTermEnd'", AppCompatTextView.class);
    tvExamTermEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtExamCount = Utils.findRequiredViewAsType(source, R.id.et_exam_count, "field 'mEtExamCount'", AppCompatEditText.class);
    target.mTvAnswerDetail = Utils.findRequiredViewAsType(source, R.id.tv_answer_detail, "field 'mTvAnswerDetail'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    CreateChoiceExamFragment2 target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnPublishExam = null;
    target.mEtExamName = null;
    target.mTvTotalScore = null;
    target.mEtPassProportion = null;
    target.mEtExamDuration = null;
    target.mTvExamTermStart = null;
    target.mTvExamTermEnd = null;
    target.mEtExamCount = null;
    target.mTvAnswerDetail = null;

    // Removing the listeners stops the views from calling back into the released fragment.
    btnPublishExamView.setOnClickListener(null);
    btnPublishExamView = null;
    tvExamTermStartView.setOnClickListener(null);
    tvExamTermStartView = null;
    tvExamTermEndView.setOnClickListener(null);
    tvExamTermEndView = null;
  }
}
