/*
 * Base for question pages. It reads the question, its index and the total count from the
 * arguments, draws the shared header, and wires the prev, next and answer-card buttons. Button
 * clicks go to an optional ChoiceQuestionCallback, which the host activity implements to move
 * between pages. Subclasses supply the layout and the option list.
 */
package com.talviria.qadx.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseFragmentExt;
import com.talviria.qadx.model.Question;

import java.util.Locale;

public abstract class QuestionFragment extends BaseFragmentExt implements View.OnClickListener {

    /**
     * Filled in onCreate from the keys that each subclass's newInstance writes.
     */
    protected Question mQuestion;
    protected int mPosition;
    protected int mSize;

    protected AppCompatTextView mTvQuestionNum;
    protected AppCompatTextView mTvQuestion;
    protected AppCompatButton mBtnAnswerCard;
    protected AppCompatButton mBtnPrevQuestion;
    protected AppCompatButton mBtnNextQuestion;

    /**
     * May be null, in which case each forwarding method does nothing.
     */
    private ChoiceQuestionCallback mChoiceQuestionCallback;


    public void setChoiceQuestionCallback(ChoiceQuestionCallback choiceQuestionCallback) {
        this.mChoiceQuestionCallback = choiceQuestionCallback;
    }

    private void prevQuestion() {
        if (mChoiceQuestionCallback != null) {
            mChoiceQuestionCallback.prevQuestion();
        }
    }

    private void nextQuestion() {
        if (mChoiceQuestionCallback != null) {
            mChoiceQuestionCallback.nextQuestion();
        }
    }

    private void choiceQuestion() {
        if (mChoiceQuestionCallback != null) {
            mChoiceQuestionCallback.choiceQuestion();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The keys must match those the subclasses' newInstance writes: "question", "position" and
        // "size". mArguments comes from the base class.
        mQuestion = mArguments.getParcelable("question");
        mPosition = mArguments.getInt("position");
        mSize = mArguments.getInt("size");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mTvQuestionNum = mRootView.findViewById(R.id.tv_question_num);
        // Example: position 0 shows "1、".
        mTvQuestionNum.setText(String.format(Locale.getDefault(), "%d、", mPosition + 1));

        mTvQuestion = mRootView.findViewById(R.id.tv_question);
        String[] questionType = getResources().getStringArray(R.array.question_type);
        int qType = mQuestion.getQuestionType();
        // Type names are indexed by type minus one, so type 2 shows element 1 inside 【】, followed
        // by the question content.
        mTvQuestion.setText(String.format(Locale.getDefault(), "【%s】", questionType[qType - 1]));
        mTvQuestion.append(mQuestion.getContent());

        mBtnAnswerCard = mRootView.findViewById(R.id.btn_answer_card);
        mBtnAnswerCard.setOnClickListener(this);
        mBtnPrevQuestion = mRootView.findViewById(R.id.btn_prev_question);
        mBtnPrevQuestion.setOnClickListener(this);
        // The first page hides the previous button, and the last page (position size-1) hides the
        // next button.
        if (mPosition > 0) {
            mBtnPrevQuestion.setVisibility(View.VISIBLE);
        } else {
            mBtnPrevQuestion.setVisibility(View.GONE);
        }
        mBtnNextQuestion = mRootView.findViewById(R.id.btn_next_question);
        mBtnNextQuestion.setOnClickListener(this);
        if (mPosition < mSize - 1) {
            mBtnNextQuestion.setVisibility(View.VISIBLE);
        } else {
            mBtnNextQuestion.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Each button goes to its matching callback method through the null-checking wrappers
        // above.
        int id = v.getId();
        if (id == R.id.btn_answer_card) { // 答题卡
            choiceQuestion();
        } else if (id == R.id.btn_next_question) { // 下一题
            nextQuestion();
        } else if (id == R.id.btn_prev_question) { // 上一题
            prevQuestion();
        }
    }

    /**
     * Implemented by the host activity to move between questions or to handle the answer card.
     */
    public interface ChoiceQuestionCallback {

        void prevQuestion();

        void nextQuestion();

        void choiceQuestion();

    }

}
