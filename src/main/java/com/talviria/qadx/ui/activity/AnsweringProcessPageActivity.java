/*
 * Runs a one-question-per-page practice quiz whose mode comes from the intent's "path" extra, 0 to
 * 3. The mode picks the title, the way the question list is loaded and the endpoint each answer is
 * posted to. Loaded questions go into quesitonList, which feeds a horizontal snapping pager;
 * binding a page fetches that question's detail and builds an option adapter for its type, which
 * records the user's choice and a right-or-wrong flag on the page's AnswerListBean. The bottom
 * button submits the current bean, then reveals the analysis and either advances or waits. After
 * the last question, the tally drives a result dialog with a pie chart. The current question is
 * read back from the pager layout manager's first completely visible position instead of being
 * kept in a field.
 */
package com.talviria.qadx.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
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

import com.bokecc.common.utils.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.githang.statusbar.StatusBarCompat;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.google.gson.Gson;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseActivity;
import com.talviria.qadx.listener.DoWorkCall;
import com.talviria.qadx.listener.HtmlImageGetter;
import com.talviria.qadx.listener.WebPictureListener;
import com.talviria.qadx.manager.ClickManager;
import com.talviria.qadx.model.AnswerBean;
import com.talviria.qadx.model.AnswerList;
import com.talviria.qadx.model.AnswerListBean;
import com.talviria.qadx.model.CoursePracticeModel;
import com.talviria.qadx.model.CoursePracticeSubmitted;
import com.talviria.qadx.model.DailyExaminationQuestionListBean;
import com.talviria.qadx.model.DailyPracticeCountInfo;
import com.talviria.qadx.model.DailyPracticeSubmitted;
import com.talviria.qadx.model.SpecialBean;
import com.talviria.qadx.model.SpecialSingleTopicBean;
import com.talviria.qadx.model.SpecialSubmitted;
import com.talviria.qadx.model.WeeklyPracticeSubmitted;
import com.talviria.qadx.net.ApiService;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.ui.activity.topic.ImgStr;
import com.talviria.qadx.ui.view.MyDialog;
import com.talviria.qadx.ui.view.PlayDialog;
import com.talviria.qadx.util.CastHelperKt;
import com.talviria.qadx.util.DataUtils;
import com.talviria.qadx.util.DensityUtils;
import com.talviria.qadx.util.ScrollerLinearLayoutManager;
import com.talviria.qadx.util.Tips;
import com.talviria.qadx.util.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 答题过程界面
 */
public class AnsweringProcessPageActivity extends BaseActivity implements OnItemClickListener {
    /**
     * Pager of questions, one page per AnswerListBean; its pages are bound by mOutsideAdapter and
     * moved only through scrollToPosition calls in this class.
     */
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Shows the 1-based number of the page now in view; judgeBtnShow rewrites it on every scroll
     * callback, and the continue button resets it to 1.
     */
    @BindView(R.id.current_qid)
    TextView currentQid;

    /**
     * Previous-question button, made invisible on the first page so prevStep is never offered
     * there.
     */
    @BindView(R.id.on_a_topic)
    TextView onATopic;

    /**
     * Main action button whose label is "提交", "下一题" or "完成" depending on the current bean's
     * submitted state and position; the countdown also clicks it when time runs out.
     */
    @BindView(R.id.next_question)
    TextView nextQuestion;

    @BindView(R.id.first_layout)
    LinearLayout firstLayout;

    /**
     * Opens the answer-sheet grid dialog built by answerSheetList.
     */
    @BindView(R.id.sheet)
    TextView sheet;

    /**
     * Shows "/total   type label" next to currentQid, so together they read like "3/10   单选题".
     */
    @BindView(R.id.the_topic_order)
    TextView theTopicOrder;

    /**
     * Remaining-time label, filled only in mode 0 and cleared whenever the timer is stopped or not
     * needed.
     */
    @BindView(R.id.countdown)
    TextView countdown;

    /**
     * Layout manager for the question pager; getCurrentPosition, getCurrentItem and isLastItem all
     * derive the current question from it.
     */
    public ScrollerLinearLayoutManager mLayoutManager;

    /**
     * Grid adapter for the answer-sheet dialog, rebuilt each time the sheet is opened.
     */
    private BaseQuickAdapter<AnswerListBean, BaseViewHolder> mAdapter;
    /**
     * Pager adapter holding the question beans; getViewByPosition on it is how other methods reach
     * a page's widgets after binding.
     */
    private BaseQuickAdapter<AnswerListBean, BaseViewHolder> mOutsideAdapter;
    private MyDialog mMyDialog;
    private PlayDialog mPlayDialog;

    /**
     * Option adapter of the page bound most recently: voidradio, multiSelect and fillsUpTheTopic
     * each replace it. It can therefore belong to a page other than the visible one.
     */
    public BaseQuickAdapter<SpecialSingleTopicBean.OptionListBean, BaseViewHolder> OptionListBeanAdapter;

    /**
     * Grid inside the answer-sheet dialog, assigned by answerSheetList before onClick scrolls it.
     */
    public RecyclerView answer_sheetr_ecyclerView;
    /**
     * Option letters indexed by option position, covering positions 0 to 9; used for choice labels
     * and for the right-answer and user-answer strings that get compared.
     */
    private final String[] serialNumber = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J"};
    /**
     * Numbered prefixes for fill-in blanks, indexed the same way; fill-in correct and user strings
     * are built from these so the two can be compared text for text.
     */
    private final String[] theSerialNumber = {"(1) . ", "(2) . ", "(3) . ", "(4) . ", "(5) . ", "(6) . ", "(7) . ",
            "(8) . ", "(9) . ", "(10) . "};
    String questionType = "";

    /**
     * Holds the single short-answer entry; afterTextChanged replaces it with a new list on every
     * edit and hands it to the bean.
     */
    public List<AnswerBean> mShortanSwerBeanList;
    /**
     * Accumulates letters while a multi-choice page echoes a saved answer; getTheData empties it
     * before multiSelect so letters from an earlier page are not carried over.
     */
    public String refer_to_the_answer = "";
    /**
     * Pie chart of the result dialog; answerThePage assigns it before setData reads it.
     */
    private PieChart chart;
    private int ForThefirstTime = 0;

    /**
     * mPath holds the mode read from the "path" extra; getTitleStringRes, answerToSubmit,
     * answerFinish, leaderboard and judgeBtnShow all switch on it.
     */
    private int record = 1, repeat = -1, mPath = 0;

    /**
     * Detail of the last question whose response arrived; each page's response overwrites it, so
     * later pages replace earlier ones.
     */
    private SpecialSingleTopicBean specialSingleTopicBean;

    /**
     * Ordered question beans for the session; every loader clears and refills this one list before
     * processingUnifiedData hands it to the pager.
     */
    private List<AnswerListBean> quesitonList = new ArrayList<>();

    private boolean isDTK_scroll = false;
    /**
     * Index of the question to resume at; only the course and special loaders set it, and 0 means
     * start at the first page.
     */
    private int practiceLastPostion = 0;
    /**
     * Weekly submit body taken from the extras; answerToSubmit reuses it for every weekly answer
     * and changes only the question fields.
     */
    private WeeklyPracticeSubmitted weeklySubmitted;
    private int specialId;//专项练习id ，special_id
    private int dailyQuestionId;//每日一练id ，dailyQuestionId
    private int sheetId;//课程练习id ，sheetId
    /**
     * Restarted from this full value each time an unsubmitted question becomes current, so each
     * question gets its own countdown.
     */
    private int practiceTime;//每日一练答题剩余时间 practiceTime秒 ， 0 不需显示
    
    
    /**
     * Maps the mode to a title resource; a value outside 0 to 3 keeps the daily-practice title set
     * before the switch.
     */
    @Override
    protected int getTitleStringRes() {
        int resId = R.string.daily_practice;
        switch (mPath) {
            case 0:
                resId = R.string.daily_practice;
                break;
            case 1:
                resId = R.string.dvery_week_to_practice;
                break;
            case 2:
                resId = R.string.practice_practice;
                break;
            case 3:
                resId = R.string.special_practice;
                break;
            default:
                break;
        }
        return resId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The top bar is styled once the base class has finished creating the activity.
        super.onCreate(savedInstanceState);
        navigationInitialization();
    }

    @Override
    protected int getLayout() {
        // All four modes share this one layout.
        return R.layout.activity_special_practice;
    }

