/*
 * Loads a practice by id from the network and pages through its questions one at a time.
 * actionStart packs a title and a practice id into the Intent. onCreate reads the id and, when one
 * is present, getPracticeInfo requests the practice. On a 200 reply, parseData sorts the
 * questions, updateView shows the "n/total type" counter and initViewPager2 builds one fragment
 * per question. Swiping is turned off, so pages change only through the ChoiceQuestionCallback
 * methods that the question fragments call.
 */
package com.talviria.qadx.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.githang.statusbar.StatusBarCompat;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseActivity;
import com.talviria.qadx.model.Question;
import com.talviria.qadx.model.QuestionWrapper;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.ui.fragment.QuestionChoiceMultiFragment;
import com.talviria.qadx.ui.fragment.QuestionChoiceSingleFragment;
import com.talviria.qadx.ui.fragment.QuestionFragment;
import com.talviria.qadx.util.CompatHelper;
import com.talviria.qadx.util.Tips;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class MyPracticeActivity extends BaseActivity implements QuestionFragment.ChoiceQuestionCallback {

    /**
     * Created only in initViewPager2. nextQuestion reads its item count, so it stays null until a
     * successful reply.
     */
    private QuestionFragmentAdapter mAdapter;
    /**
     * Questions in sorted order. The page index, the counter and the adapter all use the same
     * indexes into this list.
     */
    private List<Question> mQuestionList;
    /**
     * The sorted questions grouped by getQuestionType() value, each group kept in sorted order.
     * Rebuilt on every parseData call.
     */
    private SparseArrayCompat<List<Question>> mQuestionTypeArray;
    /**
     * Type names indexed by question type minus one, so type 1 uses element 0.
     */
    private String[] mQuestionTypeNames;

    private TextView mTvQuestionNum;
    private ViewPager2 mViewPager2;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_practice;
    }

    @Override
    protected int getTitleStringRes() {
        // Zero title resource. The title text comes from the "title" extra in initViews instead.
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarCompat.setStatusBarColor(getActivity(), CompatHelper.getColor(R.color.blue_409eff));
        // 初始化题型名
        mQuestionTypeNames = getResources().getStringArray(R.array.question_type);
        // 获取练习信息
        int practiceId = getIntent().getIntExtra("practiceId", -1);
        // -1 is the default when the extra is missing. In that case no request is made and the
        // pager gets no adapter.
        if (practiceId != -1) {
            getPracticeInfo(practiceId);
        }
    }

    @Override
    protected void initViews() {
        // The top bar gets the same blue as the status bar, with a white title and a white back
        // icon.
        mTopBarContainer.setBackgroundColor(CompatHelper.getColor(R.color.blue_409eff));
        mTopBarContainer.setVisibility(View.VISIBLE);
        TextView tvTitle = mTopBarContainer.findViewById(R.id.title_view);
        tvTitle.setTextColor(CompatHelper.getColor(R.color.white_ffffff));
        // The title comes from the extra set by actionStart. A missing extra gives null.
        String title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        mTopBarStartText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_back_white2, 0, 0, 0);

        mTvQuestionNum = findViewById(R.id.tv_question_num);

        mViewPager2 = findViewById(R.id.view_pager2);
    }

    private void getPracticeInfo(int practiceId) {
        // The dialog is hidden in both the success callback and the error callback.
        showProgressDialog("");
        // Replies are delivered on the main thread because both callbacks touch views.
        // addDisposable hands the subscription to the base class.
        addDisposable(RetrofitService.getNetService().getPracticeInfo(practiceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(practiceInfo -> {
                    hideProgressDialog();
                    // Only 200 builds the pages, and it needs mTvQuestionNum and mViewPager2
                    // already bound by initViews. 203 does nothing, and any other code shows the
                    // server's error text.
                    if (practiceInfo.getStatusCode() == 200) {
                        parseData(practiceInfo.getData());
                        updateView(mTvQuestionNum, 0, mQuestionList, mQuestionTypeNames);
                        initViewPager2(mViewPager2, getActivity(), mQuestionList, mQuestionTypeNames);

                    } else if (practiceInfo.getStatusCode() == 203) {

                    } else {
                        showBindToast(practiceInfo.getErrorInfo());
                    }
                }, throwable -> {
                    // Network or parse failures end here: the dialog is dismissed, the trace is
                    // logged and the generic request-error tip is shown.
                    hideProgressDialog();
                    throwable.printStackTrace();
                    Tips.RequestError(getActivity());
                }));
    }

    /**
     * 按题型分类题目
     *
     * @param questionWrapper 试卷信息
     */
    private void parseData(QuestionWrapper questionWrapper) {
        // Both containers are replaced on every call rather than appended to.
        mQuestionList = new ArrayList<>();
        mQuestionTypeArray = new SparseArrayCompat<>();
        // 先拿到列表，排序
        List<Question> questionArrayList = questionWrapper.getQuestionList();
        // Sorts by Question's natural order, in place on the list the wrapper returned. The pages
        // follow this order.
        Collections.sort(questionArrayList);

        mQuestionList.addAll(questionArrayList);

        // Example: sorted types [1,1,2] give key 1 with two questions and key 2 with one question.
        for (Question question : questionArrayList) {
            List<Question> questionList = mQuestionTypeArray.get(question.getQuestionType());
            if (questionList == null) {
                questionList = new ArrayList<>();
                mQuestionTypeArray.put(question.getQuestionType(), questionList);
            }
            questionList.add(question);
        }
    }

    /**
     * 更新题目数状态 题目几道 + 题型
     *
     * @param textView          view
     * @param position          当前题目的位置
     * @param questionList      题目信息
     * @param questionTypeNames 题型名
     */
    private void updateView(TextView textView, int position, List<Question> questionList, String[] questionTypeNames) {
        // position must be within the list, so an empty list throws IndexOutOfBoundsException
        // here.
        Question question = questionList.get(position);
        // Example: position 2 of 10 with type 1 gives "3/10 " followed by element 0 of the type
        // names.
        String text = String.format(Locale.getDefault(), "%1$d/%2$d %3$s",
                position + 1, questionList.size(), questionTypeNames[question.getQuestionType() - 1]);
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // Enlarges only the current number. For position 9 the text starts with "10", so the span
        // covers 2 characters at 1.5 times the size.
        builder.setSpan(new RelativeSizeSpan(1.5f), 0, String.valueOf(position + 1).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(builder);
    }

    /**
     * 初始化viewPager
     */
    private void initViewPager2(ViewPager2 mViewPager2, FragmentActivity activity, List<Question> questionList, String[] questionTypeNames) {
        mAdapter = new QuestionFragmentAdapter(activity, questionList);
        mViewPager2.setAdapter(mAdapter);
        // With swiping off, only prevQuestion and nextQuestion move the pager.
        mViewPager2.setUserInputEnabled(false);
        // Keeps about half the pages alive on each side: 10 questions give 4, while 1 to 5
        // questions give the minimum of 1.
        mViewPager2.setOffscreenPageLimit(Math.max(1, questionList.size() / 2 - 1));
        // Keeps the counter in step with the current page, whatever moved it.
        mViewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                updateView(mTvQuestionNum, position, questionList, questionTypeNames);
            }
        });
    }

    /**
     * The extras written here are the keys that onCreate and initViews read back.
     */
    public static void actionStart(Context context, String title, int practiceId) {
        Intent intent = new Intent(context, MyPracticeActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("practiceId", practiceId);
        context.startActivity(intent);
    }

    @Override
    public void prevQuestion() {
        int currentItem = mViewPager2.getCurrentItem();
        // Does nothing on the first page. false jumps straight to the page without the scroll
        // animation.
        if (currentItem > 0) {
            mViewPager2.setCurrentItem(--currentItem, false);
        }
    }

    @Override
    public void nextQuestion() {
        int currentItem = mViewPager2.getCurrentItem();
        // Stops at the last page.
        if (currentItem < mAdapter.getItemCount() - 1) {
            mViewPager2.setCurrentItem(++currentItem, false);
        }
    }

    @Override
    public void choiceQuestion() {

    }

    /**
     * One page per question, with the fragment class picked by question type.
     */
    private class QuestionFragmentAdapter extends FragmentStateAdapter {

        private List<Question> mQuestionList;
        private Fragment[] mFragments;

        QuestionFragmentAdapter(FragmentActivity fragmentActivity, List<Question> questionList) {
            super(fragmentActivity);
            // A null list becomes empty, so getItemCount returns 0 and no pages are made.
            mQuestionList = questionList == null ? new ArrayList<>() : questionList;
            mFragments = new Fragment[mQuestionList.size()];
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            Fragment fragment;
            // Type 1 gets the single-choice page and type 2 the multiple-choice page. Any other
            // type gets a blank Fragment with no callback.
            int questionType = mQuestionList.get(position).getQuestionType();

            // Records the latest page created for each position; a new fragment is created every
            // time, and the adapter restores its saved state when returning to a position.
            if (questionType == 1) { // 单选
                QuestionChoiceSingleFragment questionChoiceSingleFragment
                        = QuestionChoiceSingleFragment.newInstance(mQuestionList.get(position), position, getItemCount());
                // The callback is set on the instance, not in the arguments, so the prev and next
                // buttons on this page reach the activity's prevQuestion and nextQuestion.
                questionChoiceSingleFragment.setChoiceQuestionCallback(MyPracticeActivity.this);
                fragment = questionChoiceSingleFragment;
            } else if (questionType == 2) { // 多选
                QuestionChoiceMultiFragment questionChoiceMultiFragment
                        = QuestionChoiceMultiFragment.newInstance(mQuestionList.get(position), position, getItemCount());
                questionChoiceMultiFragment.setChoiceQuestionCallback(MyPracticeActivity.this);
                fragment = questionChoiceMultiFragment;
            } else {
                fragment = new Fragment();
            }

            // Stores the page at its position, replacing any earlier page for that position.
            mFragments[position] = fragment;

            return fragment;
        }

        @Override
        public int getItemCount() {
            return mQuestionList == null ? 0 : mQuestionList.size();
        }
    }

}
