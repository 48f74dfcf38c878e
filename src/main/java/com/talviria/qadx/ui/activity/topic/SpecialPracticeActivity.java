/*
 * Loads one practice set by the id passed in the intent extras and shows each question as a
 * full-width page in a horizontal, page-snapping list. When a page is bound, it fetches that
 * question's detail and draws it according to its type: single choice or true/false, multiple
 * choice, fill-in-the-blank, short answer or case. Answers are graded on the device, stored in
 * place on the shared list beans (which the answer-sheet dialog also reads), and posted to the
 * server through answerToSubmit. The order is onCreate, then specialQid, then
 * processingUnifiedData, then controlTheAnswer. The navigation buttons do nothing until the layout
 * manager exists. Current-page bookkeeping is held in record, repeat and the header labels.
 */
package com.talviria.qadx.ui.activity.topic;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseActivity;
import com.talviria.qadx.model.AnswerBean;
import com.talviria.qadx.model.CommonResponse;
import com.talviria.qadx.model.SpecialBean;
import com.talviria.qadx.model.SpecialSingleTopicBean;
import com.talviria.qadx.model.SpecialSubmitted;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.ui.view.MyDialog;
import com.talviria.qadx.util.CastHelperKt;
import com.talviria.qadx.util.Tips;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static com.talviria.qadx.util.CastHelperKt.toViewHolder;

public class SpecialPracticeActivity extends BaseActivity implements OnItemClickListener {

    /**
     * Question list of the set; it is replaced by the server data in specialQid, and its
     * AnswerListBean items are the objects whose isRight and answer values the graders change in
     * place.
     */
    private SpecialBean mSpecialBean = new SpecialBean();
    private BaseQuickAdapter<SpecialBean.AnswerListBean, BaseViewHolder> mAdapter;
    @BindView(R.id.sheet)
    TextView sheet;
    @BindView(R.id.on_a_topic)
    TextView onATopic;
    @BindView(R.id.next_question)
    TextView nextQuestion;
    @BindView(R.id.current_qid)
    TextView currentQid;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    //题目之间的滑动组件
    private BaseQuickAdapter<SpecialBean.AnswerListBean, BaseViewHolder> mOutsideAdapter;
    /**
     * Option adapter of the question most recently drawn; each call to voidradio, multiSelect or
     * fillsUpTheTopic overwrites it, so it always refers to whichever question detail arrived
     * last.
     */
    public BaseQuickAdapter<SpecialSingleTopicBean.OptionListBean, BaseViewHolder> OptionListBeanAdapter;
    /**
     * Horizontal layout manager of the question pager; it stays null until the first list response
     * is processed, and onClick relies on that to ignore taps too early.
     */
    public LinearLayoutManager mLayoutManager;
    private MyDialog mMyDialog;
    /**
     * Holds the short-answer list built on the latest keystroke; it is rebuilt on every text
     * change rather than appended to.
     */
    public List<AnswerBean> mShortanSwerBeanList;
    /**
     * Letter labels used for display and for choice grading; they cover at most ten options, and a
     * larger option index would fall outside the array.
     */
    private final String[] serialNumber = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J"};
    /**
     * Numbered prefixes for blanks; they also form part of the strings compared when grading
     * fill-in answers, so changing their text changes what counts as correct.
     */
    private final String[] theSerialNumber = {"(1) . ", "(2) . ", "(3) . ", "(4) . ", "(5) . ", "(6) . ", "(7) . ", "(8) . ", "(9) . ", "(10) . "};
    String questionType = "";
    public String refer_to_the_answer = "";
    /**
     * Set to 1 after the first question detail writes the type label, so later details only
     * overwrite the label while it still shows the default type.
     */
    private int ForThefirstTime = 0;
    /**
     * Id of the practice set taken from the intent; it is sent both when fetching the list and
     * with every submitted answer.
     */
    private int mId;
    /**
     * One-based position of the page last recorded; record - 1 is the adapter index that gets
     * rebound when the user leaves that page.
     */
    private int record = 1;
    /**
     * Zero-based index last handled by the scroll listener; it starts at -1 so the first idle
     * state always runs, and it stops repeated idle events on the same page from rerunning
     * controlTheAnswer.
     */
    private int repeat = -1;
    private SpecialSingleTopicBean specialSingleTopicBean;
    public RecyclerView answer_sheetr_ecyclerView;
    @BindView(R.id.the_topic_order)
    TextView theTopicOrder;
    @BindView(R.id.first_layout)
    LinearLayout firstLayout;

    @Override
    protected int getLayout() {
        return R.layout.activity_special_practice;
    }

    @Override
    protected int getTitleStringRes() {
        return R.string.special_practice;
    }

    /**
     * Left empty because binding and the first request happen in onCreate, after ButterKnife has
     * bound the views.
     */
    @Override
    protected void initViews() {

    }