    @Override
    protected void initViews() {
        // Views are bound first because initRecycler and the loaders use the bound fields straight
        // away.
        mUnbinder = ButterKnife.bind(this);
        // Launching requires an extras bundle; getExtras() is dereferenced directly here and in
        // each branch below.
        mPath = getIntent().getExtras().getInt("path");
        // The pager and its adapter must exist before any loader runs, since every loader ends in
        // processingUnifiedData, which calls mOutsideAdapter.
        initRecycler();
        switch (mPath) {
            case 0:
                practiceTime = getIntent().getExtras().getInt("practiceTime");
                dailyQuestionId = getIntent().getExtras().getInt("dailyQuestionId");
                DailyPracticeCountInfo countInfo = getIntent().getExtras().getParcelable("countInfo");
                // Shows the practice-count toast half a second after start when the passed count
                // info asks for it.
                checkCountInfo(countInfo, 0.5f);
                ArrayList<Integer> ids = getIntent().getExtras().getIntegerArrayList("ids");
                handleData(ids);
                break;
            case 1:
                weeklySubmitted = (WeeklyPracticeSubmitted) getIntent().getExtras().getSerializable("weeklySubmitted");
                ids = getIntent().getExtras().getIntegerArrayList("ids");
                handleData(ids);
                break;
            case 2:
                // Course mode fetches its list by task id, and the reset flag chooses between the
                // reset and normal list endpoints.
                handleCourseData(getIntent().getExtras().getString("classUserTaskOnlyId"), getIntent().getExtras().getBoolean("isReset"));
                break;
            case 3:
                specialId = getIntent().getExtras().getInt("special_id");
                handleSpecialData(specialId);
                break;
            default:
                break;
        }
    }

    /**
     * Turns the course response into question beans and the resume position. A null model or an
     * empty list returns early, so the pager keeps what it had.
     */
    void handleCourseData(String classUserTaskOnlyId, boolean isReset) {
        getCoursePracticeData(classUserTaskOnlyId, isReset, new DoWorkCall() {
            @Override
            public void doFinish(Object object) {
                CoursePracticeModel model = (CoursePracticeModel) object;
                if (model == null) return;
                sheetId = model.getSheetId();
                List<AnswerList> answerList = model.getAnswerList();
                int lastQuestionId = model.getLastQuestionId();
                if (answerList == null || answerList.size() <= 0) return;
                quesitonList.clear();
                for (int i = 0; i < answerList.size(); i++) {
                    AnswerList answerList1 = answerList.get(i);
                    // Index is 1-based by list order, so the third entry shows as 3; an isAnswer
                    // value of 2 marks the bean as already submitted.
                    quesitonList.add(new AnswerListBean(answerList1.getId(), i + 1, answerList1.isRight(), answerList1.getAnswer(),
                            answerList1.isAnswer() == 2));
                    // If the last answered id appears more than once, the later match wins because
                    // the loop keeps overwriting the position.
                    if (lastQuestionId == answerList1.getId()) {
                        practiceLastPostion = i;
                    }
                }
                if (quesitonList != null && quesitonList.size() > 0) {
                    processingUnifiedData();
                }
            }
        });
    }

    /**
     * Same conversion for special mode, except that the displayed index comes from the server's
     * own index field and not from list order.
     */
    void handleSpecialData(int specialId) {
        getSpecialData(specialId, new DoWorkCall() {
            @Override
            public void doFinish(Object object) {
                SpecialBean bean = (SpecialBean) object;
                List<SpecialBean.AnswerListBean> answerList = bean.getAnswerList();
                int lastQuestionId = bean.getQuestionid();
                if (answerList == null || answerList.size() <= 0) return;
                quesitonList.clear();
                for (int i = 0; i < answerList.size(); i++) {
                    SpecialBean.AnswerListBean answerList1 = answerList.get(i);
                    // Beans built here carry the saved answer and right flag, so pages for
                    // answered questions echo them when bound.
                    quesitonList.add(new AnswerListBean(answerList1.getId(), answerList1.getIndex(), answerList1.getIsRight(), answerList1.getAnswer(),
                            answerList1.getIsAnswer() == 2));
                    if (lastQuestionId == answerList1.getId()) {
                        practiceLastPostion = i;
                    }
                }
                if (quesitonList != null && quesitonList.size() > 0) {
                    processingUnifiedData();
                }
            }
        });
    }

    /**
     * At most one countdown is live: it is cancelled and nulled before a new one starts, on
     * submit, on a submitted page, and in onDestroy.
     */
    private CountDownTimer timer;

