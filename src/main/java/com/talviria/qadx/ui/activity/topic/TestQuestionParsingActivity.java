/*
 * Shows a finished exam's questions one per page for review, each with the user's answer, the
 * correct answer and an explanation. initViews picks one of two server requests by the "path"
 * extra. On a 200 status, initRecycler flattens the returned groups into the pages of a
 * horizontal, snapping RecyclerView, and MultipleItemAdapter renders each page by its question
 * type. controlTheAnswer is the one place that moves the pager and rewrites the header (current
 * number, total and type); scroll-idle events, the previous and next buttons and the answer-sheet
 * dialog all reach it, counting questions from 1 in the same group order. The buttons do nothing
 * until a successful response has filled classIfyList.
 */
package com.talviria.qadx.ui.activity.topic;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.githang.statusbar.StatusBarCompat;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseActivity;
import com.talviria.qadx.model.AnswerSheetListBean;
import com.talviria.qadx.model.ExamClassIfyListBean;
import com.talviria.qadx.model.UserAnswerBean;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.ui.view.MyDialog;
import com.talviria.qadx.util.CastHelperKt;
import com.talviria.qadx.util.Tips;
import com.talviria.qadx.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Review screen for a submitted exam; the layout and title come from the overrides below, while
 * mUnbinder, addDisposable and the top-bar views are inherited from BaseActivity.
 */
public class TestQuestionParsingActivity extends BaseActivity {

    @BindView(R.id.test_list_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.the_topic_order)
    TextView theTopicOrder;
    @BindView(R.id.on_a_topic)
    TextView onATopic;
    @BindView(R.id.next_question)
    TextView nextQuestion;
    @BindView(R.id.sheet)
    TextView sheet;
    /**
     * Pager layout manager; its first completely visible position is the 0-based index of the page
     * on screen, and the scroll listener and every button read it. It is null until initRecycler
     * runs.
     */
    public LinearLayoutManager mLayoutManager;
    private MultipleItemAdapter mAdapter;
    /**
     * Sent only with the path 1 request, so it stays null on path 2.
     */
    private String limitCheck;
    /**
     * Grid inside the answer-sheet dialog, found again each time the sheet is rebuilt.
     */
    public RecyclerView answer_sheetr_ecyclerView;
    private MyDialog mMyDialog;
    /**
     * Answer-sheet rows: one header row per group followed by one row per question of that group,
     * in page order.
     */
    private List<AnswerSheetListBean> mExercisesWeeklies;
    /**
     * Option letters by position; lettering reaches only ten options, A to J.
     */
    private final String[] serialNumber = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J"};
    /**
     * Blank labels for fill-in questions, indexed by option or answer position; ten entries.
     */
    private final String[] theSerialNumber = {"(1) . ", "(2) . ", "(3) . ", "(4) . ", "(5) . ", "(6) . ", "(7) . ",
            "(8) . ", "(9) . ", "(10) . "};
    /**
     * Holds the option adapter of the page bound most recently; each bind replaces it, so it
     * refers to one page at a time.
     */
    private BaseQuickAdapter<UserAnswerBean, BaseViewHolder> mmAdapter;
    @BindView(R.id.first_layout)
    LinearLayout firstLayout;

    /**
     * Key of the submitted result, sent with either request.
     */
    private String examUserResultId;

    /**
     * Question groups from the response, each with a type code and its questions; null until a
     * request succeeds.
     */
    private List<ExamClassIfyListBean> classIfyList;
    /**
     * Pager pages, one per question, flattened from classIfyList; a page's index plus one is its
     * question number.
     */
    private List<MyMultipleItem> mDatas02;
    /**
     * Running question number while the answer sheet is built.
     */
    private int count = 0;
    /**
     * Total page count, read by the scroll listener as the last question number.
     */
    private int countS = 0;
    private String type;
    @BindView(R.id.current_qid)
    TextView currentQid;