    @Override
    protected boolean isCanScreenshot() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //状态栏的状态初始化
        navigationInitialization();
        //绑定
        mUnbinder = ButterKnife.bind(this);
        // Requires extras carrying an int "id"; without extras the call chain fails before any
        // request is made.
        mId = getIntent().getExtras().getInt("id");
        specialQid();
    }

    /**
     * Fetches the question list for mId and hands it to processingUnifiedData on the main thread;
     * on failure it prints the trace and shows the request-error tip.
     */
    private void specialQid() {
        addDisposable(RetrofitService.getNetService().getQidSpecial(mId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((CommonResponse<SpecialBean> response) -> {
                            // Any status other than 200 is ignored, which leaves the pager without
                            // an adapter and the navigation buttons inert.
                            if (response.getStatusCode() == 200) {

                                mSpecialBean = response.getData();
                                processingUnifiedData(mSpecialBean.getAnswerList());
                            }
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            Tips.RequestError(getActivity());
                        }));
    }

    /**
     * Builds a fresh answer-sheet dialog on every tap of the sheet button: a five-column grid with
     * one numbered cell per question, colored by answer state. Tapping a cell jumps the pager
     * there.
     */
    private void answerSheetList() {
        View view1 = getLayoutInflater().inflate(R.layout.answer_sheet_layout, null);
        mMyDialog = new MyDialog(getActivity(), 0, 0, view1, R.style.dialog);

        TextView cancelText = view1.findViewById(R.id.answer_cancel);
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMyDialog.dismiss();
            }
        });
        answer_sheetr_ecyclerView = view1.findViewById(R.id.answer_sheetr_ecyclerView);
        answer_sheetr_ecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        answer_sheetr_ecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // 相当于Padding
                outRect.set(0, 0, 0, 0);
            }
        });
        mAdapter = new BaseQuickAdapter<SpecialBean.AnswerListBean, BaseViewHolder>(R.layout.team_members_layout) {

            @Override
            protected void convert(BaseViewHolder baseViewHolder, SpecialBean.AnswerListBean itemsBean) {
                //添加点击事件对当前题号进行跳转
                TextView textContent = baseViewHolder.findView(R.id.text_content);
                textContent.setText(itemsBean.getIndex() + "");
                // isRight 0 means unanswered (grey), 1 means correct (green), and any other value,
                // such as the 2 set by the graders, means wrong (red).
                if (itemsBean.getIsRight() == 0) {
                    textContent.setBackground(getContext().getResources().getDrawable(R.drawable.grey_circle_360dp));
                } else if (itemsBean.getIsRight() == 1) {
                    textContent.setBackground(getContext().getResources().getDrawable(R.drawable.the_green_circle));
                } else {
                    textContent.setBackground(getContext().getResources().getDrawable(R.drawable.the_red_circle_360dp));
                }
                textContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The cell's zero-based adapter position doubles as the pager index, and
                        // the same position + 1 is the one-based number controlTheAnswer expects;
                        // for example, the third cell scrolls to index 2 and reports question 3.
                        mRecyclerView.scrollToPosition(CastHelperKt.toViewHolder(baseViewHolder).getBindingAdapterPosition());
                        controlTheAnswer(mSpecialBean.getAnswerList().size(), CastHelperKt.toViewHolder(baseViewHolder).getBindingAdapterPosition() + 1, 1);
                        mMyDialog.dismiss();
                    }
                });
            }
        };
        // Reuses the same bean objects as the pager, so grades changed while answering show up in
        // the colors the next time the sheet opens.
        mAdapter.addData(mSpecialBean.getAnswerList());
        answer_sheetr_ecyclerView.setAdapter(mAdapter);
    }

    /**
     * Colors the status bar and top bar blue, sets a white title and a back arrow on the start
     * text, and makes that start text close the activity.
     */
    private void navigationInitialization() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.blue));
        mTopBarContainer.setBackgroundColor(getResources().getColor(R.color.blue));
        mTitle_view.setTextColor(getResources().getColor(R.color.white));
        Drawable leftDrawable = getResources().getDrawable(R.mipmap.fanhui);
        // Compound drawables need explicit bounds to show; here they are the drawable's own
        // minimum size.
        leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
        mTopBarStartText.setCompoundDrawables(leftDrawable, null, null, null);
        mTopBarStartText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Handles the sheet, previous and next buttons. Every case works from the zero-based index of
     * the first fully visible page and converts it to the one-based position used by
     * controlTheAnswer.
     */
    @OnClick({R.id.next_question, R.id.on_a_topic, R.id.sheet})
    @Override
    public void onClick(View view) {


        // The layout manager is created only after the list arrives, so taps before then are
        // ignored instead of failing.
        if (mLayoutManager == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.sheet:
                //答题卡列表弹出
                answerSheetList();
                mMyDialog.show_widescreen();
                // Opens the sheet scrolled to the current question.
                answer_sheetr_ecyclerView.scrollToPosition(mLayoutManager.findFirstCompletelyVisibleItemPosition());
                break;
            case R.id.on_a_topic: {
                // On the first page, a toast is shown and nothing moves.
                if (mLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    showBindToast("当前是第一道题");
                } else {
                    // A result of -1 means no page is fully visible, such as mid-swipe, so the tap
                    // is dropped.
                    if (mLayoutManager.findLastCompletelyVisibleItemPosition() == -1) {
                        return;
                    }
                    // A zero-based index used as a one-based position points at the previous
                    // question: on index 3 (question 4), this passes 3 and scrolls to index 2.
                    controlTheAnswer(mSpecialBean.getAnswerList().size(), mLayoutManager.findFirstCompletelyVisibleItemPosition(), 1);
                }
                // Going back can never leave the last page showing, so the label returns to the
                // next-question text.
                nextQuestion.setText("下一题");
            }
            break;
            case R.id.next_question: {
                // Checked before moving: from the second-to-last page, the label switches to the
                // finish text that the last page shows.
                if (mLayoutManager.findFirstCompletelyVisibleItemPosition() == mSpecialBean.getAnswerList().size() - 2) {
                    nextQuestion.setText("完成");
                }
                // On the last page, the next button closes the activity and shows a submitted
                // toast without posting anything further, because each answer was already posted
                // when it was revealed.
                if (mLayoutManager.findFirstCompletelyVisibleItemPosition() == mSpecialBean.getAnswerList().size() - 1) {
                    finish();
                    showBindToast("已提交");
                } else {
                    if (mLayoutManager.findLastCompletelyVisibleItemPosition() == -1) {
                        return;
                    }
                    // Adding 2 turns the current zero-based index into the next question's
                    // one-based position: on index 3 (question 4), this passes 5 and lands on
                    // index 4.
                    controlTheAnswer(mSpecialBean.getAnswerList().size(), mLayoutManager.findFirstCompletelyVisibleItemPosition() + 2, 1);
                }
            }
            break;
        }

    }

    /**
     * Moves to the one-based question position and refreshes the header: the current number,
     * finish or next label, previous-button visibility and type label. address 2 marks calls from
     * the scroll listener; 1 marks button, sheet and initial calls.
     */
    private void controlTheAnswer(int answerSize, int position, int address) {
        // Hides the keyboard first, so one written answer's keyboard does not stay open over the
        // next page.
        hideInput();
        if (address == 2) {
            Log.e("yemian", "" + position);
            // Rebinds the page last recorded before recording the new position, so that page
            // redraws its state the next time it is seen.
            mOutsideAdapter.notifyItemChanged(record - 1);
            record = position;
        }
        currentQid.setText(position + "");

        if (position == answerSize) {
            nextQuestion.setText("完成");
        } else {
            nextQuestion.setText("下一题");
        }
        if (position == 1) {
            // On the first question, INVISIBLE hides the previous button but keeps its space, so
            // the layout does not shift.
            onATopic.setVisibility(View.INVISIBLE);
        } else {
            onATopic.setVisibility(View.VISIBLE);
        }
        // Compares the zero-based visible index with the one-based target and jumps instead of
        // animating when they differ by more than 5: from index 0, position 10 gives 10 > 5 and
        // jumps, while position 4 gives 4 and scrolls smoothly.
        if (mLayoutManager.findFirstCompletelyVisibleItemPosition() - position > 5 || position - mLayoutManager.findFirstCompletelyVisibleItemPosition() > 5) {
            mRecyclerView.scrollToPosition(position - 1);
            // The type comes from the list item, which getTheData fills in once that question's
            // detail has loaded; before then, testingTypes may return the default label.
            theTopicOrder.setText("/" + mSpecialBean.getAnswerList().size() + "   " + testingTypes(mSpecialBean.getAnswerList().get(position - 1).getQuestionType()));
            Log.e("yemian", "" + position);
            // Only the jump branch updates record here; smooth scrolls leave it to the scroll
            // listener, which calls again with address 2 when the pager settles.
            mOutsideAdapter.notifyItemChanged(record - 1);
            record = position;
        } else {
            mRecyclerView.smoothScrollToPosition(position - 1);
            theTopicOrder.setText("/" + mSpecialBean.getAnswerList().size() + "   " + testingTypes(mSpecialBean.getAnswerList().get(position - 1).getQuestionType()));
        }
    }

    /**
     * Hides the soft keyboard for the window; peekDecorView returns null if the window has no
     * decor yet, and then nothing is done.
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Sets up the horizontal pager, its snap helper and its idle listener, attaches the question
     * adapter, and opens the pager at the last question that already has an answer.
     */
    private void processingUnifiedData(List<SpecialBean.AnswerListBean> mAnswerListBean) {

        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mOutsideAdapter);
        //将RecyclerView贴附在SnapHelper上
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        // PagerSnapHelper settles the list on exactly one question per swipe, so the first fully
        // visible item is the current question.
        snapHelper.attachToRecyclerView(mRecyclerView);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acts only once a swipe has settled, then reports the settled page to
                // controlTheAnswer with address 2.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (mLayoutManager.findFirstCompletelyVisibleItemPosition() != -1) {
                        //防止重复刷新
                        if (repeat != mLayoutManager.findFirstCompletelyVisibleItemPosition()) {
                            Log.e("当前位置", newState + "++++" + mLayoutManager.findFirstCompletelyVisibleItemPosition());
                            // Adds 1 to turn the settled zero-based index into the one-based
                            // position.
                            controlTheAnswer(mSpecialBean.getAnswerList().size(), mLayoutManager.findFirstCompletelyVisibleItemPosition() + 1, 2);
                            repeat = mLayoutManager.findFirstCompletelyVisibleItemPosition();
                        }
                    }
                }
            }
        });


        // Each page bind calls getTheData, which starts a network request for that question's
        // detail.
        mOutsideAdapter = new BaseQuickAdapter<SpecialBean.AnswerListBean, BaseViewHolder>(R.layout.special_layout) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, SpecialBean.AnswerListBean itemsBean) {
                getTheData(baseViewHolder, itemsBean);
            }
        };
        mOutsideAdapter.addData(mAnswerListBean);
        mRecyclerView.setAdapter(mOutsideAdapter);
        int answeredQuestions = 0;
        // Keeps the index of the last answered item: for isRight values [1, 0, 2, 0], this ends at
        // 2 and opens question 3; when nothing is answered, it stays 0 and opens question 1.
        for (int i = 0; i < mAnswerListBean.size(); i++) {
            if (mAnswerListBean.get(i).getIsRight() != 0) {
                answeredQuestions = i;
            }
        }
        // An empty set makes no call, because controlTheAnswer would read item position - 1 from
        // the list.
        if (!mAnswerListBean.isEmpty()) {
            controlTheAnswer(mSpecialBean.getAnswerList().size(), answeredQuestions + 1, 1);
        }
    }

    /**
     * Fetches one question's detail and fills its page: type label, correct-answer text, analysis
     * visibility, option or text-input area chosen by type, explanation text and question body.
     * Because each bind fetches again, rebinding a page reloads its detail.
     */
    private void getTheData(BaseViewHolder baseViewHolder, SpecialBean.AnswerListBean itemsBean) {
        //        数据的填充
        final RecyclerView answer_list = baseViewHolder.findView(R.id.answer_list);
        WebView content = baseViewHolder.findView(R.id.content_text);
        TextView no_labels = baseViewHolder.findView(R.id.no_labels);
        TextView correct_answer = baseViewHolder.findView(R.id.correct_answer);
        TextView parsing = baseViewHolder.findView(R.id.parsing);
        EditText short_answer_text = baseViewHolder.findView(R.id.short_answer_text);
        LinearLayout the_analysis_of = baseViewHolder.findView(R.id.the_analysis_of);
        TextView answer = baseViewHolder.findView(R.id.answer);
        TextView more_determine = baseViewHolder.findView(R.id.more_determine);

        content.setBackgroundColor(0);
        TextView check_the_parsing = baseViewHolder.findView(R.id.check_the_parsing);
//        获取题目详情
        addDisposable(RetrofitService.getNetService().getASingleItem(itemsBean.getId() + "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((CommonResponse<SpecialSingleTopicBean> response) -> {
                            if (response.getStatusCode() == 200) {
                                specialSingleTopicBean = new SpecialSingleTopicBean();
                                specialSingleTopicBean = response.getData();
                                // Stores the fetched type on the list item, where controlTheAnswer
                                // reads it for the header label.
                                itemsBean.setQuestionType(specialSingleTopicBean.getQuestionType());
                                if (ForThefirstTime == 0) {
                                    theTopicOrder.setText("/" + mSpecialBean.getAnswerList().size() + "   " + testingTypes(specialSingleTopicBean.getQuestionType()));
                                    ForThefirstTime = 1;
                                }
                                // If the label was drawn before this type was known, it shows the
                                // default label from testingTypes, so the label is redrawn here
                                // from the fetched type.
                                if (theTopicOrder.getText().toString().indexOf("试题") != -1) {
                                    theTopicOrder.setText("/" + mSpecialBean.getAnswerList().size() + "   " + testingTypes(specialSingleTopicBean.getQuestionType()));
                                }

                                //正确答案的填充
                                String the_correct_answer = "";
                                // For fill-in questions, the correct text joins each right
                                // option's numbered prefix with its content, such as "(1) . a(2) .
                                // b". Fill-in grading rebuilds a string in the same form from the
                                // typed text and compares the two exactly.
                                if (specialSingleTopicBean.getQuestionType() == 4) {
                                    for (int i = 0; i < specialSingleTopicBean.getOptionList().size(); i++) {

                                        if (specialSingleTopicBean.getOptionList().get(i).getIsRightAnswer() == 1) {

                                            the_correct_answer = the_correct_answer + (theSerialNumber[i] + specialSingleTopicBean.getOptionList().get(i).getContent());
                                        }
                                    }
                                } else {
                                    // For other types, the correct text is the letters of the
                                    // right options in option order: options 0 and 2 right gives
                                    // "AC".
                                    for (int i = 0; i < specialSingleTopicBean.getOptionList().size(); i++) {
                                        if (specialSingleTopicBean.getOptionList().get(i).getIsRightAnswer() == 1) {

                                            the_correct_answer = the_correct_answer + (serialNumber[i]);
                                        }
                                    }
                                }

                                correct_answer.setText(the_correct_answer);

//判断用户的答题情况
                                if (itemsBean.getIsRight() != 0) {


                                    the_analysis_of.setVisibility(View.VISIBLE);

                                    if (itemsBean.getIsRight() == 1) {
                                        answer.setTextColor(getResources().getColor(R.color.blue));
                                    } else {
                                        answer.setTextColor(getResources().getColor(R.color.red_ff4500));
                                    }

                                } else {

                                    the_analysis_of.setVisibility(View.GONE);
                                }


                                // Each bind gives the option list a fresh layout manager before
                                // the type-specific code attaches an adapter.
                                answer_list.setLayoutManager(new LinearLayoutManager(getContext()));
                                //判断当前题目的类型进行数据渲染
                                switch (specialSingleTopicBean.getQuestionType()) {

                                    // Types 1 and 3 share voidradio, because both accept exactly
                                    // one choice.
                                    case 1:
                                        short_answer_text.setVisibility(View.GONE);
                                        answer_list.setVisibility(View.VISIBLE);
                                        voidradio(itemsBean, answer, the_analysis_of, check_the_parsing, specialSingleTopicBean, answer_list);
                                        break;
                                    case 2:
                                        short_answer_text.setVisibility(View.GONE);
                                        answer_list.setVisibility(View.VISIBLE);
                                        // Cleared before multiSelect, which appends the letters of
                                        // saved choices to it while rows bind.
                                        refer_to_the_answer = "";
//                                  多选题
                                        multiSelect(itemsBean, answer, the_analysis_of, more_determine, specialSingleTopicBean, answer_list, check_the_parsing);
                                        break;
                                    case 3:
                                        short_answer_text.setVisibility(View.GONE);
                                        answer_list.setVisibility(View.VISIBLE);
                                        voidradio(itemsBean, answer, the_analysis_of, check_the_parsing, specialSingleTopicBean, answer_list);
                                        break;
                                    case 4:
                                        short_answer_text.setVisibility(View.GONE);
                                        answer_list.setVisibility(View.VISIBLE);
//                                填空
                                        fillsUpTheTopic(itemsBean, check_the_parsing, the_analysis_of, specialSingleTopicBean, answer, correct_answer);
                                        // fillsUpTheTopic only builds the adapter, so it must run
                                        // first; these lines then fill that new adapter, route row
                                        // clicks to onItemClick and attach it.
                                        OptionListBeanAdapter.addData(specialSingleTopicBean.getOptionList());
                                        OptionListBeanAdapter.setOnItemClickListener(this);
                                        answer_list.setAdapter(OptionListBeanAdapter);
                                        break;
                                    case 5:
                                        short_answer_text.setVisibility(View.VISIBLE);
                                        answer_list.setVisibility(View.GONE);
//                                简答
                                        shortAnswer(short_answer_text, itemsBean, check_the_parsing, the_analysis_of, answer, correct_answer, response.getData());
                                        break;
                                    // Type 6 shows the text field without attaching a watcher or
                                    // check-button handler here.
                                    case 6:
                                        short_answer_text.setVisibility(View.VISIBLE);
                                        answer_list.setVisibility(View.GONE);
                                        break;
                                }

                                // Html.fromHtml drops markup from the explanation so it can show
                                // as plain text.
                                parsing.setText("本题解析:" + Html.fromHtml(response.getData().getParsing()).toString().trim());
                                // A body containing "<" is treated as HTML and shown in the
                                // WebView; anything else is shown as plain text in the TextView.
                                if (response.getData().getContent().indexOf("<") != -1) {
                                    content.setVisibility(View.VISIBLE);
                                    no_labels.setVisibility(View.GONE);
                                    jsSupport(content, response.getData().getContent());
                                } else {
                                    content.setVisibility(View.GONE);
                                    no_labels.setVisibility(View.VISIBLE);
                                    no_labels.setText(Html.fromHtml(response.getData().getContent()).toString().trim());
                                }


                            }
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            Tips.RequestError(getActivity());
                        }));

    }

    /**
     * Draws a one-choice question: it highlights the saved pick, grades and posts a new pick at
     * once, and reveals the analysis only after the check button is pressed.
     */
    public void voidradio(SpecialBean.AnswerListBean itemsBean, TextView answer, LinearLayout the_analysis_of, TextView check_the_parsing, SpecialSingleTopicBean specialSingleTopicBean, RecyclerView answer_list) {
        // Held in an array so the anonymous listeners can change it. A value of 2 means a pick was
        // made in this session, which keeps the analysis hidden and the check button showing on
        // rebind; 0 lets the saved state reveal it.
        final int[] choose = {0};
        OptionListBeanAdapter = new BaseQuickAdapter<SpecialSingleTopicBean.OptionListBean, BaseViewHolder>(R.layout.choose) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, SpecialSingleTopicBean.OptionListBean questionOptionListBean) {
                TextView topic_selection = baseViewHolder.findView(R.id.topic_selection);
                ImageView selected = baseViewHolder.findView(R.id.selected);
                TextView the_order = baseViewHolder.findView(R.id.the_order);
                LinearLayout the_whole_article = baseViewHolder.findView(R.id.the_whole_article);
                the_order.setText(questionOptionListBean.getSerialNumber()[toViewHolder(baseViewHolder).getBindingAdapterPosition()]);
                topic_selection.setText(Html.fromHtml(questionOptionListBean.getContent()).toString().trim());
                // Compares each saved answer id with this row's option id, highlighting a match
                // and resetting the row otherwise; with a single saved answer, this marks exactly
                // one row.
                if (itemsBean.getIsRight() != 0) {

                    for (int i = 0; i < itemsBean.getAnswer().size(); i++) {
                        if (itemsBean.getAnswer().get(i).getId() == questionOptionListBean.getOptionId()) {

                            topic_selection.setTextColor(getResources().getColor(R.color.blue));
                            the_order.setTextColor(getResources().getColor(R.color.blue));
                            the_whole_article.setBackground(getContext().getResources().getDrawable(R.drawable.asingleframe));
                            selected.setVisibility(View.VISIBLE);
                            answer.setText(serialNumber[toViewHolder(baseViewHolder).getBindingAdapterPosition()]);

                        } else {
                            topic_selection.setTextColor(getResources().getColor(R.color.colorBlack));
                            the_order.setTextColor(getResources().getColor(R.color.colorBlack));
                            the_whole_article.setBackground(getContext().getResources().getDrawable(R.drawable.grey_circle));
                            selected.setVisibility(View.INVISIBLE);

                        }
                    }
                    the_analysis_of.setVisibility(View.VISIBLE);
                }
                // Previously answered and not just picked means the analysis shows and the check
                // button hides, which also blocks further picks through the test at the row click.
                if (choose[0] != 2 && itemsBean.getIsRight() != 0) {
                    the_analysis_of.setVisibility(View.VISIBLE);
                    check_the_parsing.setVisibility(View.GONE);
                } else {
                    check_the_parsing.setVisibility(View.VISIBLE);
                    the_analysis_of.setVisibility(View.GONE);
                }
                check_the_parsing.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The check button only works once a pick exists. Resetting choose to 0
                        // and rebinding all rows lets the saved state reveal the analysis.
                        if (itemsBean.getIsRight() != 0) {
                            choose[0] = 0;
                            answer_list.setLayoutManager(new LinearLayoutManager(getContext()));
                            notifyDataSetChanged();

                        } else {
                            showBindToast("请选择答案");
                        }


                    }
                });
                the_whole_article.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Picks are taken only while the check button is visible, that is, before
                        // the analysis has been revealed.
                        if (check_the_parsing.getVisibility() == View.VISIBLE) {
                            choose[0] = 2;
                            answer.setText(serialNumber[toViewHolder(baseViewHolder).getBindingAdapterPosition()]);
                            // Grading writes 1 or 2 into the shared bean, so the answer sheet and
                            // later rebinds see the result.
                            if (questionOptionListBean.getIsRightAnswer() == 1) {
                                itemsBean.setIsRight(1);

                                answer.setTextColor(getResources().getColor(R.color.blue));
                            } else {
                                itemsBean.setIsRight(2);
                                answer.setTextColor(getResources().getColor(R.color.red_ff4500));
                            }
                            the_analysis_of.setVisibility(View.VISIBLE);
                            AnswerBean answerBean = new AnswerBean();

                            answerBean.setContent(questionOptionListBean.getContent());
                            answerBean.setId(questionOptionListBean.getOptionId());
                            List<AnswerBean> selectedAnswers = new ArrayList<>();
                            selectedAnswers.add(answerBean);
                            itemsBean.setAnswer(selectedAnswers);
                            // A single choice is posted as soon as it is made, with the chosen
                            // option as its one answer.
                            answerToSubmit(itemsBean);
                            answer_list.setLayoutManager(new LinearLayoutManager(getContext()));
                            // The rebind runs with choose at 2, so every row redraws the new pick
                            // while the analysis stays hidden until the check button is pressed.
                            notifyDataSetChanged();


                        }
                    }
                });


            }
        };
        OptionListBeanAdapter.addData(specialSingleTopicBean.getOptionList());
        answer_list.setAdapter(OptionListBeanAdapter);


    }

    /**
     * Draws a multiple-choice question: taps toggle options on and off and regrade the whole set
     * of selections, and the answer is posted when the check button reveals the analysis.
     */
    private void multiSelect(SpecialBean.AnswerListBean itemsBean, TextView answer, LinearLayout the_analysis_of, TextView more_determine, SpecialSingleTopicBean special, RecyclerView answer_list, TextView check_the_parsing) {
        final int[] choose = {0};
        OptionListBeanAdapter = new BaseQuickAdapter<SpecialSingleTopicBean.OptionListBean, BaseViewHolder>(R.layout.choose) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, final SpecialSingleTopicBean.OptionListBean questionOptionListBean) {
                TextView topic_selection = baseViewHolder.findView(R.id.topic_selection);
                ImageView selected = baseViewHolder.findView(R.id.selected);
                TextView the_order = baseViewHolder.findView(R.id.the_order);
                LinearLayout the_whole_article = baseViewHolder.findView(R.id.the_whole_article);
                the_order.setText(questionOptionListBean.getSerialNumber()[toViewHolder(baseViewHolder).getBindingAdapterPosition()]);
                topic_selection.setText(Html.fromHtml(questionOptionListBean.getContent()).toString().trim());
                if (itemsBean.getIsRight() != 0) {

                    for (int i = 0; i < itemsBean.getAnswer().size(); i++) {
                        if (itemsBean.getAnswer().get(i).getId() == questionOptionListBean.getOptionId()) {

                            topic_selection.setTextColor(getResources().getColor(R.color.blue));
                            the_order.setTextColor(getResources().getColor(R.color.blue));
                            the_whole_article.setBackground(getContext().getResources().getDrawable(R.drawable.asingleframe));
                            selected.setVisibility(View.VISIBLE);
                            // Appends the letter of each saved choice as its row binds, so the
                            // answer text grows, for example "A", then "AC".
                            refer_to_the_answer = refer_to_the_answer + serialNumber[toViewHolder(baseViewHolder).getBindingAdapterPosition()];
                            answer.setText(refer_to_the_answer);


                        }
                    }
                    the_analysis_of.setVisibility(View.VISIBLE);
                } else {
                    topic_selection.setTextColor(getResources().getColor(R.color.colorBlack));
                    the_order.setTextColor(getResources().getColor(R.color.colorBlack));
                    the_whole_article.setBackground(getContext().getResources().getDrawable(R.drawable.grey_circle));
                    selected.setVisibility(View.INVISIBLE);

                }

                if (choose[0] != 2 && itemsBean.getIsRight() != 0) {
                    the_analysis_of.setVisibility(View.VISIBLE);
                    check_the_parsing.setVisibility(View.GONE);
                    // In the revealed state, a post runs on each row bind, not once per question.
                    answerToSubmit(itemsBean);
                } else {
                    check_the_parsing.setVisibility(View.VISIBLE);
                    the_analysis_of.setVisibility(View.GONE);

                }
                check_the_parsing.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemsBean.getIsRight() != 0) {
                            choose[0] = 0;
                            the_analysis_of.setVisibility(View.VISIBLE);
                            check_the_parsing.setVisibility(View.GONE);
                            answerToSubmit(itemsBean);
                        }
                    }
                });
                the_whole_article.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // As in voidradio, toggling is allowed only before the analysis has been
                        // revealed.
                        if (check_the_parsing.getVisibility() == View.VISIBLE) {
                            choose[0] = 2;
                            // The selection flag lives on the option bean itself, so it survives
                            // rebinds and is read back by the loop below.
                            if (questionOptionListBean.getStatusValue() == 0) {
                                questionOptionListBean.setStatusValue(1);
                            } else {
                                questionOptionListBean.setStatusValue(0);
                            }
                            switch (questionOptionListBean.getStatusValue()) {
                                case 0:

                                    topic_selection.setTextColor(getResources().getColor(R.color.colorBlack));
                                    the_order.setTextColor(getResources().getColor(R.color.colorBlack));
                                    the_whole_article.setBackground(getContext().getResources().getDrawable(R.drawable.grey_circle));
                                    selected.setVisibility(View.INVISIBLE);
                                    break;
                                case 1:
                                    topic_selection.setTextColor(getResources().getColor(R.color.blue));
                                    the_order.setTextColor(getResources().getColor(R.color.blue));
                                    the_whole_article.setBackground(getContext().getResources().getDrawable(R.drawable.asingleframe));
                                    selected.setVisibility(View.VISIBLE);
                                    answer.setText(serialNumber[toViewHolder(baseViewHolder).getBindingAdapterPosition()]);
                                    break;
                            }
                            List<AnswerBean> selectedAnswers = new ArrayList<>();
//                            获取正确答案
                            String selectedLetters = "";
                            String correctLetters = "";
                            // Builds both letter strings in option order, so they can be compared
                            // directly: with right options A and C, selecting A and C gives "AC"
                            // equal to "AC" (right, 1), while selecting only A gives "A" (wrong,
                            // 2).
                            for (int i = 0; i < special.getOptionList().size(); i++) {
                                if (special.getOptionList().get(i).getStatusValue() == 1) {

                                    selectedLetters = selectedLetters + (serialNumber[i]);
                                    AnswerBean answerBean = new AnswerBean();
                                    answerBean.setContent(special.getOptionList().get(i).getContent());
                                    answerBean.setId(special.getOptionList().get(i).getOptionId());
                                    selectedAnswers.add(answerBean);
                                }
                                if (special.getOptionList().get(i).getIsRightAnswer() == 1) {
                                    correctLetters = correctLetters + (serialNumber[i]);

                                }
                            }
                            Log.e("数据来源", selectedAnswers.size() + "");
                            // The saved answers are replaced with every selected option, not only
                            // the one just toggled.
                            itemsBean.setAnswer(selectedAnswers);
                            answer.setText(selectedLetters);

                            if (selectedLetters.equals(correctLetters)) {
                                itemsBean.setIsRight(1);
                                answer.setTextColor(getResources().getColor(R.color.blue));
                            } else {
                                itemsBean.setIsRight(2);
                                answer.setTextColor(getResources().getColor(R.color.red_ff4500));
                            }
                        } else {
                            showBindToast("请选择答案");
                        }


                    }
                });

            }
        };
        OptionListBeanAdapter.addData(specialSingleTopicBean.getOptionList());
        answer_list.setAdapter(OptionListBeanAdapter);

    }