    /**
     * Starts a per-question countdown of practiceTime seconds, ticking once a second. Zero clears
     * the label and starts nothing. For example, 90 gives a 90000 ms timer whose label counts down
     * through DataUtils.timeParse of the remaining milliseconds.
     */
    void startCountDownTimer() {
        if (practiceTime == 0) {
            countdown.setText("");
            return;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // practiceTime * 1000 is computed in int before widening to long, so it is exact only
        // while practiceTime stays below about 2.1 million.
        timer = new CountDownTimer(practiceTime * 1000, 1000) {
            @Override
            public void onTick(long l) {
                countdown.setText(DataUtils.timeParse(l));
            }

            @Override
            public void onFinish() {
                countdown.setText("");
                // Going through performClick runs the normal onClick path, so time running out
                // submits whatever answer the bean holds at that moment.
                nextQuestion.performClick();
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from clicking the button after the activity has been
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Builds plain beans from a list of question ids. Index comes from indexOf, which finds the
     * first occurrence, so [7, 9, 7] gives indexes 1, 2, 1. Null or empty ids leave the list empty
     * and skip the adapter refresh.
     */
    private void handleData(List<Integer> ids) {
        quesitonList.clear();
        if (ids != null && ids.size() > 0) {
            for (int id : ids) {
                quesitonList.add(new AnswerListBean(id, ids.indexOf(id) + 1));
            }
        }
        if (quesitonList != null && quesitonList.size() > 0) {
            processingUnifiedData();
        }
    }

    /**
     * If the count info's alert flag is set, shows a toast with today's practice count and
     * remaining count after the given delay: 0.5 becomes 500 ms, and 0 shows it at once. countInfo
     * must not be null.
     */
    private void checkCountInfo(DailyPracticeCountInfo countInfo, float delaySeconds) {
        if (countInfo.getAlertMsg()) {
            addDisposable(Observable.timer((long) (delaySeconds * 1000), TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        // Locale.ROOT keeps the two %d values as plain ASCII digits whatever the
                        // device locale is.
                        showBindToast(String.format(Locale.ROOT, "您今天第%1$d次练习，还可以练习%2$d次", countInfo.getCurrentCount(), countInfo.getSurplusCount()));
                    }));
        }
    }

    //答题卡点击答题卡
    private void answerSheetList() {
        // Builds a new dialog and a new grid adapter on each open, so the sheet shows the
        // submission state of quesitonList at the moment it is opened.
        View view = getLayoutInflater().inflate(R.layout.answer_sheet_layout, null);
        mMyDialog = new MyDialog(getActivity(), 0, 0, view, R.style.dialog);

        TextView answer_cancel = view.findViewById(R.id.answer_cancel);
        answer_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMyDialog.dismiss();

            }
        });

        answer_sheetr_ecyclerView = (RecyclerView) view.findViewById(R.id.answer_sheetr_ecyclerView);
        // Five columns, so question 12 sits in the third row, second column.
        answer_sheetr_ecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        answer_sheetr_ecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Zero offsets leave the cell spacing to the cell layout itself.
                outRect.set(0, 0, 0, 0);
            }
        });
        mAdapter = new BaseQuickAdapter<AnswerListBean, BaseViewHolder>(R.layout.team_members_layout) {
            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, AnswerListBean itemsBean) {
                TextView textView = (TextView) baseViewHolder.findView(R.id.text_content);
                textView.setText(itemsBean.getIndex() + "");
                // A submitted bean with isRight 1 gets a green circle, and any other right flag
                // after submission gets red. Unsubmitted beans stay grey whatever they hold.
                if (itemsBean.isSubmited()) {//已提交
                    if (itemsBean.getIsRight() == 1) {//正确
                        textView.setBackground(getContext().getResources().getDrawable(R.drawable.the_green_circle));
                    } else {
                        textView.setBackground(getContext().getResources().getDrawable(R.drawable.the_red_circle_360dp));
                    }
                } else {
                    textView.setBackground(getContext().getResources().getDrawable(R.drawable.grey_circle_360dp));
                }
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

            }
        };
        mAdapter.addData(quesitonList);
        answer_sheetr_ecyclerView.setAdapter(mAdapter);
    }

    private void navigationInitialization() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.blue));
        mTopBarContainer.setBackgroundColor(getResources().getColor(R.color.blue));
        mTitle_view.setTextColor(getResources().getColor(R.color.white));
        Drawable mDrawable = getResources().getDrawable(R.mipmap.fanhui);
        // setCompoundDrawables draws using the drawable's bounds, so the back icon needs its
        // intrinsic size set here to be visible.
        mDrawable.setBounds(0, 0, mDrawable.getMinimumWidth(), mDrawable.getMinimumHeight());
        mTopBarStartText.setCompoundDrawables(mDrawable, null, null, null);
        mTopBarStartText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back control closes the screen without submitting the current question.
                AnsweringProcessPageActivity.this.finish();
            }
        });
    }

    @Override
    @OnClick({R.id.sheet, R.id.next_question, R.id.on_a_topic})
    public void onClick(View v) {
        // The next-question branch has two stages. An unsubmitted bean is posted first, and only
        // on success does it reveal the analysis, lock inputs and stop the timer. A bean already
        // submitted either moves on or, on the last page, opens the result.
        switch (v.getId()) {
            case R.id.sheet:
                //点击答题卡
                answerSheetList();
                mMyDialog.show_widescreen();
                // Scrolls the grid so the current question's cell is in view when the sheet
                // appears.
                answer_sheetr_ecyclerView.scrollToPosition(getCurrentPosition());
                break;
            case R.id.on_a_topic:
                //点击上一题
                prevStep();
                break;
            case R.id.next_question:
                //点击下一题
                if (!currentIsSubmited()) {//未提交 提交答案
                    answerToSubmit(getCurrentItem(), new DoWorkCall() {
                        @Override
                        public void doFinish(Object object) {
                            // Runs only after the server accepted the answer, because
                            // answerToSubmit calls back only on status 200.
                            checkAnswer(getCurrentPosition());
                            handleSomthing();
                            if (timer != null) {
                                timer.cancel();
                                timer = null;
                            }
                            // The decision runs 300 ms later, and isLastItem and isAnswerRight
                            // read the current page again at that time.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (isLastItem()) {//最后一个
                                        nextQuestion.setText("完成");
                                    } else {
                                        // A right answer advances on its own, while a wrong one
                                        // stays on the page with its analysis shown and the button
                                        // set to "下一题".
                                        if (isAnswerRight()) {//自动跳下一题
                                            nextStep();
                                        } else {
                                            nextQuestion.setText("下一题");
                                        }
                                    }
                                }
                            }, 300);

                        }
                    });
                } else {//最后一题提交或者答完 点击完成
                    // On a submitted bean the button either advances or, on the last page, runs
                    // answerFinish.
                    if (!isLastItem()) {
                        //跳下一题
                        nextStep();
                    } else {
                        //答完 弹框
                        answerFinish();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing on the first page, since position -1 is rejected.
     */
    void prevStep() {
        int postion = getCurrentPosition() - 1;
        if (postion >= 0) {
            mRecyclerView.scrollToPosition(postion);
        }
    }

    /**
     * Does nothing on the last page, since positions at or past the list size are rejected.
     */
    void nextStep() {
        int pos = getCurrentPosition() + 1;
        if (pos < quesitonList.size()) {
            mRecyclerView.scrollToPosition(pos);
        }
    }

    /**
     * Right flag values: 1 is right, 2 is wrong, and 0 is what the echo checks treat as not yet
     * answered.
     */
    boolean isAnswerRight() {
        return getCurrentItem().getIsRight() == 1;
    }

    /**
     * Uses the first completely visible position without clamping. While no page is fully visible
     * that value is -1, which equals size - 1 only for an empty list.
     */
    boolean isLastItem() {
        int lastVisibleItemPosition = mLayoutManager.findFirstCompletelyVisibleItemPosition();
        return lastVisibleItemPosition == quesitonList.size() - 1;
    }

    AnswerListBean getCurrentItem() {
        // Position comes from getCurrentPosition, so while the pager is between pages this returns
        // the first bean.
        return mOutsideAdapter.getItem(getCurrentPosition());
    }

    /**
     * Clamps -1, reported while no page is completely visible, to 0 so callers always get a usable
     * index.
     */
    int getCurrentPosition() {
        int position = mLayoutManager.findFirstCompletelyVisibleItemPosition();
        if (position <= -1) {
            position = 0;
        }
        return position;
    }

    boolean currentIsSubmited() {
        return getCurrentItem().isSubmited();
    }

    /**
     * Refreshes the controls for the page in view; the pager's scroll listener calls it on every
     * onScrolled. For example, a submitted bean at position 9 of 10 gets "完成", and one at position
     * 3 gets "下一题".
     */
    void judgeBtnShow(AnswerListBean listBean) {
        int position = getCurrentPosition();
        if (!listBean.isSubmited()) {//未提交 交卷按钮
            nextQuestion.setText("提交");
        } else {
            if ((position + 1) == quesitonList.size()) {//最后一个 完成
                nextQuestion.setText("完成");
            } else {
                nextQuestion.setText("下一题");
            }
        }
        onATopic.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        // Evaluated left to right, so position 2 becomes the int 3 and then the string "3".
        currentQid.setText(position + 1 + "");
        // A bean's type is 0 until its page's detail arrives, so the label first shows the default
        // "试题".
        showQuestionType(listBean.getQuestionType());
        if (mPath == 0) {//每日练习 才显示倒计时
            if (!listBean.isSubmited()) {
                // Each call restarts the timer from the full practiceTime, so in mode 0 any scroll
                // callback on an unsubmitted question resets its countdown.
                startCountDownTimer();
            } else {
                countdown.setText("");
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
            }
        }
    }

    private void showQuestionType(int questionType) {
        // With 10 questions and type 2 this reads "/10   多选题".
        String str = "/" + quesitonList.size() + "   " + testingTypes(questionType);
        theTopicOrder.setText(str);
    }
    
    protected void hideInput() {
        final InputMethodManager inputMethodManager =
                 (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null before the window has a decor view, in which case nothing is
        // hidden.
        final View view = getWindow().peekDecorView();
        if (null != view) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private String testingTypes(int questionType) {
        // Codes outside 1 to 6, including the 0 of a bean whose detail has not loaded, keep the
        // default label.
        String str = "试题";
        Log.e("====QT", "questionType:" + questionType);
        switch (questionType) {
            case 1:
                str = "单选题";
                break;
            case 2:
                str = "多选题";
                break;
            case 3:
                str = "判断题";
                break;
            case 4:
                str = "填空题";
                break;
            case 5:
                str = "简答题";
                break;
            case 6:
                str = "案例题";
                break;
            default:
                break;
        }
        return str;
    }

    void initRecycler() {
        // Sets up the horizontal pager with its snap helper and scroll listener. Scrolling is
        // switched off on this manager, so pages change through scrollToPosition calls.
        mLayoutManager = new ScrollerLinearLayoutManager(this);
        mLayoutManager.setScrollEnabled(false);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        // The snap helper settles the pager on a single page, which keeps the first completely
        // visible position meaningful.
        pagerSnapHelper.attachToRecyclerView(mRecyclerView);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Position here is 1-based and used only in the log line.
                int position = mLayoutManager.findFirstCompletelyVisibleItemPosition() + 1;
                Log.e("===**", "========position:" + position);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int position = mLayoutManager.findFirstCompletelyVisibleItemPosition() + 1;
                Log.e("===**", "111===position:" + position);
                // RecyclerView also calls onScrolled with zero deltas after a layout that changes
                // the visible range, so a programmatic scrollToPosition refreshes the controls as
                // well.
                AnswerListBean listBean = getCurrentItem();
                judgeBtnShow(listBean);
            }
        });

        mOutsideAdapter = new BaseQuickAdapter<AnswerListBean, BaseViewHolder>(R.layout.special_layout) {
            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, AnswerListBean itemsBean) {
                // Each page bind delegates to getTheData, which loads that question's detail from
                // the network.
                getTheData(baseViewHolder, itemsBean);
            }
        };
        mRecyclerView.setAdapter(mOutsideAdapter);

    }


    private void processingUnifiedData() {
        // Hands the loaded list to the pager and shows the resume page; out-of-range or zero
        // positions show the first page. For example, a resume index of 3 with 10 questions opens
        // question 4.
        mOutsideAdapter.setList(quesitonList);
        if (practiceLastPostion > 0 && practiceLastPostion < quesitonList.size()) {
            mRecyclerView.scrollToPosition(practiceLastPostion);
        } else {
            mRecyclerView.scrollToPosition(0);
        }
    }

    /**
     * Binds one question page. It clears state left on a recycled holder, hides the analysis, then
     * fetches the question detail. When the response is still for this holder, it fills in the
     * correct answer, the analysis text, the type-specific input and the question body.
     */
    private void getTheData(@NonNull BaseViewHolder baseViewHolder, AnswerListBean itemsBean) {
        RecyclerView answer_list = (RecyclerView) baseViewHolder.findView(R.id.answer_list);
        WebView content_text = (WebView) baseViewHolder.findView(R.id.content_text);
        TextView no_labels = (TextView) baseViewHolder.findView(R.id.no_labels);

        TextView correct_answer = (TextView) baseViewHolder.findView(R.id.correct_answer);//正确答案
        TextView parsing = (TextView) baseViewHolder.findView(R.id.parsing);

        EditText short_answer_text = (EditText) baseViewHolder.findView(R.id.short_answer_text);//简答文本框
        LinearLayout the_analysis_of = (LinearLayout) baseViewHolder.findView(R.id.the_analysis_of);//答案解析布局

        TextView answer = (TextView) baseViewHolder.findView(R.id.answer);//文本框（题号还是A）
        TextView more_determine = (TextView) baseViewHolder.findView(R.id.more_determine);//显示多选提交按钮

        content_text.setBackgroundColor(0);
        // A recycled holder still carries the short-answer watcher of the question it showed
        // before. Removing it first stops the setText("") below from overwriting that earlier
        // question's answer.
        if (short_answer_text.getTag() != null && short_answer_text.getTag() instanceof TextWatcher) {
            short_answer_text.removeTextChangedListener((TextWatcher) short_answer_text.getTag());
            short_answer_text.setText("");
        }
        //隐藏布局
        the_analysis_of.setVisibility(View.GONE);

        addDisposable(RetrofitService.getNetService().getASingleItem(itemsBean.getId() + "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // If the holder has since been rebound to another position, this response is
                    // dropped so it cannot draw over a different question.
                    int itemPosition = mOutsideAdapter.getItemPosition(itemsBean);
                    if (CastHelperKt.toViewHolder(baseViewHolder).getBindingAdapterPosition() != itemPosition) {
                        return;
                    }
                    // If the page's views cannot be reached through the adapter, a rebind is
                    // requested instead. That rebind calls getTheData again and fetches the detail
                    // anew.
                    if (mOutsideAdapter.getViewByPosition(itemPosition, R.id.the_analysis_of) == null) {
                        mOutsideAdapter.notifyItemChanged(itemPosition);
                        return;
                    }
                    // Any status other than 200 leaves the page without content and shows no
                    // message.
                    if (response.getStatusCode() == 200) {
                        specialSingleTopicBean = new SpecialSingleTopicBean();
                        specialSingleTopicBean = response.getData();
                        // Storing the type on the bean lets judgeBtnShow, handleSomthing and the
                        // type label use it without the detail.
                        itemsBean.setQuestionType(specialSingleTopicBean.getQuestionType());
                        showQuestionType(itemsBean.getQuestionType());
                        // For fill-in questions the correct answer is the numbered prefix plus
                        // content of each right option: right options 0 and 2 with contents "x"
                        // and "y" give "(1) . x(3) . y". The fill-in watcher later compares the
                        // user's string with this exact text.
                        if (specialSingleTopicBean.getQuestionType() == 4) {
                            String dt_str = "";
                            for (int i = 0; i < specialSingleTopicBean.getOptionList().size(); i++) {
                                if (specialSingleTopicBean.getOptionList().get(i).getIsRightAnswer() == 1)
                                    dt_str += theSerialNumber[i] + specialSingleTopicBean.getOptionList().get(i).getContent();
                            }
                            correct_answer.setText(dt_str);
                        } else {
                            String dt_str = "";
                            // For other types it is the letters of the right options in option
                            // order: right options 1 and 3 give "BD".
                            for (int i = 0; i < specialSingleTopicBean.getOptionList().size(); i++) {
                                if (specialSingleTopicBean.getOptionList().get(i).getIsRightAnswer() == 1)
                                    dt_str += serialNumber[i];
                            }
                            correct_answer.setText(dt_str);
                        }
                        // The analysis HTML is rendered with HtmlImageGetter loading its images
                        // into the parsing view; getParsing() must be non-null for toString().
                        parsing.setText("本题解析：" + Html.fromHtml(response.getData().getParsing().toString().trim(),
                                new HtmlImageGetter(parsing), null));

                        Log.e("===00", "isRight:" + itemsBean.getIsRight());
                        // The icon and text from a previous bind are cleared before checkAnswer
                        // and the option adapters set them again for this bean.
                        answer.setCompoundDrawables(null, null, null, null);
                        answer.setText("");
                        checkAnswer(mOutsideAdapter.getItemPosition(itemsBean));

                        answer_list.setLayoutManager(new LinearLayoutManager(getContext()));
                        switch (specialSingleTopicBean.getQuestionType()) {
                            case 1://单选题
                                short_answer_text.setVisibility(View.GONE);
                                answer_list.setVisibility(View.VISIBLE);
                                voidradio(itemsBean, answer, the_analysis_of, specialSingleTopicBean, answer_list);
                                break;
                            case 2://多选题
                                short_answer_text.setVisibility(View.GONE);
                                answer_list.setVisibility(View.VISIBLE);
                                // Resets the letter accumulator so the multi-choice echo starts
                                // from empty for this page.
                                refer_to_the_answer = "";
                                multiSelect(itemsBean, answer, the_analysis_of, more_determine, specialSingleTopicBean, answer_list);
                                break;
                            case 3://判断题
                                short_answer_text.setVisibility(View.GONE);
                                answer_list.setVisibility(View.VISIBLE);
                                voidradio(itemsBean, answer, the_analysis_of, specialSingleTopicBean, answer_list);
                                break;
                            case 4://填空题
                                short_answer_text.setVisibility(View.GONE);
                                answer_list.setVisibility(View.VISIBLE);
                                // fillsUpTheTopic only creates the adapter, so its data, click
                                // routing and attachment to the list are done here. Item clicks go
                                // to this activity's onItemClick.
                                fillsUpTheTopic(itemsBean, the_analysis_of, specialSingleTopicBean, answer, correct_answer);
                                OptionListBeanAdapter.addData(specialSingleTopicBean.getOptionList());
                                OptionListBeanAdapter.setOnItemClickListener(this);
                                answer_list.setAdapter(OptionListBeanAdapter);
                                break;
                            case 5://简答题
                                short_answer_text.setVisibility(View.VISIBLE);
                                answer_list.setVisibility(View.GONE);
                                // The short-answer path reads its reference answer from the first
                                // option of the detail.
                                shortAnswer(short_answer_text, itemsBean, the_analysis_of, answer, correct_answer, response.getData());
                                break;
                            case 6://案例题

                                short_answer_text.setVisibility(View.VISIBLE);
                                answer_list.setVisibility(View.GONE);
                                break;
                            default:
                                break;
                        }

                        // Content containing any '<' goes to the JavaScript-enabled WebView.
                        // Otherwise Html.fromHtml still decodes entities, so "a&amp;b" shows as
                        // "a&b" in the plain text view.
                        if (response.getData().getContent().indexOf("<") != -1) {
                            content_text.setVisibility(View.VISIBLE);
                            no_labels.setVisibility(View.GONE);
                            jsSupport(content_text, response.getData().getContent());
                        } else {
                            content_text.setVisibility(View.GONE);
                            no_labels.setVisibility(View.VISIBLE);
                            no_labels.setText(Html.fromHtml(response.getData().getContent().toString().trim()));
                        }
                    }
                }, throwable -> {
                    // Network or parsing errors only log and show the shared request-error tip;
                    // the page stays without content.
                    throwable.printStackTrace();
                    Tips.RequestError(getActivity());
                })
        );
    }

    /**
     * Shows or hides the analysis block and marks the answer text for the page at the given
     * position. That page must be laid out, because its looked-up views are used without null
     * checks. A flag of 1 turns blue with a tick, 2 turns red with a cross, and any other value
     * gets only the cross icon.
     */
    void checkAnswer(int currentPosition) {
        LinearLayout the_analysis_of = (LinearLayout) mOutsideAdapter.getViewByPosition(currentPosition, R.id.the_analysis_of);//答案解析布局
        TextView answer = (TextView) mOutsideAdapter.getViewByPosition(currentPosition, R.id.answer);
        AnswerListBean bean = mOutsideAdapter.getItem(currentPosition);
        if (bean.isSubmited()) {//已提交
            the_analysis_of.setVisibility(View.VISIBLE);
            if (bean.getIsRight() == 1) {//正确
                answer.setTextColor(getResources().getColor(R.color.blue));
                changeAnswerDwRight(answer, true);
            } else if (bean.getIsRight() == 2) {//错误
                answer.setTextColor(getResources().getColor(R.color.red_ff4500));
                changeAnswerDwRight(answer, false);
            } else {
                Drawable drawable = getResources().getDrawable(R.drawable.error_icon);
                drawable.setBounds(0, 0, DensityUtils.dp2px(16), DensityUtils.dp2px(16));
                answer.setCompoundDrawables(null, null, drawable, null);
            }
        } else {//未提交
            the_analysis_of.setVisibility(View.GONE);
        }
    }

    void handleSomthing() {
        // Locks inputs on the current page after a successful submit; only fill-in and
        // short-answer pages need work here.
        AnswerListBean currentItem = getCurrentItem();
        int position = getCurrentPosition();
        switch (currentItem.getQuestionType()) {
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                //填空题页面显示一旦提交数据后，尚未提交之前EditText是不被禁用的，因为要让用户修改答案出来。
                RecyclerView answerList = (RecyclerView) mOutsideAdapter.getViewByPosition(position, R.id.answer_list);
                // Redrawing all blanks re-runs the fill-in convert, which now sees the bean as
                // submitted and disables every EditText.
                if (answerList != null && answerList.getAdapter() != null) answerList.getAdapter().notifyDataSetChanged();
                break;
            case 5:
                //简答题：页面显示，一旦提交数据后，EditText是被禁用的，不允许用户修改答案。
                EditText editText = (EditText) mOutsideAdapter.getViewByPosition(position, R.id.short_answer_text);
                if (editText == null) break;
                editText.setEnabled(!currentItem.isSubmited());
                // The watcher stored in the tag by shortAnswer is removed, so later edits can no
                // longer change the submitted answer.
                editText.removeTextChangedListener((TextWatcher) editText.getTag());
                break;
            case 6:
                break;
            default:
                break;
        }
    }

    //单选或者判断题
    public void voidradio(AnswerListBean itemsBean, TextView answer, LinearLayout the_analysis_of,
                          SpecialSingleTopicBean specialSingleTopicBean, RecyclerView answer_list) {


        // Builds the option adapter for single-choice and true-false questions. A bean with a
        // non-zero right flag echoes its saved choice. A tap on an unsubmitted bean replaces the
        // answer with that one option and sets the right flag from the option's own flag.
        OptionListBeanAdapter = new BaseQuickAdapter<SpecialSingleTopicBean.OptionListBean, BaseViewHolder>(R.layout.choose) {
            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, SpecialSingleTopicBean.OptionListBean questionOptionListBean) {

                TextView topic_selection = (TextView) baseViewHolder.findView(R.id.topic_selection);
                ImageView selected = (ImageView) baseViewHolder.findView(R.id.selected);
                TextView the_order = (TextView) baseViewHolder.findView(R.id.the_order);
                LinearLayout the_whole_article = (LinearLayout) baseViewHolder.findView(R.id.the_whole_article);

                // The label comes from the option's own serial-number array at this row's adapter
                // position.
                the_order.setText(questionOptionListBean.getSerialNumber()[CastHelperKt.toViewHolder(baseViewHolder).getBindingAdapterPosition()]);
                //赋值

                topic_selection.setText(Html.fromHtml(DataUtils.removeParagraphTags(questionOptionListBean.getContent().toString().trim()),
                        new HtmlImageGetter(topic_selection), null));

                Log.e("===**", "单选/判断   isRight:" + itemsBean.getIsRight());
                // The highlight runs only for answered beans, so an unanswered question's options
                // keep the layout's default look. With one saved answer, matching rows are
                // highlighted and the rest are reset.
                if (itemsBean.getIsRight() != 0) {//已经答了，回显
                    for (int i = 0; i < itemsBean.getAnswer().size(); i++) {
                        if (itemsBean.getAnswer().get(i).getId() == questionOptionListBean.getOptionId()) {
                            topic_selection.setTextColor(getResources().getColor(R.color.blue));
                            the_order.setTextColor(getResources().getColor(R.color.blue));
                            the_whole_article.setBackground(getContext().getResources().getDrawable(R.drawable.asingleframe));
                            selected.setVisibility(View.VISIBLE);

                            // The answer label shows the letter of the chosen row: the third
                            // option shows "C".
                            answer.setText(serialNumber[CastHelperKt.toViewHolder(baseViewHolder).getBindingAdapterPosition()]);

                        } else {
                            topic_selection.setTextColor(getResources().getColor(R.color.colorBlack));
                            the_order.setTextColor(getResources().getColor(R.color.colorBlack));
                            the_whole_article.setBackground(getContext().getResources().getDrawable(R.drawable.grey_circle));
                            selected.setVisibility(View.INVISIBLE);
                        }
                    }
                }

                the_whole_article.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Taps are ignored once the bean is submitted, so a posted answer cannot
                        // change on screen.
                        if (!itemsBean.isSubmited()) {//未提交 才让点击

                            //是否是正确答案
                            if (questionOptionListBean.getIsRightAnswer() == 1) {
                                itemsBean.setIsRight(1);
                            } else {
                                itemsBean.setIsRight(2);
                            }
                            AnswerBean bean = new AnswerBean();
                            bean.setContent(questionOptionListBean.getContent());
                            bean.setId(questionOptionListBean.getOptionId());
                            List<AnswerBean> answers = new ArrayList<>();
                            answers.add(bean);
                            itemsBean.setAnswer(answers);
                            // Rebinds every option so the echo block highlights the new choice and
                            // clears the old one.
                            notifyDataSetChanged();
                        }
                    }
                });
            }
        };
        OptionListBeanAdapter.addData(specialSingleTopicBean.getOptionList());
        answer_list.setAdapter(OptionListBeanAdapter);
    }

    //多选
    private void multiSelect(AnswerListBean itemsBean, TextView answer, LinearLayout the_analysis_of,
                             TextView more_determine, SpecialSingleTopicBean special, RecyclerView answer_list) {

        // Builds the option adapter for multiple-choice questions. Each tap toggles the option's
        // selected flag, rebuilds the full selection from all options in order, and marks the bean
        // right only when the selected letters equal the right letters exactly.
        OptionListBeanAdapter = new BaseQuickAdapter<SpecialSingleTopicBean.OptionListBean, BaseViewHolder>(R.layout.choose) {
            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, SpecialSingleTopicBean.OptionListBean questionOptionListBean) {
                TextView topic_selection = (TextView) baseViewHolder.findView(R.id.topic_selection);
                ImageView selected = (ImageView) baseViewHolder.findView(R.id.selected);
                TextView the_order = (TextView) baseViewHolder.findView(R.id.the_order);
                LinearLayout the_whole_article = (LinearLayout) baseViewHolder.findView(R.id.the_whole_article);
                the_order.setText(questionOptionListBean.getSerialNumber()[CastHelperKt.toViewHolder(baseViewHolder).getBindingAdapterPosition()]);
                //赋值
                topic_selection.setText(Html.fromHtml(DataUtils.removeParagraphTags(questionOptionListBean.getContent().toString().trim()),
                        new HtmlImageGetter(topic_selection), null));

                // Answered beans echo each saved option and append its letter to
                // refer_to_the_answer, which getTheData emptied first. Unanswered beans show every
                // row unselected.
                if (itemsBean.getIsRight() != 0) {//已经答了，回显
                    for (int i = 0; i < itemsBean.getAnswer().size(); i++) {
                        if (itemsBean.getAnswer().get(i).getId() == questionOptionListBean.getOptionId()) {
                            topic_selection.setTextColor(getResources().getColor(R.color.blue));
                            the_order.setTextColor(getResources().getColor(R.color.blue));
                            the_whole_article.setBackground(getContext().getResources().getDrawable(R.drawable.asingleframe));
                            selected.setVisibility(View.VISIBLE);

                            // Appending means rows bound in order A then C show "AC"; without the
                            // reset in getTheData, a rebind would repeat letters.
                            refer_to_the_answer = refer_to_the_answer + serialNumber[CastHelperKt.toViewHolder(baseViewHolder).getBindingAdapterPosition()];
                            answer.setText(refer_to_the_answer);
                        }
                    }

                } else {//重置（不显示答案和选中状态）
                    topic_selection.setTextColor(getResources().getColor(R.color.colorBlack));
                    the_order.setTextColor(getResources().getColor(R.color.colorBlack));
                    the_whole_article.setBackground(getContext().getResources().getDrawable(R.drawable.grey_circle));
                    selected.setVisibility(View.INVISIBLE);
                }

                the_whole_article.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (!itemsBean.isSubmited()) {//未提交 才让点击
                            //切换状态
                            if (questionOptionListBean.getStatusValue() == 0) {
                                questionOptionListBean.setStatusValue(1);
                            } else {
                                questionOptionListBean.setStatusValue(0);
                            }

                            switch (questionOptionListBean.getStatusValue()) {
                                case 0://未选
                                    topic_selection.setTextColor(getResources().getColor(R.color.colorBlack));
                                    the_order.setTextColor(getResources().getColor(R.color.colorBlack));
                                    the_whole_article.setBackground(getContext().getResources().getDrawable(R.drawable.grey_circle));
                                    selected.setVisibility(View.INVISIBLE);
                                    break;
                                case 1://选中
                                    //设置选中背景
                                    topic_selection.setTextColor(getResources().getColor(R.color.blue));
                                    the_order.setTextColor(getResources().getColor(R.color.blue));
                                    the_whole_article.setBackground(getContext().getResources().getDrawable(R.drawable.asingleframe));
                                    selected.setVisibility(View.VISIBLE);
                                    // This single letter is replaced below by the full selection
                                    // string.
                                    answer.setText(serialNumber[CastHelperKt.toViewHolder(baseViewHolder).getBindingAdapterPosition()]);
                                    break;
                                default:
                                    break;
                            }


                            String the_correct_answer = "";//正确答案
                            String the_correct_answer1 = "";//用户选择的答案
                            List<AnswerBean> answers = new ArrayList<>();
                            // Both strings are built in option order, so the order of taps does
                            // not matter: right options A and C, tapped C then A, give "AC" on
                            // both sides.
                            for (int i = 0; i < special.getOptionList().size(); i++) {
                                if (special.getOptionList().get(i).getStatusValue() == 1) {
                                    the_correct_answer1 = the_correct_answer1 + serialNumber[i];
                                    AnswerBean bean = new AnswerBean();
                                    bean.setContent(special.getOptionList().get(i).getContent());
                                    bean.setId(special.getOptionList().get(i).getOptionId());
                                    answers.add(bean);
                                }
                                if (special.getOptionList().get(i).getIsRightAnswer() == 1) {
                                    the_correct_answer = the_correct_answer + serialNumber[i];
                                }
                            }

                            Log.e("数据来源", "" + answers.size());
                            itemsBean.setAnswer(answers);
                            answer.setText(the_correct_answer1);
                            // Exact comparison makes a partial or extra selection wrong. With
                            // nothing selected, "" against "AC" sets the flag to 2.
                            if (the_correct_answer1.equals(the_correct_answer)) {
                                itemsBean.setIsRight(1);
                            } else {
                                itemsBean.setIsRight(2);
                            }
                        }

                    }
                });
            }
        };
        OptionListBeanAdapter.addData(specialSingleTopicBean.getOptionList());
        answer_list.setAdapter(OptionListBeanAdapter);
    }

    //填空题
    private void fillsUpTheTopic(AnswerListBean itemsBean, LinearLayout the_analysis_of,
                                 SpecialSingleTopicBean special, TextView answer, TextView correct_answer) {
        // Builds the fill-in adapter: one EditText per option, labelled "(n) . ". Each edit
        // rebuilds the user's numbered string from the right options and compares it with the
        // correct-answer text built in getTheData.
        OptionListBeanAdapter = new BaseQuickAdapter<SpecialSingleTopicBean.OptionListBean, BaseViewHolder>(R.layout.fill_in_the_empty_layout) {
            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, SpecialSingleTopicBean.OptionListBean optionListBean) {
                TextView the_order = (TextView) baseViewHolder.findView(R.id.the_order);
                EditText topic_selection = (EditText) baseViewHolder.findView(R.id.topic_selection);
                // Removes the watcher a recycled row kept in its tag before the echo below sets
                // text on it.
                if (topic_selection.getTag() != null && topic_selection.getTag() instanceof TextWatcher) {
                    topic_selection.removeTextChangedListener((TextWatcher) topic_selection.getTag());
                }
                the_order.setText(theSerialNumber[CastHelperKt.toViewHolder(baseViewHolder).getBindingAdapterPosition()]);
                if (itemsBean.getIsRight() != 0) {//已经答了，回显
                    // The echo reads the saved answer at this row's position, so the bean's answer
                    // list must have an entry for each option shown.
                    topic_selection.setText(itemsBean.getAnswer().get(CastHelperKt.toViewHolder(baseViewHolder).getBindingAdapterPosition()).getContent());
                    String dt_str = "";

                    // Rebuilds the answer label by pairing saved answer i with option i and
                    // keeping only right options.
                    for (int i = 0; i < itemsBean.getAnswer().size(); i++) {
                        if (special.getOptionList().get(i).getIsRightAnswer() == 1)
                            dt_str += theSerialNumber[i] + itemsBean.getAnswer().get(i).getContent();
                    }
                    answer.setText(dt_str);
                }
                // Blanks stay editable until submission; handleSomthing then re-runs this bind to
                // disable them.
                if (!itemsBean.isSubmited()) {
                    topic_selection.setEnabled(true);
                } else {
                    topic_selection.setEnabled(false);
                }
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        // The typed text is trimmed and stored on the option, so the loop below
                        // can read every blank, not just this one.
                        optionListBean.setFillInTheData(s.toString().trim());

                        String iSCorrect = "";
                        String corresponding_quesiton = "";
                        List<AnswerBean> answers = new ArrayList<>();
                        for (int i = 0; i < special.getOptionList().size(); i++) {
                            if (special.getOptionList().get(i).getIsRightAnswer() == 1) {
                                // For one right blank whose correct content is "cat", typing " cat
                                // " yields "(1) . cat", which matches the correct-answer text and
                                // sets the flag to 1.
                                corresponding_quesiton = corresponding_quesiton + theSerialNumber[i] + special.getOptionList().get(i).getFillInTheData();
                                AnswerBean bean = new AnswerBean();
                                bean.setContent(special.getOptionList().get(i).getFillInTheData());
                                bean.setId(special.getOptionList().get(i).getOptionId());
                                answers.add(bean);
                            }
                            if (special.getOptionList().get(i).getIsRightAnswer() == 1) {
                                iSCorrect = iSCorrect + serialNumber[i];
                            }
                        }
                        if (corresponding_quesiton.equals(correct_answer.getText().toString())) {
                            itemsBean.setIsRight(1);
                        } else {
                            itemsBean.setIsRight(2);
                        }
                        // The saved answers are one entry per right option, holding its option id
                        // and trimmed text.
                        itemsBean.setAnswer(answers);
                        answer.setText(corresponding_quesiton);
                    }
                };
                topic_selection.addTextChangedListener(watcher);
                if (!itemsBean.isSubmited()) {
                    // The tag lets the next bind of this recycled row remove the watcher, and it
                    // is set only while the bean is unsubmitted.
                    topic_selection.setTag(watcher);
                }

            }
        };
    }

    //简答题
    private void shortAnswer(EditText short_answer_text, AnswerListBean itemsBean, LinearLayout the_analysis_of,
                             TextView answer, TextView correct_answer, SpecialSingleTopicBean specialSingleTopicBean) {
        // Sets up the short-answer box. The reference answer is the first option's content with
        // HTML stripped. A submitted bean gets a disabled box echoing its saved text; an
        // unsubmitted one gets a watcher.
        answer.setTextColor(getResources().getColor(R.color.blue));
        // The detail must contain at least one option, since the reference text is read from the
        // first one.
        correct_answer.setText(Html.fromHtml(specialSingleTopicBean.getOptionList().get(0).getContent()).toString().trim());
        if (itemsBean.isSubmited()) {
            short_answer_text.setEnabled(false);
            if (itemsBean.getAnswer() != null && itemsBean.getAnswer().size() > 0) {
                short_answer_text.setText(itemsBean.getAnswer().get(0).getContent());
                answer.setText(itemsBean.getAnswer().get(0).getContent());
            }
        } else {
            short_answer_text.setEnabled(true);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit replaces the answer with a single entry holding the full untrimmed
                // text.
                mShortanSwerBeanList = new ArrayList<>();
                AnswerBean bean = new AnswerBean();
                bean.setContent(s.toString());
                mShortanSwerBeanList.add(bean);

                itemsBean.setAnswer(mShortanSwerBeanList);
                // Short answers are flagged right as soon as text is entered, so they count as
                // correct in the tally.
                itemsBean.setIsRight(1);

                answer.setText(s.toString());

            }
        };
        if (!itemsBean.isSubmited()) {
            short_answer_text.addTextChangedListener(watcher);
        }
        // The watcher is tagged even when it was not attached, so getTheData and handleSomthing
        // can always find and remove it.
        short_answer_text.setTag(watcher);
    }

    public void jsSupport(WebView mWebView, String data) {


        // Sets the WebView to lay the question HTML out for the screen width, then loads it from a
        // string.
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);//自适应屏幕
        settings.setLoadWithOverviewMode(true);//自适应屏幕
        settings.setUseWideViewPort(true);//自适应屏幕
        // 270 renders text at 2.7 times the default size.
        settings.setTextZoom(270);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//自适应屏幕

        // A transparent background lets the page background show behind the question body.
        mWebView.setBackgroundColor(0);
        //加载数据
        mWebView.loadDataWithBaseURL(null, ImgStr.getImgStr(data), "text/html", "utf-8", null);
        mWebView.setPictureListener(new WebPictureListener());
    }

    public void changeAnswerDwRight(TextView answer, boolean isRight) {
        // Puts a 16 dp tick or cross to the right of the answer text, with 5 dp padding between
        // them.
        Drawable drawable = getResources().getDrawable(isRight ? R.drawable.right_icon : R.drawable.error_icon);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, DensityUtils.dp2px(16), DensityUtils.dp2px(16));
        answer.setCompoundDrawablePadding(DensityUtil.dp2px(this, 5));
        answer.setCompoundDrawables(null, null, drawable, null);
    }

    //提交答案
    public void answerToSubmit(AnswerListBean itemsBean, DoWorkCall call) {

        // Rapid repeat taps are dropped by ClickManager before any request is built.
        if (ClickManager.Companion.getIntance().isContinuousClick()) {
            return;
        }
        // An already-submitted bean is never posted again, which keeps a delayed timer click or
        // repeat tap from double-posting.
        if (itemsBean.isSubmited()) {//已经提交了 不再提交
            return;
        }
        Gson gson = new Gson();
        String json = "";
        switch (mPath) {
            case 0:
                DailyPracticeSubmitted submitted = new DailyPracticeSubmitted();
                submitted.setPracticeResultStatisticsId(dailyQuestionId);
                submitted.setQuestionId(itemsBean.getId());
                submitted.setIsRight(itemsBean.getIsRight());
                // Modes 0 to 2 send an empty list in place of a missing answer.
                submitted.setAnswer(itemsBean.getAnswer() != null ? itemsBean.getAnswer() : new ArrayList<>());
                json = gson.toJson(submitted);
                break;
            case 1:
                // Any other fields of the weekly body from the extras are sent again with every
                // answer.
                if (weeklySubmitted == null) {
                    weeklySubmitted = new WeeklyPracticeSubmitted();
                }
                weeklySubmitted.setQuestionId(itemsBean.getId());
                weeklySubmitted.setIsRight(itemsBean.getIsRight());
                weeklySubmitted.setAnswer(itemsBean.getAnswer() != null ? itemsBean.getAnswer() : new ArrayList<>());
                json = gson.toJson(weeklySubmitted);
                break;
            case 2:
                CoursePracticeSubmitted coursePracticeSubmitted = new CoursePracticeSubmitted();
                coursePracticeSubmitted.setSheetId(sheetId);
                CoursePracticeSubmitted.CoursePracticeQuestionJson coursePracticeQuestionJson = new CoursePracticeSubmitted.CoursePracticeQuestionJson();
                coursePracticeQuestionJson.setId(itemsBean.getId());
                coursePracticeQuestionJson.setIsRight(itemsBean.getIsRight());
                coursePracticeQuestionJson.setAnswer(itemsBean.getAnswer() != null ? itemsBean.getAnswer() : new ArrayList<>());
                coursePracticeSubmitted.setQuestionJson(coursePracticeQuestionJson);
                json = gson.toJson(coursePracticeSubmitted);
                break;
            case 3:
                SpecialSubmitted specialSubmitted = new SpecialSubmitted();
                SpecialSubmitted.QuestionJsonBean questionJsonBean = new SpecialSubmitted.QuestionJsonBean();
                questionJsonBean.setId(itemsBean.getId());
                questionJsonBean.setIsRight(itemsBean.getIsRight());
                // Mode 3 passes the answer through as is, and Gson omits null fields by default,
                // so a missing answer leaves the key out.
                questionJsonBean.setAnswer(itemsBean.getAnswer());
                specialSubmitted.setLibId(specialId);
                specialSubmitted.setQuestionJson(questionJsonBean);
                json = gson.toJson(specialSubmitted);
                break;
            // An unknown mode leaves the JSON empty, and the second switch sends nothing for it.
            default:
                break;
        }
        // With no charset in the media type, OkHttp encodes the string as UTF-8 and adds that
        // charset to the header.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);

        switch (mPath) {
            case 0:
                addDisposable(RetrofitService.getNetService().submitDailyPractice(body)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            if (response.getStatusCode() == 200) {
                                // The bean is marked submitted only on status 200, so a failed
                                // post leaves the question open for another try.
                                itemsBean.setSubmited(true);
                                call.doFinish("");
                            } else {
                                // A non-200 reply shows the server's error text and does not call
                                // back, so the page stays unsubmitted.
                                showBindToast(response.getErrorInfo());
                            }
                        }, throwable -> {
                            Tips.RequestError(getActivity());
                            throwable.printStackTrace();
                        })
                );
                break;
            case 1:
                addDisposable(RetrofitService.getNetService().submitWeeklyPractice(body)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            if (response.getStatusCode() == 200) {
                                itemsBean.setSubmited(true);
                                call.doFinish("");
                            } else {
                                showBindToast(response.getErrorInfo());
                            }
                        }, throwable -> {
                            Tips.RequestError(getActivity());
                            throwable.printStackTrace();
                        })
                );
                break;
            case 2:
                addDisposable(RetrofitService.getNetService().submitCoursePractice(body)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            if (response.getStatusCode() == 200) {
                                itemsBean.setSubmited(true);
                                call.doFinish("");
                            } else {
                                showBindToast(response.getErrorInfo());
                            }
                        }, throwable -> {
                            Tips.RequestError(getActivity());
                            throwable.printStackTrace();
                        })
                );
                break;
            case 3:
                addDisposable(RetrofitService.getNetService().getSpecialSubmitted(body)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            if (response.getStatusCode() == 200) {
                                itemsBean.setSubmited(true);
                                call.doFinish("");
                            } else {
                                showBindToast(response.getErrorInfo());
                            }
                        }, throwable -> {
                            Tips.RequestError(getActivity());
                            throwable.printStackTrace();
                        })
                );
                break;
            default:
                break;
        }

    }

    //答完 点击完成
    void answerFinish() {
        // Repeat taps are dropped here too, so the result dialog is not built twice.
        if (ClickManager.Companion.getIntance().isContinuousClick()) {
            return;
        }
        if (timer != null) {
            timer.cancel();
            countdown.setText("");
        }
        // Tallies the session: only a right flag of 1 counts as correct, and every other bean,
        // unanswered ones included, counts as wrong.
        int total = quesitonList.size();
        int answerCorrectly = 0;
        int wrong;
        if (total > 0) {
            for (AnswerListBean bean : quesitonList) {
                if (bean.getIsRight() == 1) {
                    answerCorrectly++;
                }
            }
        }
        wrong = total - answerCorrectly;
        // The default covers zero correct and an empty list, so no division by zero happens.
        String correct = "0.00%";
        if (answerCorrectly > 0 && total > 0) {
            DecimalFormat fnum = new DecimalFormat("#.00");
            // The rate is formatted to two decimals: 3 of 4 gives "75.00%" and 1 of 3 gives
            // "33.33%".
            correct = fnum.format(((float) answerCorrectly / total) * 100) + "%";
        }
        // Fires the points request; leaderboard itself skips modes 1 and 3.
        leaderboard();
        if (mPath != 2) {
            answerThePage(answerCorrectly, wrong, correct, total);
        } else {
            // Course mode shows no result dialog and closes after half a second instead.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    });
                }
            }, 500);
        }
    }

    //点击完成 弹出来的页面
    private void answerThePage(int answerCorrectly, int wrong, String correct, int total) {
        // Shows the result in a dialog that cannot be cancelled or closed by an outside tap, so
        // only its two buttons close it.
        View view = getLayoutInflater().inflate(R.layout.answer_the_page_layou, null);
        mPlayDialog = new PlayDialog(getActivity(), 0, 0, view, R.style.dialog);

        TextView total_dialog = view.findViewById(R.id.total_dialog);//总数
        TextView answer_correctly_dialog = view.findViewById(R.id.answer_correctly_dialog);//答对
        TextView correct_dialog = view.findViewById(R.id.correct_dialog);//正确率
        Button return_dialog = view.findViewById(R.id.return_dialog);//返回
        Button continue_dialog = view.findViewById(R.id.continue_dialog);//继续答题

        return_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPlayDialog.dismiss();
                AnsweringProcessPageActivity.this.finish();
            }
        });
        // Only mode 0 starts a new round: it fetches count info, then a fresh id list, takes over
        // the new id and time, and reloads the pager. Every other mode closes the screen.
        continue_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //赋值给适配器  重新开始答题
                mPlayDialog.dismiss();
                // The counter is reset before the new list arrives, and the pager refresh updates
                // it again.
                currentQid.setText(1 + "");
                switch (mPath) {
                    case 0:
                        getDayPracticeQids(new DoWorkCall() {
                            @Override
                            public void doFinish(Object object) {
                                DailyExaminationQuestionListBean bean1 = (DailyExaminationQuestionListBean) object;
                                ArrayList<Integer> ids = (ArrayList<Integer>) bean1.getQuestionId();
                                dailyQuestionId = bean1.getDailyQuestionId();
                                practiceTime = bean1.getPracticeTime();
                                handleData(ids);
                            }
                        });
                        break;
                    case 1:
                        AnsweringProcessPageActivity.this.finish();
                        break;
                    case 2:
                        AnsweringProcessPageActivity.this.finish();
                        break;
                    case 3:
                        AnsweringProcessPageActivity.this.finish();
                        break;
                    default:
                        break;
                }
            }
        });
        total_dialog.setText("整体量:" + total);
        answer_correctly_dialog.setText("答对题目数量:" + answerCorrectly);
        correct_dialog.setText("正确率:" + correct);

        // The centre of the ring shows the same rate string as the text rows.
        chart = view.findViewById(R.id.chart1);
        chart.setCenterText(correct);
        chart.setCenterTextColor(getResources().getColor(R.color.blue));

        chart.getDescription().setEnabled(false);

        // A coefficient this close to 1 makes a flung chart slow down gradually instead of
        // stopping at once.
        chart.setDragDecelerationFrictionCoef(0.95f);

        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);

        chart.setTransparentCircleColor(Color.WHITE);
        // The hole takes 58% of the radius and the translucent ring reaches 60%, leaving a thin
        // band around the hole.
        chart.setHoleRadius(58f);
        chart.setTransparentCircleRadius(60f);

        chart.setDrawCenterText(true);

        chart.setRotationEnabled(true);
        chart.setHighlightPerTapEnabled(true);

        // The slices grow in over 1400 ms when the dialog opens.
        chart.animateY(1400);

        chart.setEntryLabelColor(R.color.colorAccent);
        chart.setEntryLabelTextSize(12f);

        // setData reads the chart field, so it must run after the chart is assigned above.
        setData(answerCorrectly, wrong);
        mPlayDialog.setCancelable(false);
        mPlayDialog.setCanceledOnTouchOutside(false);
        mPlayDialog.show();
    }

    //饼图
    private void setData(int answerCorrectly, int wrong) {

        // Feeds two slices, right and wrong, coloured blue and red. Percent values turn the counts
        // into shares: 3 right and 1 wrong show as 75% and 25%.
        ArrayList<PieEntry> entries = new ArrayList<>();
        entries.add(new PieEntry(answerCorrectly, "正确"));
        entries.add(new PieEntry(wrong, "错误"));

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        int[] colorss = {getResources().getColor(R.color.blue), getResources().getColor(R.color.red_ff4500)};
        dataSet.setColors(colorss);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter(chart));
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        chart.setData(data);
        chart.highlightValues(null);
        chart.setUsePercentValues(true);
        // This flips whatever label setting the chart had, so each call turns entry labels the
        // other way.
        chart.setDrawEntryLabels(!chart.isDrawEntryLabelsEnabled());
        chart.invalidate();
    }

    private void leaderboard() {
        // Picks the points event for the mode. Mode 0 and unknown modes keep the daily event, mode
        // 2 uses its own event, and modes 1 and 3 return without sending anything.
        String event = "practice_completed_daily";
        switch (mPath) {
            case 0:
                break;
            case 1:
                return;
            case 2:
                event = "practice_completed_specially";
                break;
            case 3:
                return;
            default:
                break;
        }
        addDisposable(RetrofitService.getNetService().integralPopupWindow(event)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The reply is read only on status 200 with data present; nothing on screen
                    // changes either way.
                    if (response.getStatusCode() == 200) {
                        if (response.getData() != null) {
                            response.getData().isPrompt();
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    Tips.RequestError(getActivity());
                })
        );
    }

    private void getDayPracticeQids(DoWorkCall call) {
        // Chains two requests: count info first, then the question list. The caller's callback
        // receives the list data only when both succeed.
        getDailyPracticeCountInfo(new DoWorkCall() {
            @Override
            public void doFinish(Object object) {
                addDisposable(RetrofitService.getNetService().getDailyPracticeQuestionList()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            if (response.getStatusCode() == 200) {
                                call.doFinish(response.getData());
                            } else {
                                // A failed question-list status shows the error text but leaves
                                // the screen open.
                                ToastUtil.show(response.getErrorInfo());
                            }
                        }, throwable -> {
                            throwable.printStackTrace();
                            Tips.RequestError(getActivity());
                        })
                );
            }
        });
    }

    /*获取每日一练练习次数*/
    private void getDailyPracticeCountInfo(DoWorkCall call) {
        // Fetches today's practice count and shows its toast with no delay. A non-200 status shows
        // the error and closes the screen; a network error only shows the request tip and does not
        // call back.
        addDisposable(RetrofitService.getNetService().getDailyPracticeCountInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatusCode() == 200) {
                        checkCountInfo(response.getData(), 0);
                        call.doFinish("");
                    } else {
                        ToastUtil.show(response.getErrorInfo());
                        finish();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    Tips.RequestError(getActivity());
                })
        );
    }

    private void getCoursePracticeData(String classUserTaskOnlyId, boolean isReset, DoWorkCall call) {
        ApiService service = RetrofitService.getNetService();
        // The reset flag picks the reset endpoint over the normal one; both results go to the same
        // callback.
        addDisposable((isReset ? service.reCoursePracticeList(classUserTaskOnlyId)
                : service.getCoursePracticeList(classUserTaskOnlyId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatusCode() == 200) {
                        call.doFinish(response.getData());
                    } else {
                        // Any non-200 status closes the screen, since there is nothing to
                        // practise.
                        ToastUtil.show(response.getErrorInfo());
                        finish();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    Tips.RequestError(getActivity());
                })
        );
    }

    private void getSpecialData(int specialId, DoWorkCall call) {
        // Fetches the special-mode list. A non-200 status closes the screen; a network error shows
        // the request tip and leaves it open.
        addDisposable(RetrofitService.getNetService().getQidSpecial(specialId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatusCode() == 200) {
                        call.doFinish(response.getData());
                    } else {
                        ToastUtil.show(response.getErrorInfo());
                        finish();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    Tips.RequestError(getActivity());
                })
        );
    }

    /**
     * Receives item clicks from the fill-in option adapter registered in getTheData and takes no
     * action.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        
    }

    @Override
    protected boolean isCanScreenshot() {
        // Reports true to the base class's screenshot check for this screen.
        return true;
    }
}