    private String questionType;
    /**
     * 1 selects getTestQuestionParsing and 2 selects getContestAnalysis; any other value sends no
     * request and leaves the screen empty.
     */
    private int mPath = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler of this activity; the unbinder is
        // kept in the inherited mUnbinder.
        mUnbinder = ButterKnife.bind(this);
        navigationInitialization();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_test_question_parsing;
    }

    @Override
    protected int getTitleStringRes() {
        return R.string.test_question_parsing;
    }

    @Override
    protected void initViews() {

        // A missing path extra counts as 1, so the getTestQuestionParsing request is the default.
        mPath = getIntent().getIntExtra("path", 1);
        examUserResultId = getIntent().getStringExtra("examUserResultId");
        type = getIntent().getStringExtra("type");
        questionType = getIntent().getStringExtra("questionType");
        // Only path 1 reads limitCheck; both requests share the other three extras.
        if (mPath == 1) {
            limitCheck = getIntent().getStringExtra("limitCheck");
            results();
        } else if (mPath == 2) {
            contestResults();
        }
    }

    /**
     * Requests the practice-test analysis; on status 200 the groups replace classIfyList and the
     * pager is built, otherwise the server's error text is toasted and the screen stays empty.
     */
    private void results() {
        // The subscription goes to addDisposable, and results are handled on the main thread
        // because initRecycler and the toasts touch views.
        addDisposable(RetrofitService.getNetService().getTestQuestionParsing(examUserResultId, type, limitCheck, questionType)
                .observeOn(AndroidSchedulers.mainThread()) //在主线程中处理请求结果
                .subscribe(response -> {
                    if (response.getStatusCode() == 200) {
                        classIfyList = response.getData().getClassIfyList();
                        initRecycler();
                    } else {
                        ToastUtil.show(response.getErrorInfo());
                    }
                }, throwable -> {
                    // A network or parse failure prints the trace and shows the shared
                    // request-error tip; classIfyList stays null, so the buttons do nothing.
                    throwable.printStackTrace();
                    Tips.RequestError(getActivity());
                }));
    }

    /**
     * Same flow as results, but for contest analysis and without limitCheck.
     */
    private void contestResults() {
        addDisposable(RetrofitService.getNetService().getContestAnalysis(examUserResultId, type, questionType)
                .observeOn(AndroidSchedulers.mainThread()) //在主线程中处理请求结果
                .subscribe(response -> {
                    if (response.getStatusCode() == 200) {
                        classIfyList = response.getData().getClassIfyList();
                        initRecycler();
                    } else {
                        ToastUtil.show(response.getErrorInfo());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    Tips.RequestError(getActivity());
                }));
    }


    /**
     * Builds the pages, the pager and the header from classIfyList, so it must run only after a
     * response has set that list.
     */
    private void initRecycler() {
        // The first label is chosen by group count, not page count: one group of three questions
        // starts on 结束 until controlTheAnswer relabels it after an idle scroll or a button press.
        if (classIfyList.size() == 1) {
            nextQuestion.setText("结束");
        } else {
            nextQuestion.setText("下一题");
        }


        mDatas02 = new ArrayList<>();

        // Flattens every group into one page list in group order, so adapter positions follow the
        // same numbering as the answer sheet's running count. Groups whose type is outside 1..5
        // are dropped here, and from the total below.
        for (int i = 0; i < classIfyList.size(); i++) {
            // Each question takes its group's type as its page type, and that type picks its
            // layout in MultipleItemAdapter.
            if (classIfyList.get(i).getQuestionType() == 1) {//单选题
                for (int j = 0; j < classIfyList.get(i).getQuesList().size(); j++) {
                    mDatas02.add(new MyMultipleItem(1, classIfyList.get(i).getQuesList().get(j)));
                }
            } else if (classIfyList.get(i).getQuestionType() == 2) {//多选题
                for (int j = 0; j < classIfyList.get(i).getQuesList().size(); j++) {
                    mDatas02.add(new MyMultipleItem(2, classIfyList.get(i).getQuesList().get(j)));
                }
            } else if (classIfyList.get(i).getQuestionType() == 3) {//判断题
                for (int j = 0; j < classIfyList.get(i).getQuesList().size(); j++) {
                    mDatas02.add(new MyMultipleItem(3, classIfyList.get(i).getQuesList().get(j)));
                }
            } else if (classIfyList.get(i).getQuestionType() == 4) {//填空题
                for (int j = 0; j < classIfyList.get(i).getQuesList().size(); j++) {
                    mDatas02.add(new MyMultipleItem(4, classIfyList.get(i).getQuesList().get(j)));
                }
            } else if (classIfyList.get(i).getQuestionType() == 5) {//简答题
                for (int j = 0; j < classIfyList.get(i).getQuesList().size(); j++) {
                    mDatas02.add(new MyMultipleItem(5, classIfyList.get(i).getQuesList().get(j)));
                }
            }
        }


        // Horizontal, so the pages sit side by side; PagerSnapHelper settles each fling on one
        // page, which is why the first completely visible position names the current question.
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new MultipleItemAdapter(mDatas02);
        mRecyclerView.setAdapter(mAdapter);
        final PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(mRecyclerView);


        // The total counts the pages, so a group whose type gets no page (outside 1..5) is left
        // out of it too. It is used as the last number for the "结束" label while scrolling.
        int total = mDatas02.size();
        // Kept in countS for the scroll listener; the buttons and the answer sheet pass
        // mDatas02.size(), which holds the same number.
        countS = total;
        // The header starts with the first group's type, or the plain "试题" when the server sends
        // no group.
        currentQid.setText("1");
        theTopicOrder.setText("/" + total + "   " + testingTypes(classIfyList.isEmpty() ? 0 : classIfyList.get(0).getQuestionType()));


        // When scrolling stops, the page in view is passed as a 1-based number: resting on
        // position 4 passes 5, so the header reads 5 and the scroll call inside controlTheAnswer
        // targets the page already shown.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // -1 means no page is fully in view, so the header is left unchanged.
                    if (mLayoutManager.findFirstCompletelyVisibleItemPosition() != -1) {
                        controlTheAnswer(countS, mLayoutManager.findFirstCompletelyVisibleItemPosition() + 1);

                    }
                }
            }
        });


    }

    /**
     * Builds a fresh answer-sheet dialog each time the sheet button is tapped: a five-column grid
     * with a header row per group and a coloured number per question. Tapping a number jumps the
     * pager there and closes the dialog.
     */
    private void answerSheetList() {

        // Reset so sortTheAnswerSheets numbers from 1; without it, a second opening would carry on
        // after the previous total.
        count = 0;

        View inflate = getLayoutInflater().inflate(R.layout.answer_sheet_layout, null);
        mMyDialog = new MyDialog(getActivity(), 0, 0, inflate, R.style.dialog);
        TextView answer_cancel = inflate.findViewById(R.id.answer_cancel);
        answer_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMyDialog.dismiss();
            }
        });

        answer_sheetr_ecyclerView = inflate.findViewById(R.id.answer_sheetr_ecyclerView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        answer_sheetr_ecyclerView.setLayoutManager(gridLayoutManager);
        // Zero offsets for every cell, so any spacing comes only from the item layouts.
        answer_sheetr_ecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(0, 0, 0, 0);
            }
        });

        mExercisesWeeklies = new ArrayList<>();


        // Groups with no questions get no header, and types outside 1..5 get neither header nor
        // rows, as in initRecycler. Sheet numbers therefore equal page positions plus one.
        for (int i = 0; i < classIfyList.size(); i++) {

            if (classIfyList.get(i).getQuesList().size() != 0) {
                if (classIfyList.get(i).getQuestionType() == 1) {//单选题
                    sortTheAnswerSheets("单选题", i);
                } else if (classIfyList.get(i).getQuestionType() == 2) {//多选题
                    sortTheAnswerSheets("多选题", i);
                } else if (classIfyList.get(i).getQuestionType() == 3) {//判断题
                    sortTheAnswerSheets("判断题", i);
                } else if (classIfyList.get(i).getQuestionType() == 4) {//填空题
                    sortTheAnswerSheets("填空题", i);
                } else if (classIfyList.get(i).getQuestionType() == 5) {//简答题
                    sortTheAnswerSheets("简答题", i);
                }
            }

        }

        // The header-row layout is passed first and the numbered-cell layout second, as
        // BaseSectionQuickAdapter expects.
        BaseSectionQuickAdapter<AnswerSheetListBean, BaseViewHolder> baseSectionQuickAdapter =
                new BaseSectionQuickAdapter<AnswerSheetListBean, BaseViewHolder>(R.layout.grouping_layout, R.layout.team_members_layout, mExercisesWeeklies) {
                    @Override
                    protected void convertHeader(BaseViewHolder baseViewHolder, AnswerSheetListBean answerSheetListBean) {
                        TextView text_header = (TextView) baseViewHolder.getView(R.id.text_header);
                        text_header.setText(answerSheetListBean.getTitle());
                    }

                    @Override
                    protected void convert(BaseViewHolder baseViewHolder, AnswerSheetListBean answerSheetListBean) {
                        TextView text_content = (TextView) baseViewHolder.getView(R.id.text_content);
                        text_content.setText(answerSheetListBean.getQid() + "");
                        text_content.setTextColor(getResources().getColor(R.color.white_ffffff));
                        // State 0 is drawn green, 1 red and anything else grey;
                        // sortTheAnswerSheets uses 2 for that last case.
                        if (answerSheetListBean.getTheAnswerState() == 0) {
                            text_content.setBackground(getContext().getResources().getDrawable(R.drawable.the_green_circle));
                        } else if (answerSheetListBean.getTheAnswerState() == 1) {
                            text_content.setBackground(getContext().getResources().getDrawable(R.drawable.the_red_circle_360dp));
                        } else {
                            text_content.setBackground(getContext().getResources().getDrawable(R.drawable.grey_circle_360dp));
                        }


                        text_content.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Passes the cell's 1-based number straight to controlTheAnswer,
                                // which relies on it lying within 1..mDatas02.size().
                                controlTheAnswer(mDatas02.size(), answerSheetListBean.getQid());
                                mMyDialog.dismiss();
                            }
                        });
                    }
                };
        baseSectionQuickAdapter.addChildClickViewIds(R.id.text_content);
        answer_sheetr_ecyclerView.setAdapter(baseSectionQuickAdapter);

    }


    /**
     * Adds one header row titled with the group's label, then one row per question of group i. The
     * shared count keeps numbering running across groups: groups of 3 and 2 questions give 1..3,
     * then 4..5.
     */
    private void sortTheAnswerSheets(String title, int i) {
        AnswerSheetListBean objects = new AnswerSheetListBean();
        objects.setGrouping(0);
        objects.setTitle(title);
        mExercisesWeeklies.add(objects);
        for (int j = 0; j < classIfyList.get(i).getQuesList().size(); j++) {
            count++;
            AnswerSheetListBean objects2 = new AnswerSheetListBean();
            objects2.setQid(count);
            objects2.setGrouping(1);
            // A question flagged wrong with an empty user answer was left blank (state 2, grey);
            // one flagged wrong with an answer is state 1 (red); any other flag gives state 0
            // (green).
            if (classIfyList.get(i).getQuesList().get(j).getWrongFlag() == 1) {
                if (classIfyList.get(i).getQuesList().get(j).getUserAnswer().size() == 0) {
                    objects2.setTheAnswerState(2);
                } else {
                    objects2.setTheAnswerState(1);
                }
            } else {
                objects2.setTheAnswerState(0);
            }
            mExercisesWeeklies.add(objects2);
        }
    }


    /**
     * Moves the pager to the 1-based question current and rewrites the header, with allAnswer as
     * the total that marks the last question 结束. current must lie in 1..mDatas02.size(), because
     * current - 1 indexes mDatas02.
     */
    private void controlTheAnswer(int allAnswer, int current) {

        currentQid.setText(String.valueOf(current));
        if (current == allAnswer) {
            nextQuestion.setText("结束");
        } else {
            nextQuestion.setText("下一题");
        }

        // Gaps of more than five jump instantly and shorter gaps animate, comparing the 0-based
        // page on screen with the 1-based target: from position 0, target 8 gives 8 and jumps,
        // while target 4 gives 4 and scrolls smoothly.
        if (mLayoutManager.findFirstCompletelyVisibleItemPosition() - current > 5 || current - mLayoutManager
                .findFirstCompletelyVisibleItemPosition() > 5) {
            mRecyclerView.scrollToPosition(current - 1);
            // The type label comes from the target question itself, so the header shows the new
            // group's type as soon as the move is requested.
            ExamClassIfyListBean.QuesListBean quesListBean = (ExamClassIfyListBean.QuesListBean) mDatas02.get(current - 1).getData();
            theTopicOrder.setText("/" + allAnswer + "   " + testingTypes(quesListBean.getQuestionType()));
        } else {
            mRecyclerView.smoothScrollToPosition(current - 1);
            ExamClassIfyListBean.QuesListBean quesListBean = (ExamClassIfyListBean.QuesListBean) mDatas02.get(current - 1).getData();
            theTopicOrder.setText("/" + allAnswer + "   " + testingTypes(quesListBean.getQuestionType()));
        }
    }

    /**
     * One handler for the next, previous and sheet buttons; each ignores taps while the group list
     * is null or empty.
     */
    @Override
    @OnClick({R.id.next_question, R.id.on_a_topic, R.id.sheet})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next_question:
                if (classIfyList == null) {

                } else if (classIfyList.size() <= 0) {

                } else if (mLayoutManager.findFirstCompletelyVisibleItemPosition() == mDatas02.size() - 1) {
                    // On the last page (position mDatas02.size() - 1) the next button closes the
                    // screen, matching its 结束 label.
                    finish();
                } else {
                    // -1 means no page is fully in view, for example mid-swipe, so the tap is
                    // dropped. Otherwise position + 2 is the next question's 1-based number: on
                    // position 3 (question 4) it passes 5.
                    if (mLayoutManager.findLastCompletelyVisibleItemPosition() == -1) {
                    } else {
                        controlTheAnswer(mDatas02.size(), mLayoutManager.findFirstCompletelyVisibleItemPosition() + 2);
                    }
                }
                break;
            case R.id.on_a_topic:
                if (classIfyList == null) {

                } else if (classIfyList.size() == 0) {

                } else {
                    // Position 0 is the first question, so the previous button only shows a toast
                    // there.
                    if (mLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                        showBindToast("当前是第一道题");
                    } else {
                        // Passing the 0-based position as a 1-based number targets the page
                        // before: on position 3 (question 4) it passes 3 and lands on position 2.
                        if (mLayoutManager.findLastCompletelyVisibleItemPosition() == -1) {

                        } else
                            controlTheAnswer(mDatas02.size(), mLayoutManager.findFirstCompletelyVisibleItemPosition());
                    }
                }
                break;
            case R.id.sheet:
                if (classIfyList == null) {

                } else if (classIfyList.size() <= 0) {

                } else {
                    // The dialog is built before show_widescreen is called because answerSheetList
                    // creates mMyDialog anew each time.
                    answerSheetList();
                    mMyDialog.show_widescreen();
                    // Scrolls the grid to the current page's index; the grid also holds one header
                    // row per group, so its row indexes run ahead of page indexes.
                    answer_sheetr_ecyclerView.scrollToPosition(mLayoutManager.findFirstCompletelyVisibleItemPosition());

                }
                break;

            default:

                break;
        }

    }

    /**
     * Colours the status bar and top bar, makes the title white and turns the top bar's start text
     * into a back button that closes the screen.
     */
    private void navigationInitialization() {
        //设置状态栏背景颜色
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.blue));
        //更改导航背景颜色
        mTopBarContainer.setBackgroundColor(getResources().getColor(R.color.blue));
        //标题颜色
        mTitle_view.setTextColor(getResources().getColor(R.color.white));
        //设置左边按钮后退图片
        Drawable drawable = getResources().getDrawable(R.mipmap.fanhui);
        // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
        // minimum size first; without bounds the icon would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTopBarStartText.setCompoundDrawables(drawable, null, null, null);
        mTopBarStartText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Renders one page per question by type code, and each page builds its own inner option list.
     * Types 1 and 3 share the radio layout, so true/false pages are drawn by theRadio like
     * single-choice ones.
     */
    public class MultipleItemAdapter extends BaseMultiItemQuickAdapter<MyMultipleItem, BaseViewHolder> {

        public MultipleItemAdapter(List data) {
            super(data);
            addItemType(1, R.layout.the_radio);
            addItemType(2, R.layout.multi_elect);
            addItemType(3, R.layout.the_radio);
            addItemType(4, R.layout.filiintheblanks_layout);
            addItemType(5, R.layout.short_answer_layout);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final MyMultipleItem item) {

            // Dispatches on the page's view type, which picks one of the five layouts registered
            // in the constructor; any other value binds nothing.
            switch (CastHelperKt.toViewHolder(helper).getItemViewType()) {
                case 1://单选题
                    theRadio(helper, item);
                    break;
                case 2://多选题
                    multiSelect(helper, item);
                    break;
                case 3://判断题
                    theRadio(helper, item);
                    break;
                case 4://填空题
                    fillInTheBlanks(helper, item);
                    break;
                case 5://简答题
                    shortAnswer(helper, item);
                    break;
                default:
                    break;
            }
        }


        //单选题或者判断题
        private void theRadio(BaseViewHolder helper, MyMultipleItem<ExamClassIfyListBean.QuesListBean> item) {
            // Single-choice or true/false page: the stem goes into a WebView, and the explanation
            // block is always shown because this screen only reviews. The user's letter is red
            // when the question is flagged wrong and blue otherwise.
            WebView the_topic_of_dry = helper.findView(R.id.topic_of_dry);

            jsSupport(the_topic_of_dry, item.getData().getContent());
            TextView answer = helper.findView(R.id.answer);
            LinearLayout layout =  helper.findView(R.id.the_analysis_of);
            TextView check_the_parsing =  helper.findView(R.id.check_the_parsing);
            check_the_parsing.setVisibility(View.GONE);
            layout.setVisibility(View.VISIBLE);
            TextView correct_answer =  helper.findView(R.id.correct_answer);

            TextView parsing = helper.findView(R.id.parsing);

            // Html.fromHtml turns the explanation's markup into plain text before the label is
            // prefixed.
            parsing.setText("本题解析:" + Html.fromHtml(item.getData().getParsing()).toString().trim());

            // Cleared first because the holder may be reused from another page; the option binder
            // below refills it only when an option matches the user's answer.
            answer.setText("");
            if (item.getData().getWrongFlag() == 1) {
                answer.setTextColor(getResources().getColor(R.color.red_ff4500));
            } else {
                answer.setTextColor(getResources().getColor(R.color.blue));
            }

            RecyclerView answer_list = helper.findView(R.id.answer_list);
            answer_list.setLayoutManager(new LinearLayoutManager(getContext()));

            // Option rows are lettered by adapter position, and an option flagged "1" writes its
            // letter into the correct-answer field; if several are flagged, the one bound last is
            // shown.
            mmAdapter = new BaseQuickAdapter<UserAnswerBean, BaseViewHolder>(R.layout.choose) {
                @Override
                protected void convert(BaseViewHolder helper, UserAnswerBean questionOptionListBean) {
                    TextView topic_selection =  helper.findView(R.id.topic_selection);

                    ImageView selected =  helper.findView(R.id.selected);
                    TextView the_order =  helper.findView(R.id.the_order);
                    LinearLayout the_whole_article =  helper.findView(R.id.the_whole_article);
                    topic_selection.setText(Html.fromHtml(questionOptionListBean.getContent()).toString().trim());
                    the_order.setText(serialNumber[CastHelperKt.toViewHolder(helper).getBindingAdapterPosition()]);
                    if (questionOptionListBean.getIsRightAnswer().equals("1")) {
                        correct_answer.setText(serialNumber[CastHelperKt.toViewHolder(helper).getBindingAdapterPosition()]);
                    }
                    // Only the first user answer is compared, since one pick is expected. The
                    // matching option gets blue text, a frame and a tick, and the others are drawn
                    // plain; with no answer, no row is restyled.
                    if (item.getData().getUserAnswer().size() == 0) {

                    } else {
                        if (item.getData().getUserAnswer().get(0).getId() == questionOptionListBean.getId()) {
                            topic_selection.setTextColor(getResources().getColor(R.color.blue));
                            the_order.setTextColor(getResources().getColor(R.color.blue));
                            the_whole_article.setBackground(getContext().getResources().getDrawable(R.drawable.asingleframe));
                            selected.setVisibility(View.VISIBLE);
                            // Shows the user's choice as its letter. If there is no answer, this
                            // text stays empty.
                            answer.setText(serialNumber[CastHelperKt.toViewHolder(helper).getBindingAdapterPosition()]);
                        } else {
                            topic_selection.setTextColor(getResources().getColor(R.color.colorBlack));
                            the_order.setTextColor(getResources().getColor(R.color.colorBlack));
                            the_whole_article.setBackground(getContext().getResources().getDrawable(R.drawable.grey_circle));
                            selected.setVisibility(View.INVISIBLE);
                        }
                    }


                }
            };
            // The options are added before setAdapter; the letters, the correct answer and the
            // user's letter are filled in as rows bind, not here.
            mmAdapter.addData(item.getData().getOptionList());


            answer_list.setAdapter(mmAdapter);


        }


        //多选题
        private void multiSelect(BaseViewHolder helper, MyMultipleItem<ExamClassIfyListBean.QuesListBean> item) {

            // Multiple-choice page: one pass builds the letters of the correct options and of the
            // user's picks, and marks the picked options so the inner list can highlight them.
            TextView check_the_parsing =  helper.findView(R.id.check_the_parsing);
            check_the_parsing.setVisibility(View.GONE);
            WebView the_topic_of_dry = helper.findView(R.id.more_topic_of_dry);
            jsSupport(the_topic_of_dry, item.getData().getContent());
            RecyclerView answer_list =  helper.findView(R.id.more_answer_list);
            TextView correct_answer =  helper.findView(R.id.more_correct_answer);
            TextView parsing =  helper.findView(R.id.more_parsing);

            parsing.setText("本题解析:" + Html.fromHtml(item.getData().getParsing()).toString().trim());

            String rightAnswer = "";
            String userAnswer = "";
            // Option i gets letter serialNumber[i], matching the inner list's position letters.
            // For example, options with ids 11..14, right flags 1,0,1,0 and user picks 12 and 13
            // give correct "AC" and user "BC".
            for (int i = 0; i < item.getData().getOptionList().size(); i++) {
                if (item.getData().getOptionList().get(i).getIsRightAnswer().equals("1")) {
                    rightAnswer = rightAnswer + serialNumber[i];
                }
                for (int j = 0; j < item.getData().getUserAnswer().size(); j++) {
                    if (item.getData().getOptionList().get(i).getId() == item.getData().getUserAnswer().get(j).getId()) {
                        userAnswer = userAnswer + serialNumber[i];
                        // Sets choose = 1 on the option bean itself, and the inner binder below
                        // reads this mark rather than the user answers.
                        item.getData().getOptionList().get(i).setChoose(1);
                    }
                }
            }


            correct_answer.setText(rightAnswer);

            TextView more_determine =  helper.findView(R.id.more_determine);
            // The confirm button is hidden because this page only shows results.
            more_determine.setVisibility(View.GONE);

            TextView more_answer =  helper.findView(R.id.more_answer);
            LinearLayout more_the_analysis_of =  helper.findView(R.id.more_the_analysis_of);
            more_the_analysis_of.setVisibility(View.VISIBLE);

            if (item.getData().getWrongFlag() == 1) {
                more_answer.setTextColor(getResources().getColor(R.color.red_ff4500));
            } else {
                more_answer.setTextColor(getResources().getColor(R.color.blue));

            }
            more_answer.setText(userAnswer);


            answer_list.setLayoutManager(new LinearLayoutManager(getContext()));

            mmAdapter = new BaseQuickAdapter<UserAnswerBean, BaseViewHolder>(R.layout.choose) {
                @Override
                protected void convert(BaseViewHolder helper, UserAnswerBean more_questionOptionListBean) {
                    TextView topic_selection = (TextView) helper.findView(R.id.topic_selection);
                    ImageView selected =  helper.findView(R.id.selected);

                    TextView the_order =  helper.findView(R.id.the_order);
                    topic_selection.setText(Html.fromHtml(more_questionOptionListBean.getContent()).toString().trim());
                    LinearLayout the_whole_article =  helper.findView(R.id.the_whole_article);
                    the_order.setText(serialNumber[CastHelperKt.toViewHolder(helper).getBindingAdapterPosition()]);

                    // choose 0 draws a plain row and 1 draws a highlighted row with a tick; other
                    // values leave the row as it was.
                    switch (more_questionOptionListBean.getChoose()) {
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
                            break;
                        default:
                            break;
                    }

                }
            };
            mmAdapter.addData(item.getData().getOptionList());
            answer_list.setAdapter(mmAdapter);


        }


        //填空题
        private void fillInTheBlanks(BaseViewHolder helper, MyMultipleItem<ExamClassIfyListBean.QuesListBean> item) {

            // Fill-in page: the correct text of each blank and the user's text are each joined
            // with (n) labels from theSerialNumber, and the inner list shows the user's answers
            // read-only.
            TextView check_the_parsing =  helper.findView(R.id.check_the_parsing);
            check_the_parsing.setVisibility(View.GONE);
            WebView empty_topic_of_dry =  helper.findView(R.id.empty_topic_of_dry);
            RecyclerView empty_answer_list =  helper.findView(R.id.empty_answer_list);
            jsSupport(empty_topic_of_dry, item.getData().getContent());
            TextView empty_determine =  helper.findView(R.id.empty_determine);
            TextView empty_answer =  helper.findView(R.id.empty_answer);
            TextView empty_correct_answer =  helper.findView(R.id.empty_correct_answer);
            empty_determine.setVisibility(View.GONE);
            LinearLayout empty_the_analysis_of =  helper.findView(R.id.empty_the_analysis_of);
            TextView parsing =  helper.findView(R.id.parsing);

            parsing.setText("本题解析:" + Html.fromHtml(item.getData().getParsing()).toString().trim());
            empty_the_analysis_of.setVisibility(View.VISIBLE);
            empty_answer_list.setLayoutManager(new LinearLayoutManager(getContext()));
            if (item.getData().getWrongFlag() == 1) {
                empty_answer.setTextColor(getResources().getColor(R.color.red_ff4500));
            } else {
                empty_answer.setTextColor(getResources().getColor(R.color.blue));

            }
            String all = "";
            String userAnswer = "";
            // Both strings take the blank number from the option index, so a user answer gets the
            // number of the option it matches by id. For example, right options 0 and 1 with texts
            // x and y give "(1) . x(2) . y".
            for (int i = 0; i < item.getData().getOptionList().size(); i++) {
                if (item.getData().getOptionList().get(i).getIsRightAnswer().equals("1")) {
                    all = all + theSerialNumber[i] + item.getData().getOptionList().get(i).getContent();
                }
                for (int j = 0; j < item.getData().getUserAnswer().size(); j++) {
                    if (item.getData().getOptionList().get(i).getId() == item.getData().getUserAnswer().get(j).getId()) {
                        // Uses the user answer's own content, so the user's text appears under the
                        // matching blank's number.
                        userAnswer = userAnswer + theSerialNumber[i] + item.getData().getUserAnswer().get(j).getContent();
                    }
                }
            }

            empty_correct_answer.setText(all);
            empty_answer.setText(userAnswer);


            // Lists the user's answers, not the options; each row is numbered by its own position
            // and locked with setFocusable(false), so it cannot be edited.
            mmAdapter = new BaseQuickAdapter<UserAnswerBean, BaseViewHolder>(R.layout.fill_in_the_empty_layout) {
                @Override
                protected void convert(BaseViewHolder helper, UserAnswerBean questionOptionListBean) {

                    TextView the_order =  helper.findView(R.id.the_order);
                    EditText topic_selection =  helper.findView(R.id.topic_selection);

                    the_order.setText(theSerialNumber[CastHelperKt.toViewHolder(helper).getBindingAdapterPosition()]);

                    topic_selection.setText(questionOptionListBean.getContent());
                    topic_selection.setFocusable(false);

                }
            };


            mmAdapter.addData(item.getData().getUserAnswer());
            empty_answer_list.setAdapter(mmAdapter);


        }


        //简答题
        private void shortAnswer(BaseViewHolder helper, MyMultipleItem<ExamClassIfyListBean.QuesListBean> item) {

            // Short-answer page: the user's first answer fills both the edit box and the answer
            // label, or both stay blank when there is none. The first option's text, stripped of
            // markup, is shown as the correct answer, so the option list must hold at least one
            // entry.
            TextView check_the_parsing =  helper.findView(R.id.check_the_parsing);
            check_the_parsing.setVisibility(View.GONE);
            jsSupport((WebView) helper.findView(R.id.short_answer_topic_of_dry), item.getData().getContent());
            EditText short_answer_editText =  helper.findView(R.id.short_answer_editText);
            TextView short_answer_determine =  helper.findView(R.id.short_answer_determine);
            LinearLayout the_analysis_of =  helper.findView(R.id.the_analysis_of);
            TextView parsing =  helper.findView(R.id.parsing);

            parsing.setText("本题解析:" + Html.fromHtml(item.getData().getParsing()).toString().trim());

            TextView mTextView_answer =  helper.findView(R.id.short_answer_answer);
            TextView short_answer_correct_answer =  helper.findView(R.id.short_answer_correct_answer);
            the_analysis_of.setVisibility(View.VISIBLE);
            short_answer_determine.setVisibility(View.GONE);
            if (item.getData().getUserAnswer().size() == 0) {
                short_answer_editText.setText("");
                mTextView_answer.setText("");
            } else {
                short_answer_editText.setText(item.getData().getUserAnswer().get(0).getContent());
                mTextView_answer.setText(item.getData().getUserAnswer().get(0).getContent());
            }

            short_answer_correct_answer.setText(Html.fromHtml(item.getData().getOptionList().get(0).getContent()).toString().trim());

        }
    }


    /**
     * Prepares a WebView for a question stem and loads it: a wide viewport with overview mode fits
     * the page to the view's width, text zoom is 270 percent, and colour 0 makes the background
     * transparent.
     */
    public void jsSupport(WebView webView, String str) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setTextZoom(270);//适配字体大小
        webView.setBackgroundColor(0);

        // The HTML passes through ImgStr.getImgStr before loading; with a null base URL, relative
        // paths in it do not resolve against any site.
        webView.loadDataWithBaseURL(null, ImgStr.getImgStr(str), "text/html", "utf-8", null);
    }


    /**
     * Maps a group type code to its header label: codes 1 to 6 have names, and any other value,
     * including the 0 used for an empty group list, gives 试题.
     */
    private String testingTypes(int type) {
        switch (type) {
            case 1://单选
                return "单选题";
            case 2://多选
                return "多选题";
            case 3://判断
                return "判断题";
            case 4://填空
                return "填空题";
            case 5://简答
                return "简答题";
            case 6://案例
                return "案例题";
            default:
                break;
        }
        return "试题";
    }

}