//填空

    private void fillsUpTheTopic(SpecialBean.AnswerListBean itemsBean, TextView check_the_parsing, LinearLayout the_analysis_of, SpecialSingleTopicBean special, TextView answer, TextView correct_answer) {
        final int[] choose = {0};
        OptionListBeanAdapter = new BaseQuickAdapter<SpecialSingleTopicBean.OptionListBean, BaseViewHolder>(R.layout.fill_in_the_empty_layout) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, final SpecialSingleTopicBean.OptionListBean optionListBean) {

                TextView fill_in_the_empty = baseViewHolder.findView(R.id.the_order);
                EditText fill_in_the_empty_et = baseViewHolder.findView(R.id.topic_selection);
                fill_in_the_empty.setText(theSerialNumber[toViewHolder(baseViewHolder).getBindingAdapterPosition()]);
                // Recycled rows keep their EditText, so the watcher added on the last bind is
                // removed first; otherwise several watchers would grade and overwrite the answer
                // on one keystroke.
                Object oldWatcher = fill_in_the_empty_et.getTag(R.id.topic_selection);
                if (oldWatcher instanceof TextWatcher) {
                    fill_in_the_empty_et.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                if (itemsBean.getIsRight() == 0) {
                    fill_in_the_empty_et.setFocusable(true);
                } else {
                    fill_in_the_empty_et.setFocusable(false);
                    // Restored text is written while no watcher is attached, so showing a saved
                    // answer does not regrade it. It reads the saved answer at the row's index, so
                    // the saved list must be at least as long as the option list.
                    fill_in_the_empty_et.setText(itemsBean.getAnswer().get(toViewHolder(baseViewHolder).getBindingAdapterPosition()).getContent());

                    //填空
                    String timer = "";
                    // Rebuilds the shown answer by pairing saved answer i with option i, adding
                    // the numbered prefix for options marked right.
                    for (int i = 0; i < itemsBean.getAnswer().size(); i++) {
                        if (special.getOptionList().get(i).getIsRightAnswer() == 1) {
                            timer = timer + theSerialNumber[i] + itemsBean.getAnswer().get(i).getContent();
                        }
                    }
                    if (itemsBean.getIsRight() == 1) {
                        answer.setTextColor(getResources().getColor(R.color.blue));
                    } else {
                        answer.setTextColor(getResources().getColor(R.color.red_ff4500));
                    }

                    answer.setText(timer);

                }

                // A graded answer with no edit in this session locks the field, shows the analysis
                // and posts the answer; otherwise the field stays editable behind the check
                // button.
                if (choose[0] != 2 && itemsBean.getIsRight() != 0) {

                    fill_in_the_empty_et.setFocusable(false);
                    answerToSubmit(itemsBean);
                    the_analysis_of.setVisibility(View.VISIBLE);
                    check_the_parsing.setVisibility(View.GONE);
                } else {
                    check_the_parsing.setVisibility(View.VISIBLE);
                    the_analysis_of.setVisibility(View.GONE);

                    fill_in_the_empty_et.setFocusable(true);

                }

                TextWatcher fillInWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        //修改容器中的值
                        optionListBean.setFillInTheData(editable.toString().trim());
                        // Typing marks the question as edited, so rebinds keep the analysis hidden
                        // until the check button is pressed.
                        choose[0] = 2;
                        List<AnswerBean> filledAnswers = new ArrayList<>();
                        //拼接答案
                        String contrast = "";
                        String correctLetters = "";
                        // Only options marked right contribute. Each adds its prefix and trimmed
                        // typed text, for example "(1) . a(2) . b", and the same options become
                        // the saved answers.
                        for (int i = 0; i < special.getOptionList().size(); i++) {
                            if (special.getOptionList().get(i).getIsRightAnswer() == 1) {
                                contrast = contrast + theSerialNumber[i] + special.getOptionList().get(i).getFillInTheData();
                                AnswerBean answerBean = new AnswerBean();
                                answerBean.setContent(special.getOptionList().get(i).getFillInTheData());
                                answerBean.setId(special.getOptionList().get(i).getOptionId());
                                filledAnswers.add(answerBean);
                            }
                            if (special.getOptionList().get(i).getIsRightAnswer() == 1) {
                                correctLetters = correctLetters + serialNumber[i];
                            }
                        }
                        //判断对错
                        if (contrast.equals(correct_answer.getText().toString())) {
                            answer.setTextColor(getResources().getColor(R.color.blue));
                            itemsBean.setIsRight(1);

                        } else {
                            answer.setTextColor(getResources().getColor(R.color.red_ff4500));
                            itemsBean.setIsRight(2);
                        }
                        itemsBean.setAnswer(filledAnswers);
                        answer.setText(contrast);

                    }
                };
                fill_in_the_empty_et.addTextChangedListener(fillInWatcher);
                // Tagged on the view so the next bind of this row can find and remove it.
                fill_in_the_empty_et.setTag(R.id.topic_selection, fillInWatcher);

                check_the_parsing.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Requires at least one keystroke, because grading on text change is what
                        // sets isRight away from 0.
                        if (itemsBean.getIsRight() != 0) {
                            choose[0] = 0;
                            the_analysis_of.setVisibility(View.VISIBLE);
                            check_the_parsing.setVisibility(View.GONE);
                            answerToSubmit(itemsBean);
                        } else {
                            showBindToast("请选择答案");
                        }
                    }
                });

            }
        };

    }

    //简答
    private void shortAnswer(EditText short_answer_text, SpecialBean.AnswerListBean itemsBean, TextView check_the_parsing, LinearLayout the_analysis_of, TextView answer, TextView correct_answer, SpecialSingleTopicBean specialSingleTopicBean) {

        // Short-answer text is always shown in blue, since there is no wrong state for this type.
        answer.setTextColor(getResources().getColor(R.color.blue));
        // Removes the watcher left by the previous bind of this recycled field, so restoring text
        // below does not count as a new answer.
        Object oldWatcher = short_answer_text.getTag(R.id.short_answer_text);
        if (oldWatcher instanceof TextWatcher) {
            short_answer_text.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The reference answer is the first option's content, so a short-answer question needs at
        // least one option.
        correct_answer.setText(Html.fromHtml(specialSingleTopicBean.getOptionList().get(0).getContent()).toString().trim());
        // A saved answer is restored, the field is locked and the analysis is shown. The answer is
        // posted again on each bind in this state.
        if (itemsBean.getIsRight() == 1) {
            if (itemsBean.getAnswer() != null && itemsBean.getAnswer().size() > 0) {
                short_answer_text.setText(itemsBean.getAnswer().get(0).getContent());
                answer.setText(itemsBean.getAnswer().get(0).getContent());
            }
            short_answer_text.setFocusable(false);
            check_the_parsing.setVisibility(View.GONE);
            the_analysis_of.setVisibility(View.VISIBLE);
            answerToSubmit(itemsBean);
        } else {
            short_answer_text.setFocusable(true);
            check_the_parsing.setVisibility(View.VISIBLE);
            the_analysis_of.setVisibility(View.GONE);
        }
        TextWatcher shortAnswerWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mShortanSwerBeanList = new ArrayList<>();
                AnswerBean answerBean = new AnswerBean();
                answerBean.setContent(editable.toString());
                mShortanSwerBeanList.add(answerBean);
                itemsBean.setAnswer(mShortanSwerBeanList);
                // Any change, even clearing the field, marks the question as answered correctly
                // and stores the full untrimmed text as its only answer.
                itemsBean.setIsRight(1);
                answer.setText(editable.toString());
            }
        };
        short_answer_text.addTextChangedListener(shortAnswerWatcher);
        short_answer_text.setTag(R.id.short_answer_text, shortAnswerWatcher);
        check_the_parsing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Once something has been typed, the check button locks the field, reveals the
                // analysis and posts the text.
                if (itemsBean.getIsRight() != 0) {
                    if (itemsBean.getIsRight() == 1) {
                        if (itemsBean.getAnswer() != null && itemsBean.getAnswer().size() > 0) {
                            short_answer_text.setText(itemsBean.getAnswer().get(0).getContent());
                            answer.setText(itemsBean.getAnswer().get(0).getContent());
                        }
                        short_answer_text.setFocusable(false);
                        check_the_parsing.setVisibility(View.GONE);
                        the_analysis_of.setVisibility(View.VISIBLE);
                        answerToSubmit(itemsBean);
                    } else {
                        short_answer_text.setFocusable(true);
                        check_the_parsing.setVisibility(View.VISIBLE);
                        the_analysis_of.setVisibility(View.GONE);
                    }
                } else {

                    showBindToast("请选择答案");

                }
            }
        });

    }

    /**
     * Loads HTML question content into the WebView with a wide viewport fitted to the screen
     * width, a transparent background and text zoomed to 270 percent. The content is passed
     * through ImgStr.getImgStr before loading.
     */
    public void jsSupport(WebView mWebView, String data) {
        //支持HTML中的样式
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setUseWideViewPort(true);//关键点
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setTextZoom(270);
        mWebView.setBackgroundColor(0);
        // A null base URL means relative links in the content have no base to resolve against.
        mWebView.loadDataWithBaseURL(null, ImgStr.getImgStr(data), "text/html", "utf-8", null);
    }

    /**
     * Posts one question's current state, meaning its id, isRight value and answer list, together
     * with the set id mId. The result is ignored, and failures show the request-error tip.
     */
    public void answerToSubmit(SpecialBean.AnswerListBean itemsBean) {
        SpecialSubmitted specialSubmitted = new SpecialSubmitted();
        SpecialSubmitted.QuestionJsonBean questionJsonBean = new SpecialSubmitted.QuestionJsonBean();
        questionJsonBean.setId(itemsBean.getId());
        questionJsonBean.setIsRight(itemsBean.getIsRight());
        questionJsonBean.setAnswer(itemsBean.getAnswer());
        specialSubmitted.setLibId(mId);
        specialSubmitted.setQuestionJson(questionJsonBean);
        // Serialized with Gson and sent as an application/json body.
        String json = new Gson().toJson(specialSubmitted);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        // The request runs on the IO scheduler and its result is handled on the main thread.
        addDisposable(RetrofitService.getNetService().getSpecialSubmitted(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((CommonResponse<String> response) -> {
                            // The status code is read but not acted on, so a rejected submission
                            // looks the same as an accepted one.
                            response.getStatusCode();


                        },
                        throwable -> {
                            Tips.RequestError(getActivity());
                            throwable.printStackTrace();
                        }));
    }

    /**
     * Maps question types 1 to 6 to their labels: single choice, multiple choice, true/false,
     * fill-in-the-blank, short answer and case.
     */
    private String testingTypes(int questionType) {
        String theTypeOfQuestion = "";

        switch (questionType) {
            case 1:
                theTypeOfQuestion = "单选题";
                break;
            case 2:
                theTypeOfQuestion = "多选题";
                break;
            case 3:
                theTypeOfQuestion = "判断题";
                break;
            case 4:
                theTypeOfQuestion = "填空题";
                break;
            case 5:
                theTypeOfQuestion = "简答题";
                break;
            case 6:
                theTypeOfQuestion = "案例题";
                break;
            default:
                // Any other type, including a type not yet loaded, gets the generic label that
                // getTheData checks for before redrawing the header.
                theTypeOfQuestion = "试题";
        }

        return theTypeOfQuestion;
    }

    /**
     * Receives row clicks from the fill-in adapter but does nothing, so only the blanks' own text
     * fields respond.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

    }


}
