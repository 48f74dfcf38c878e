/*
 * Runs a question practice session in one of three modes picked by the "path" extra: 0 daily
 * practice, 1 weekly test, 2 past-paper simulation. Each mode fetches a question list.
 * processingUnifiedData keeps types 1 to 5, sorts the list by type and shows one question per page
 * of a horizontal RecyclerView that snaps page by page. MultipleItemAdapter draws single-choice or
 * true/false, multiple-choice, fill-in and short-answer pages, writing each answer and its state
 * (0 unanswered, 1 right, 2 wrong) back into the shared question list. The answer sheet, page
 * counter and submit read that list by position, and controlTheAnswer keeps counter, buttons and
 * scroll position in step.
 */
package com.talviria.qadx.ui.activity.topic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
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
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.EncryptUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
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
import com.talviria.qadx.databinding.DialogDailyPracticeResultBinding;
import com.talviria.qadx.model.AnswerBean;
import com.talviria.qadx.model.AnswerSheetListBean;
import com.talviria.qadx.model.DailyExaminationQuestionsBean;
import com.talviria.qadx.model.DailyPractice;
import com.talviria.qadx.model.DailyPracticeCountInfo;
import com.talviria.qadx.model.DailyPracticeResult;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.net.RetrofitStudyTimeService;
import com.talviria.qadx.ui.view.MyDialog;
import com.talviria.qadx.ui.view.PlayDialog;
import com.talviria.qadx.util.CastHelperKt;
import com.talviria.qadx.util.Tips;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The class registers itself as child-click listener of the answer sheet adapter, but its
 * onItemChildClick body is empty. Each sheet cell also gets its own click listener in convert, and
 * that listener moves to the question.
 */
public class DailyPracticeActivity extends BaseActivity implements OnItemChildClickListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.sheet)
    TextView sheet;
    /**
     * Holds the "/total type" suffix of the page counter, e.g. "/10 单选题", while currentQid holds
     * the 1-based page number; both are refreshed whenever the settled page changes.
     */
    @BindView(R.id.the_topic_order)
    TextView theTopicOrder;
    @BindView(R.id.on_a_topic)
    TextView onATopic;
    @BindView(R.id.current_qid)
    TextView currentQid;
    /**
     * Its label is "完成" on the last page and "下一题" elsewhere; a tap on the last page submits
     * rather than moving.
     */
    @BindView(R.id.next_question)
    TextView nextQuestion;
    /**
     * Horizontal manager of the question pager, created in processingUnifiedData. onClick and
     * controlTheAnswer read its first and last completely visible positions, so they need a loaded
     * question list.
     */
    public LinearLayoutManager mLayoutManager;
    /**
     * Option letters by option index, covering indices 0 to 9. The choice pages build the selected
     * result and the multiple-choice reference answer from these letters.
     */
    private final String[] mSerialNumber = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J"};
    /**
     * Numbered prefixes for fill-in blanks by blank index. They are used in the blank labels, the
     * displayed answer and the reference answer string of a fill-in question.
     */
    private final String[] mTheSerialNumber = {"(1) . ", "(2) . ", "(3) . ", "(4) . ", "(5) . ", "(6) . ", "(7) . ", "(8) . ", "(9) . ", "(10) . "};
    /**
     * Mode from the "path" extra: 0 daily practice, 1 weekly test, 2 simulation. It picks the
     * title, the loader and the submit path.
     */
    private int mPath;
    private MultipleItemAdapter madapter;
    /**
     * Reassigned on every page bind, so it holds the options adapter of whichever page was bound
     * last; each page's option list keeps its own adapter through its RecyclerView.
     */
    private BaseQuickAdapter<DailyExaminationQuestionsBean.QuestionOptionListBean, BaseViewHolder> moreAdapter;
    /**
     * Flat row list of the answer sheet, rebuilt each time the sheet opens: a title row whenever
     * the question type changes, then one numbered cell per question.
     */
    private List<AnswerSheetListBean> mExercisesWeeklies;
    AnswerSheetListBean mExercisesWeekly;
    /**
     * Questions of the session. After processingUnifiedData the list is in page order, so index i
     * is page i + 1. Pages write answers and states into these beans, and submit sends them.
     */
    private List<DailyExaminationQuestionsBean> mDailyExaminationQuestionsBean = new ArrayList<>();
    /**
     * Submission payload, reused across every submit of this screen.
     */
    DailyPractice mDailyPractice = new DailyPractice();
    /**
     * Editor of the short-answer page bound last; controlTheAnswer clears its focus before moving
     * to another page.
     */
    private EditText short_answer_editText;
    private MyDialog mMyDialog;
    public RecyclerView mAnswer_sheetr_ecyclerView;
    //饼状图
    private PieChart chart;
    /**
     * Weekly test id from the "id" extra. It is used to load the questions and is sent back with a
     * weekly submission.
     */
    private String mId;
    /**
     * Result dialog of a weekly test, built anew by answerThePage on each submit.
     */
    private PlayDialog mPlayDialog;
    /**
     * Input of the fill-in blank bound last; controlTheAnswer clears its focus before moving to
     * another page.
     */
    private EditText topic_selection;
    /**
     * 1-based page number last reached by a swipe or a far jump. controlTheAnswer redraws the item
     * at record - 1 before updating this field, so the page being left is rebound and shows its
     * analysed or locked state when the user comes back.
     */
    int record = 1;
    /**
     * Last settled 0-based position seen by the scroll listener. It starts at -1 so the first
     * settle always counts; later idle events on the same page are skipped.
     */
    private int repeat = -1 ;
    /**
     * Simulation id from the "practiceId" extra, used by tryToGet to load the questions.
     */
    private String mPracticeId;
    /**
     * Id returned with the daily question list; submit(1) must send it back with the daily
     * payload.
     */
    private int mUserPracticeId;

    @Override
    protected int getTitleStringRes() {
        // Path 2 gives the simulation title, path 1 the weekly title, and any other value the
        // daily title.
        return mPath == 2 ? R.string.practice_practice : mPath == 1 ? R.string.dvery_week_to_practice : R.string.daily_practice;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_daily_practice;
    }

    @Override
    protected boolean isCanScreenshot() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife binds the @BindView fields and the @OnClick handler here; the returned
        // unbinder goes into the inherited field.
        mUnbinder = ButterKnife.bind(this);
        navigationInitialization();
    }

    /**
     * Builds and shows the weekly result dialog from the counts that submit worked out: total,
     * right count, a formatted rate such as "70.00%", and a pie chart of right against wrong.
     * "Return" closes the screen. "Continue" resets the counter and, for paths 1 and 2, reloads
     * the questions, which rebuilds the pager through processingUnifiedData. Only submit(2) calls
     * it.
     */
    private void answerThePage(int answerCorrectly, int wrong, String correct,int totalNumber) {
        View view = getLayoutInflater().inflate(R.layout.answer_the_page_layou, null);
        mPlayDialog = new PlayDialog(getActivity(), 0, 0, view, R.style.dialog);
        TextView total = view.findViewById(R.id.total_dialog);
        TextView answer_correctly = view.findViewById(R.id.answer_correctly_dialog);
        TextView correct_questions = view.findViewById(R.id.correct_dialog);
        Button return_dialog = view.findViewById(R.id.return_dialog);
        Button continue_dialog = view.findViewById(R.id.continue_dialog);
        return_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mPlayDialog.dismiss();
                finish();
            }
        });
        continue_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPlayDialog.dismiss();
                // The counter is reset before the reload; processingUnifiedData sets it to "1"
                // again once the new list arrives.
                currentQid.setText("1");
                switch (mPath) {
                    case 0:

                        break;
                    case 1:
                        weeklyQuestions(mId);
                        break;
                    case 2:
                        tryToGet();
                        break;
                }
            }
        });
        //整体量
        total.setText("整体量:" + totalNumber);
        //答对题目数量
        answer_correctly.setText("答对题目数量:" + answerCorrectly);
        //正确率
        correct_questions.setText("正确率:" + correct);
        //饼状图
        chart = (PieChart) view.findViewById(R.id.chart1);
        // The formatted rate also sits in the hole of the donut, in blue.
        chart.setCenterText(correct);
        chart.setCenterTextColor(getResources().getColor(R.color.blue));
        // 去掉描述文字
        chart.getDescription().setEnabled(false);
        // 拖动后的减速摩擦系数
        chart.setDragDecelerationFrictionCoef(0.95f);
        // 绘制中间的圆孔
        chart.setDrawHoleEnabled(true);
        // 设置圆孔的颜色为白色
        chart.setHoleColor(Color.WHITE);
        // 设置透明圆的颜色
        chart.setTransparentCircleColor(Color.WHITE);
        // 设置圆孔的半径
        chart.setHoleRadius(58f);
        // 设置透明圆的半径
        chart.setTransparentCircleRadius(60f);
        // 显示圆孔上的文本
        chart.setDrawCenterText(true);
        // 是否可以旋转手势来动饼状图
        chart.setRotationEnabled(true);
        // 点击时高亮选中的扇区
        chart.setHighlightPerTapEnabled(true);
        // 绘图时是否有动画
        chart.animateY(1400);

        chart.setEntryLabelColor(R.color.colorAccent);
        chart.setEntryLabelTextSize(12f);

        setData(answerCorrectly, wrong);
        mPlayDialog.show();
    }

    /**
     * Builds two slices, right and wrong counts in that order, coloured blue and red in the same
     * order. With setUsePercentValues the chart turns the counts into shares of their sum, and
     * PercentFormatter adds the percent sign. So 7 right and 3 wrong show as about 70 and 30
     * percent.
     */
    private void setData(int correctAnswer, int wrongResponse) {
        ArrayList<PieEntry> values = new ArrayList<PieEntry>();
        //参数一：所占百分比，参数二：显示名称
        values.add(new PieEntry(correctAnswer, "正确"));
        values.add(new PieEntry(wrongResponse, "错误"));
        PieDataSet dataSet = new PieDataSet(values, "");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        int[] colors = {getResources().getColor(R.color.blue), getResources().getColor(R.color.red_ff4500)};
        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter(chart));
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        chart.setData(data);
        // Passing null clears any slice highlighted from an earlier data set.
        chart.highlightValues(null);
        chart.setUsePercentValues(true);
        chart.setDrawEntryLabels(!chart.isDrawEntryLabelsEnabled());
        chart.invalidate();
    }

    /**
     * Builds the answer sheet dialog anew on each open, so cell colours show the answer states at
     * that moment; onClick shows it right after. A title row (grouping 0) is added when a
     * question's type differs from the previous one, then a cell row (grouping 1) with the 1-based
     * number. For types [1, 1, 2] that gives 单选题, 1, 2, 多选题, 3. The list is sorted by type, so
     * each type gets one title row.
     */
    private void answerSheetList() {
        View view = getLayoutInflater().inflate(R.layout.answer_sheet_layout, null);
        mMyDialog = new MyDialog(getActivity(), 0, 0, view, R.style.dialog);
        TextView answer_cancel = (TextView) view.findViewById(R.id.answer_cancel);
        View blank = view.findViewById(R.id.blank);
        // A tap on the blank area of the dialog closes it, just like the cancel text.
        blank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mMyDialog.dismiss();

            }
        });

        answer_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMyDialog.dismiss();
            }
        });
        mAnswer_sheetr_ecyclerView = (RecyclerView) view.findViewById(R.id.answer_sheetr_ecyclerView);


        // The grid shows five cells per row.
        mAnswer_sheetr_ecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        // Zero offsets on every side, so cells sit edge to edge.
        mAnswer_sheetr_ecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(0, 0, 0, 0);
            }
        });
        mExercisesWeeklies = new ArrayList<>();
        for (int i = 0; i < mDailyExaminationQuestionsBean.size(); i++) {
            if (i == 0 || (mDailyExaminationQuestionsBean.get(i).getQuestionType() != mDailyExaminationQuestionsBean.get(i - 1).getQuestionType())) {
                mExercisesWeekly = new AnswerSheetListBean();
                mExercisesWeekly.setGrouping(0);
                if (mDailyExaminationQuestionsBean.get(i).getQuestionType() == 1) {
                    mExercisesWeekly.setTitle("单选题");
                } else if (mDailyExaminationQuestionsBean.get(i).getQuestionType() == 2) {
                    mExercisesWeekly.setTitle("多选题");
                } else if (mDailyExaminationQuestionsBean.get(i).getQuestionType() == 3) {
                    mExercisesWeekly.setTitle("判断题");
                } else if (mDailyExaminationQuestionsBean.get(i).getQuestionType() == 4) {
                    mExercisesWeekly.setTitle("填空题");
                } else if (mDailyExaminationQuestionsBean.get(i).getQuestionType() == 5) {
                    mExercisesWeekly.setTitle("简答题");
                } else if (mDailyExaminationQuestionsBean.get(i).getQuestionType() == 6) {
                    mExercisesWeekly.setTitle("案例题");
                }
                mExercisesWeeklies.add(mExercisesWeekly);
            }
            mExercisesWeekly = new AnswerSheetListBean();
            mExercisesWeekly.setQid(i + 1);
            mExercisesWeekly.setGrouping(1);
            mExercisesWeeklies.add(mExercisesWeekly);
        }

        // Uses grouping_layout for title rows and team_members_layout for cells. convertHeader
        // writes the type title; convert writes the number and colours it from the question at qid
        // - 1.
        BaseSectionQuickAdapter<AnswerSheetListBean, BaseViewHolder> baseSectionQuickAdapter = new BaseSectionQuickAdapter<AnswerSheetListBean, BaseViewHolder>(R.layout.grouping_layout, R.layout.team_members_layout, mExercisesWeeklies) {
            @Override
            protected void convertHeader(BaseViewHolder helper, AnswerSheetListBean item) {
                TextView text_header = helper.getView(R.id.text_header);
                text_header.setText(item.getTitle());
            }

            @Override
            protected void convert(BaseViewHolder helper, final AnswerSheetListBean item) {
                TextView text_content = helper.getView(R.id.text_content);
                text_content.setText(String.valueOf(item.getQid()));
                // The cell is grey for state 0, green for state 1, and red for any other state.
                if (mDailyExaminationQuestionsBean.get(item.getQid() - 1).getTheAnswerState() == 0) {
                    //没有作答
                    text_content.setBackgroundResource(R.drawable.grey_circle_360dp);
                } else if (mDailyExaminationQuestionsBean.get(item.getQid() - 1).getTheAnswerState() == 1) {
                    //作答对
                    text_content.setBackgroundResource(R.drawable.the_green_circle);
                } else {
                    //作答错
                    text_content.setBackgroundResource(R.drawable.the_red_circle_360dp);
                }
                text_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap jumps with address 1. controlTheAnswer then smooth-scrolls, or
                        // jumps straight there when the target is more than five pages away.
                        controlTheAnswer(mDailyExaminationQuestionsBean.size(), item.getQid(), 1);
                        mMyDialog.dismiss();
                    }
                });
            }
        };

        // These child clicks reach the empty onItemChildClick of this class.
        baseSectionQuickAdapter.setOnItemChildClickListener(this);
        baseSectionQuickAdapter.addChildClickViewIds(R.id.text_content);
        mAnswer_sheetr_ecyclerView.setAdapter(baseSectionQuickAdapter);
    }

    /**
     * Colours the status bar and top bar blue with white title text, and puts a back arrow on the
     * start text, which closes the screen.
     */
    private void navigationInitialization() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.blue));
        mTopBarContainer.setBackgroundColor(getResources().getColor(R.color.blue));
        mTitle_view.setTextColor(getResources().getColor(R.color.white));

        Drawable drawable = getResources().getDrawable(R.mipmap.fanhui);
        // setCompoundDrawables draws a drawable with the bounds it already has, so they are set to
        // its minimum size first; otherwise the bounds would be empty and the arrow would not
        // show.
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
     * @param dialog 由接口调用传入不为空并且关闭弹窗
     */
    private void getDailyPracticeCountInfo(AlertDialog dialog) {
        // Called from "continue" in the daily result dialog: it fetches fresh count info and
        // starts the next round through checkCountInfo with no delay. The dialog closes only on
        // status 200. On an error status or a failed request it stays open for another try.
        addDisposable(RetrofitService.getNetService().getDailyPracticeCountInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatusCode() == 200) {
                        checkCountInfo(response.getData(), 0);
                        if (dialog != null) dialog.dismiss();
                    } else showBindToast(response.getErrorInfo());
                }, throwable -> {
                    throwable.printStackTrace();
                    Tips.RequestError(getActivity());
                }));
    }

    /**
     * @param countInfo 检查对象
     * @param timer     提示弹出前的延迟秒数
     */
    private void checkCountInfo(DailyPracticeCountInfo countInfo, float timer) {
        // When the server asks for an alert, the toast with today's count and remaining rounds is
        // scheduled after timer seconds, converted to milliseconds (0.5 becomes 500 ms). The
        // question request below starts at once and does not wait for the toast.
        if (countInfo.getAlertMsg()) {
            addDisposable(Observable.timer((long) (timer * 1000), TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        showBindToast(String.format(Locale.ROOT, "您今天第%1$d次练习，还可以练习%2$d次", countInfo.getCurrentCount(), countInfo.getSurplusCount()));
                    }));
        }
        // The count info also supplies how many questions to fetch and which question libraries to
        // draw them from.
        networkDataAcquisition(countInfo.getQuestionCount(), countInfo.getQuesLibIds());
    }

    /**
     * Fetches the daily questions. The response list is stored in the field, and the same object
     * is passed on, so the filtering and sorting in processingUnifiedData change the field too.
     * Non-200 replies are ignored without a message.
     */
    private void networkDataAcquisition(int questionCount, String quesLibIds) {
        addDisposable(RetrofitService.getNetService().getDailyPractice(questionCount, quesLibIds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatusCode() == 200) {
                        // Kept for submit(1), which adds it to the daily payload.
                        mUserPracticeId = response.getData().getUserPracticeId();
                        processingUnifiedData((mDailyExaminationQuestionsBean = response.getData().getQuestionList()));
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    Tips.RequestError(getActivity());
                }));
    }

    @Override
    protected void initViews() {
        // Reads the extras, then starts loading by mode. Bundle.getInt returns 0 for a missing
        // "path", so daily mode is the default, and it then needs the "countInfo" extra.
        mPracticeId = getIntent().getStringExtra("practiceId");
        mPath = getIntent().getExtras().getInt("path");
        mId = getIntent().getStringExtra("id");
        switch (mPath) {
            case 0: //每日一练
                DailyPracticeCountInfo extra = getIntent().getParcelableExtra("countInfo");
                // Daily mode starts from count info the caller already passed in, with the alert
                // toast delayed by half a second.
                checkCountInfo(extra, 0.5f);
                break;
            case 1: //每周一测
                weeklyQuestions(mId);
                break;
            case 2: //真题模拟
                tryToGet();
                break;
        }
    }

    /**
     * Turns a question list into pages. The parameter shadows the field, and every caller passes
     * the field's own list, so the removals and sort below change the list that the sheet, counter
     * and submit use. It runs again on each reload, building a new adapter and snap helper every
     * time.
     */
    private void processingUnifiedData(List<DailyExaminationQuestionsBean> mDailyExaminationQuestionsBean) {
        List<MyMultipleItem<DailyExaminationQuestionsBean>> list = new ArrayList<>();
        // Only types 1..5 get a page, so a question of another type (6, a case question) leaves the
        // list too: the counts, the answer sheet and the page checks read it by page position. With
        // no question left there is nothing to practise.
        for (Iterator<DailyExaminationQuestionsBean> it = mDailyExaminationQuestionsBean.iterator(); it.hasNext(); ) {
            int type = it.next().getQuestionType();
            if (type < 1 || type > 5) it.remove();
        }
        if (mDailyExaminationQuestionsBean.isEmpty()) {
            showBindToast("暂无试题");
            finish();
            return;
        }
        // Orders the questions by type, so pages run from single choice to short answer and the
        // answer sheet gets one title per type. Collections.sort is stable, so questions of one
        // type keep the server's order. Subtracting types cannot overflow, as they lie in 1 to 5.
        Collections.sort(mDailyExaminationQuestionsBean, new Comparator<DailyExaminationQuestionsBean>() {
            @Override
            public int compare(DailyExaminationQuestionsBean all_subjects, DailyExaminationQuestionsBean t1) {
                return all_subjects.getQuestionType() - t1.getQuestionType();
            }
        });

        // The item type equals the question type, which picks the page layout in
        // MultipleItemAdapter. Only types 1 to 5 remain, so every question gets exactly one page
        // in list order.
        for (int i = 0; i < mDailyExaminationQuestionsBean.size(); i++) {
            if (mDailyExaminationQuestionsBean.get(i).getQuestionType() == 1) {
                list.add(new MyMultipleItem(1, mDailyExaminationQuestionsBean.get(i)));

            } else if (mDailyExaminationQuestionsBean.get(i).getQuestionType() == 2) {
                list.add(new MyMultipleItem(2, mDailyExaminationQuestionsBean.get(i)));

            } else if (mDailyExaminationQuestionsBean.get(i).getQuestionType() == 3) {
                list.add(new MyMultipleItem(3, mDailyExaminationQuestionsBean.get(i)));

            } else if (mDailyExaminationQuestionsBean.get(i).getQuestionType() == 4) {
                list.add(new MyMultipleItem(4, mDailyExaminationQuestionsBean.get(i)));
            } else if (mDailyExaminationQuestionsBean.get(i).getQuestionType() == 5) {
                list.add(new MyMultipleItem(5, mDailyExaminationQuestionsBean.get(i)));
            }
        }
        // Header for the first page, e.g. "/10 单选题" for ten questions starting with a
        // single-choice one.
        theTopicOrder.setText("/" + mDailyExaminationQuestionsBean.size() + " " + testingTypes(mDailyExaminationQuestionsBean.get(0).getQuestionType()));
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        madapter = new MultipleItemAdapter(list);
        mRecyclerView.setAdapter(madapter);

        // PagerSnapHelper.attachToRecyclerView throws if the RecyclerView already has a fling
        // listener, which a helper from an earlier run of this method would have left. Clearing it
        // first lets a reload attach a new helper.
        mRecyclerView.setOnFlingListener(null);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(mRecyclerView);
        currentQid.setText("1");
        // Once a swipe settles, the header and the controls follow the page now in view.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // -1 means no page is fully visible, e.g. still between two pages, so nothing
                    // is updated yet.
                    if (mLayoutManager.findFirstCompletelyVisibleItemPosition() == -1)
                        return;
                    // Skips idle events on the page already handled. After a settle on position 3,
                    // the header shows that question's type and controlTheAnswer gets page 4 with
                    // address 2. That updates the buttons without scrolling again.
                    if (repeat != mLayoutManager.findFirstCompletelyVisibleItemPosition()) {
                        //设置数字以及题型
                        theTopicOrder.setText("/" + mDailyExaminationQuestionsBean.size() + " " + testingTypes(mDailyExaminationQuestionsBean.get(mLayoutManager.findFirstCompletelyVisibleItemPosition()).getQuestionType()));
                        controlTheAnswer(mDailyExaminationQuestionsBean.size(), mLayoutManager.findFirstCompletelyVisibleItemPosition() + 1, 2);
                        repeat = mLayoutManager.findFirstCompletelyVisibleItemPosition();
                    }

                }
            }
        });
    }

    /**
     * Fetches the weekly test questions; here the response data is the list itself. Non-200
     * replies are ignored.
     */
    private void weeklyQuestions(String weeklyQuestionId) {
        addDisposable(RetrofitService.getNetService().getEveryWeekTry(weeklyQuestionId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatusCode() == 200) {
                        processingUnifiedData((mDailyExaminationQuestionsBean = response.getData()));
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    Tips.RequestError(getActivity());
                }));
    }

    /**
     * Fetches the simulation questions. On a failed request the error is only printed and no
     * message is shown.
     */
    private void tryToGet() {
        addDisposable(RetrofitService.getNetService().getMyTraining(mPracticeId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatusCode() == 200)
                        processingUnifiedData((mDailyExaminationQuestionsBean = response.getData().getQuestionList()));
                }, Throwable::printStackTrace));
    }


    /**
     * ButterKnife routes taps on the sheet, previous and next views here.
     */
    @OnClick({R.id.sheet, R.id.on_a_topic, R.id.next_question})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sheet:
                // A fresh sheet is built on every tap and then shown through show_widescreen.
                answerSheetList();
                mMyDialog.show_widescreen();
                break;
            case R.id.on_a_topic:

                // On the first page only a toast appears. Otherwise the first visible 0-based
                // position p is passed as the 1-based target, which is the previous page: from
                // position 4 (page 5) the target is page 4.
                if (mLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    showBindToast("当前是第一道题");
                } else {
                    // -1 means no page is fully in view, e.g. mid-swipe, so the tap is dropped.
                    if (mLayoutManager.findLastCompletelyVisibleItemPosition() == -1)
                        return;
                    controlTheAnswer(mDailyExaminationQuestionsBean.size(), mLayoutManager.findFirstCompletelyVisibleItemPosition(), 1);
                }
                // Going back always leaves the last page, so the label returns to "下一题".
                nextQuestion.setText("下一题");
                break;
            case R.id.next_question:
                // On the last page the tap submits by mode instead of moving.
                if (mLayoutManager.findFirstCompletelyVisibleItemPosition() == mDailyExaminationQuestionsBean.size() - 1) {
                    switch (mPath) {
                        case 0:
                            //每日一练提交
                            submit(1);
                            break;
                        case 1:
                            //每周一测提交
                            submit(2);
                            break;
                        case 2:
                            //真题模拟提交
                            practiceToSubmit();
                            break;
                    }

                } else {
                    if (mLayoutManager.findLastCompletelyVisibleItemPosition() == -1)
                        return;
                    // Position p is page p + 1, so the next page is p + 2: from position 4 (page
                    // 5) the target is page 6.
                    controlTheAnswer(mDailyExaminationQuestionsBean.size(), mLayoutManager.findFirstCompletelyVisibleItemPosition() + 2, 1);
                }
                break;

        }
    }

    /**
     * Builds the payload from the question beans and submits it: type 1 is daily, type 2 is
     * weekly. A question counts as right with state 1, and as answered with state 1 or 2. The
     * wrong count is total minus right, so unanswered questions count as wrong. Each question
     * sends its id, its state as isRight, and its answer list.
     */
    private void submit(int type) {
        Gson gson = new Gson();
        List<DailyPractice.AnswerListDtoListBean> answerListDtoListBeans = new ArrayList<>();
        int correctAnswer = 0;
        int answeredCount = 0;
        for (int i = 0; i < mDailyExaminationQuestionsBean.size(); i++) {
            if (mDailyExaminationQuestionsBean.get(i).getTheAnswerState() == 1) {
                correctAnswer += 1;
                answeredCount += 1;
            } else if (mDailyExaminationQuestionsBean.get(i).getTheAnswerState() == 2) {
                answeredCount += 1;
            }
            DailyPractice.AnswerListDtoListBean answerListDtoListBean = new DailyPractice.AnswerListDtoListBean();
            answerListDtoListBean.setId(mDailyExaminationQuestionsBean.get(i).getId());
            answerListDtoListBean.setIsRight(mDailyExaminationQuestionsBean.get(i).getTheAnswerState());
            answerListDtoListBean.setAnswer(mDailyExaminationQuestionsBean.get(i).getAnswer());
            answerListDtoListBeans.add(answerListDtoListBean);
        }
        mDailyPractice.setType(type);
        mDailyPractice.setRightQuestionCount(correctAnswer);
        mDailyPractice.setWrongQuestionCount(mDailyExaminationQuestionsBean.size() - correctAnswer);
        if (type == 2) {
            // Only the weekly payload carries the test id.
            mDailyPractice.setWeeklyQuestionId(mId);
        }
        mDailyPractice.setAnswerListDtoList(answerListDtoListBeans);
        // The rate is right / total × 100, formatted with two decimals: 7 of 10 gives "70.00" and
        // 2 of 3 gives "66.67".
        float answerCorrectly = 0;
        if (correctAnswer != 0) {
            //正确率
            answerCorrectly = (float) correctAnswer / mDailyExaminationQuestionsBean.size() * 100;
        }
        DecimalFormat df = new DecimalFormat("#.00");
        String number = df.format(answerCorrectly);
        // The weekly result dialog shows at once from the local counts. The server's reply is
        // ignored unless the request fails.
        if (type == 2) {
            answerThePage(correctAnswer, mDailyExaminationQuestionsBean.size() - correctAnswer, number + "%",mDailyExaminationQuestionsBean.size());

            String json = gson.toJson(mDailyPractice);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
            addDisposable(RetrofitService.getNetService().dailyAndWeeklySubmissions(requestBody).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                    }, throwable -> {
                        Tips.RequestError(getActivity());
                        throwable.printStackTrace();
                    }));
        } else if (type == 1) {
            // A daily round is sent only when every question has state 1 or 2; otherwise a toast
            // asks for the rest and nothing is sent.
            if (answeredCount < mDailyExaminationQuestionsBean.size()) {
                showBindToast("您有试题未作答，请作答后再交卷");
                return;
            } else {
                mDailyPractice.setUserPracticeId(mUserPracticeId);
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(mDailyPractice));
                addDisposable(RetrofitService.getNetService().dailyPracticeSubmit(body)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(dailyPracticeResultBaseResponse -> {
                            // The dialog shows the result from the server reply, not the local
                            // counts.
                            if (dailyPracticeResultBaseResponse.getStatusCode() == 200) {
                                showDailyPracticeResultDialog(dailyPracticeResultBaseResponse.getData());
                            }
                        }, throwable -> {
                            throwable.printStackTrace();
                            Tips.RequestError(getActivity());
                        }));
            }
        }
    }

    /**
     * Appends content in blue after whatever the view already shows, so a label set with setText
     * keeps its colour and only the value turns blue. The exclusive span flags keep text appended
     * later from taking the colour.
     */
    private void appendBlueText(TextView textView, String content) {
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#1F84FF"));
        SpannableString string = new SpannableString(content);
        string.setSpan(colorSpan, 0, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.append(string);
    }

    @SuppressLint("SetTextI18n")
    private void showDailyPracticeResultDialog(DailyPracticeResult result) {
        View inflate = View.inflate(getContext(), R.layout.dialog_daily_practice_result, null);
        DialogDailyPracticeResultBinding binding = DialogDailyPracticeResultBinding.bind(inflate);
        binding.tvAnswerScore.setText(result.getAnswerScore() + "分");
        binding.tvQuestionCount.setText("• 试题数量：");
        appendBlueText(binding.tvQuestionCount, String.valueOf(result.getQuestionCount()));
        binding.tvRightCount.setText("• 答对题目：");
        appendBlueText(binding.tvRightCount, String.valueOf(result.getRightCount()));
        binding.tvAnswerTime.setText("• 答题时长：");
        appendBlueText(binding.tvAnswerTime, result.getAnswerTotalTime());
        if (result.getSurplusCount() <= 0) binding.btnContinue.setVisibility(View.GONE);
        else binding.btnContinue.setVisibility(View.VISIBLE);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.TransparentDialog)
                .setView(binding.getRoot());
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        binding.btnBack.setOnClickListener(view -> {
            dialog.dismiss();
            finish();
        });
        binding.btnContinue.setOnClickListener(view -> getDailyPracticeCountInfo(dialog));
    }

    /**
     * Submits a simulation. The "json" extra string, not the answers on screen, is AES-encrypted
     * in ECB mode with PKCS5 padding under the fixed key below. The result is Base64-encoded and
     * posted as a string to the study-time service. The screen closes after any reply, with a
     * toast first when the status is not 200; a failed request is only printed.
     */
    private void practiceToSubmit() {
        String answerSheet = getIntent().getStringExtra("json");
        byte[] content = answerSheet.getBytes(StandardCharsets.UTF_8);
        String key = "AES_KEY_16_BYTES";
        byte[] keys = key.getBytes(StandardCharsets.UTF_8);
        byte[] aes = EncryptUtils.encryptAES2Base64(content, keys, "AES/ECB/PKCS5Padding", null);
        answerSheet = new String(aes);
        // The collection type is a static field of the service class, set before getNetService
        // builds the request.
        RetrofitStudyTimeService.sCollectionType = "practice";

        addDisposable(RetrofitStudyTimeService.getNetService().saveStudyTime(answerSheet)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                    if (response.getStatusCode() != 200) showBindToast(response.getErrorInfo());
                    finish();
                }, Throwable::printStackTrace));
    }

    /**
     * Clears every text watcher of a TextView through the private mListeners field of
     * android.widget.TextView. Pages and blank rows are recycled, so a reused editor still carries
     * the watcher of the question it showed before. Without this, the setText the callers do next
     * would fire that watcher and write the new text into the earlier question's bean. If the
     * field can't be reached, the exception is printed and the old watchers stay.
     */
    private void removeAllTextChangedListener(TextView textView) {
        try {
            Class<?> parent = Class.forName("android.widget.TextView");
            Field listener = parent.getDeclaredField("mListeners");
            listener.setAccessible(true);
            ArrayList<?> mListeners = (ArrayList<?>) listener.get(textView);
            if (mListeners != null) {
                mListeners.clear();
            }
        } catch (NoSuchFieldException | IllegalAccessException | ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    //WebView配置
    public void jsSupport(WebView view, String article) {
        // Prepares a WebView for question HTML. A wide viewport with overview mode fits the page
        // to the view width, text is zoomed to 270 percent, and background colour 0 is fully
        // transparent. The HTML, after passing through ImgStr.getImgStr, is loaded as UTF-8
        // text/html with no base URL.
        WebSettings webviewSetting = view.getSettings();
        webviewSetting.setUseWideViewPort(true);// 将图片调整到适合WebView的大小
        webviewSetting.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webviewSetting.setUseWideViewPort(true);
        view.getSettings().setTextZoom(270);
        view.setBackgroundColor(0);
        //调用函数设置图片大小
        article = ImgStr.getImgStr(article);
        view.loadDataWithBaseURL(null, article, "text/html", "utf-8", null);
    }

    /**
     * @param number  试题总数量
     * @param location  要跳转的地点
     * @param address 1为点击跳转 2为滑动
     */

    private void controlTheAnswer(int number, int location, int address) {
        // Brings the controls in line with the target page. It hides the keyboard and drops focus
        // from the last bound editors. For a swipe it first redraws the page at record - 1 and
        // remembers the new page. The previous button hides on page 1, and the next label reads
        // "完成" on the last page. A tap then smooth-scrolls, while a swipe is already in place.
        hideInput();
        if (address == 2) {
            madapter.notifyItemChanged(record - 1);
            record = location;
        }
        if (short_answer_editText != null) {
            short_answer_editText.clearFocus();
        }
        if (topic_selection != null) {
            topic_selection.clearFocus();
        }
        currentQid.setText(String.valueOf(location));
        if (location == 1) {
            onATopic.setVisibility(View.INVISIBLE);

        } else {
            onATopic.setVisibility(View.VISIBLE);
        }

        if (location == number) {
            nextQuestion.setText("完成");
        } else {
            nextQuestion.setText("下一题");
        }
        //判断滑动距离 如果大于5则直接复位解析
        if (mLayoutManager.findFirstCompletelyVisibleItemPosition() - location > 5 || location - mLayoutManager.findFirstCompletelyVisibleItemPosition() > 5) {
            mRecyclerView.scrollToPosition(location - 1);
            madapter.notifyItemChanged(record - 1);
            record = location;
            int mQuestionType = mDailyExaminationQuestionsBean.get(location - 1).getQuestionType();
            //设置数字以及题型
            theTopicOrder.setText("/" + mDailyExaminationQuestionsBean.size() + " " + testingTypes(mQuestionType));
            return;
        }

        if (address == 1) {
            mRecyclerView.smoothScrollToPosition(location - 1);
        }

    }

    protected void hideInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null while the window has no decor view yet; then there is no
        // window to hide the keyboard from.
        View v = getWindow().peekDecorView();
        if (v != null) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Page adapter: the item type picks the layout, with single choice (1) and true/false (3)
     * sharing the_radio and theRadio. Each bind builds a nested options adapter over the
     * question's option beans. All answer state lives in those beans and the question bean, so it
     * survives page recycling and is what submit and the sheet read.
     */
    public class MultipleItemAdapter extends BaseMultiItemQuickAdapter<MyMultipleItem<DailyExaminationQuestionsBean>, BaseViewHolder> implements OnItemClickListener {

        public MultipleItemAdapter(List data) {
            super(data);
            addItemType(1, R.layout.the_radio);
            addItemType(2, R.layout.multi_elect);
            addItemType(3, R.layout.the_radio);
            addItemType(4, R.layout.filiintheblanks_layout);
            addItemType(5, R.layout.short_answer_layout);


        }

        @Override
        protected void convert(final BaseViewHolder helper, final MyMultipleItem<DailyExaminationQuestionsBean> item) {
            switch (helper.getItemViewType()) {
                case 1:
                case 3:
                    theRadio(helper, item);
                    break;
                case 2:
                    multiSelect(helper, item);
                    break;

                case 4:
                    fillInTheBlanks(helper, item);
                    break;
                case 5:
                    shortAnswer(helper, item);
                    break;


            }
        }

        //单选及判断
        private void theRadio(BaseViewHolder helper, MyMultipleItem<DailyExaminationQuestionsBean> item) {
            // Holds one page's mode in an array so the listeners can change it. It is 2 right
            // after a choice, which keeps the "查看解析" button up and the analysis hidden, and 0
            // otherwise. Every bind starts at 0, so an answered page that is bound again shows its
            // analysis straight away, and its options no longer accept taps.
            final int[] choose = {0};
            WebView topic_of_dry = helper.getView(R.id.topic_of_dry);
            jsSupport(topic_of_dry, item.getData().getContent());
            TextView answer = helper.getView(R.id.answer);
            LinearLayout the_analysis_of = helper.getView(R.id.the_analysis_of);
            TextView correct_answer = helper.getView(R.id.correct_answer);
            RecyclerView answer_list = helper.getView(R.id.answer_list);
            TextView check_the_parsing = helper.getView(R.id.check_the_parsing);
            answer_list.setLayoutManager(new LinearLayoutManager(getContext()));
            TextView parsing = helper.getView(R.id.parsing);
            parsing.setText(Html.fromHtml(item.getData().getParsing().toString().trim()));
            moreAdapter = new BaseQuickAdapter<DailyExaminationQuestionsBean.QuestionOptionListBean, BaseViewHolder>(R.layout.choose) {
                @Override
                protected void convert(BaseViewHolder helper, DailyExaminationQuestionsBean.QuestionOptionListBean questionOptionListBean) {
                    TextView topic_selection = helper.getView(R.id.topic_selection);
                    ImageView selected = helper.getView(R.id.selected);
                    TextView the_order = helper.getView(R.id.the_order);
                    // Every option row rewrites the page's chosen-letter text from the bean.
                    answer.setText(item.getData().getSelectedResult());
                    topic_selection.setText(Html.fromHtml(questionOptionListBean.getContent()).toString().trim());
                    LinearLayout the_whole_article = helper.getView(R.id.the_whole_article);
                    the_order.setText(questionOptionListBean.getSerialNumber()[CastHelperKt.toViewHolder(helper).getBindingAdapterPosition()]);
                    //每次设置好适配器后，立马判断是否正确，以便得出正确答案与正确率
                    if (questionOptionListBean.getIsRightAnswer() == 1) {
                        correct_answer.setText(questionOptionListBean.getSerialNumber()[CastHelperKt.toViewHolder(helper).getBindingAdapterPosition()]);
                    }
                    //当选中答案复选框的时候选项上显示检查解析，而不是显示解析，这个标记是判断用户是否选择过答案
                    if (choose[0] == 2 || item.getData().getSelectedResult().equals("")) {
                        //显示查看解析
                        check_the_parsing.setVisibility(View.VISIBLE);
                        the_analysis_of.setVisibility(View.GONE);
                    } else {
                        //显示解析
                        the_analysis_of.setVisibility(View.VISIBLE);
                        check_the_parsing.setVisibility(View.GONE);
                    }


                    // The question's state is worked out while drawing: a selected row marks the
                    // question 2 if its option is wrong and 1 if right. The state therefore
                    // changes only when the option list is rebound, which each tap triggers.
                    switch (questionOptionListBean.getStatusValue()) {
                        case 0:
                            //没有选中设置的效果是灰色的
                            topic_selection.setTextColor(getResources().getColor(R.color.colorBlack));
                            the_order.setTextColor(getResources().getColor(R.color.colorBlack));
                            the_whole_article.setBackgroundResource(R.drawable.grey_circle);
                            selected.setVisibility(View.INVISIBLE);
                            break;
                        case 1:

                            //选中后效果是蓝色的
                            topic_selection.setTextColor(getResources().getColor(R.color.blue));
                            the_order.setTextColor(getResources().getColor(R.color.blue));
                            the_whole_article.setBackgroundResource(R.drawable.asingleframe);
                            selected.setVisibility(View.VISIBLE);
                            if (questionOptionListBean.getIsRightAnswer() == 0) {
                                answer.setTextColor(getResources().getColor(R.color.red_ff4500));
                                item.getData().setTheAnswerState(2);
                            } else {
                                answer.setTextColor(getResources().getColor(R.color.blue));
                                item.getData().setTheAnswerState(1);
                            }
                            break;
                    }

                    // Taps count only while the "查看解析" button shows. The tapped row becomes
                    // selected and every other row unselected. The letter of its index becomes the
                    // selected result (the third row gives "C"), and the answer list holds just
                    // that option's id and content. The rebind then redraws every row and sets the
                    // question state.
                    the_whole_article.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //点击后检查解析按钮被获取到，如果是检查解析的时候就不给选择
                            //用户没有选择过答案，而是第一次点击
                            if (check_the_parsing.getVisibility() == View.VISIBLE) {
                                for (int i = 0; i < item.getData().getQuestionOptionList().size(); i++) {

                                    if (i == CastHelperKt.toViewHolder(helper).getBindingAdapterPosition()) {
                                        //颜色维持在蓝色 再点击失效
                                        questionOptionListBean.setStatusValue(1);
                                        //用户答题记录用于判断
                                        item.getData().setSelectedResult(mSerialNumber[i]);
                                        //维护数据专用，提交给接口,没有它将不再接接口数据

                                        AnswerBean answerBean = new AnswerBean();
                                        answerBean.setId(questionOptionListBean.getId());
                                        answerBean.setContent(questionOptionListBean.getContent());
                                        List<AnswerBean> answerBeanList = new ArrayList<>();
                                        answerBeanList.add(answerBean);
                                        item.getData().setAnswer(answerBeanList);
                                    } else {
                                        item.getData().getQuestionOptionList().get(i).setStatusValue(0);
                                    }

                                }
                                choose[0] = 2;
                                answer_list.setLayoutManager(new LinearLayoutManager(getContext()));
                                notifyDataSetChanged();
                            }

                        }
                    });
                    //单选题响应事件(查看解析)
                    check_the_parsing.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (item.getData().getSelectedResult().equals("")) {
                                showBindToast("请先答题");
                            } else {
                                choose[0] = 0;
                                check_the_parsing.setVisibility(View.GONE);
                                answer_list.setLayoutManager(new LinearLayoutManager(getContext()));
                                notifyDataSetChanged();
                            }
                        }
                    });

                }
            };
            moreAdapter.addData(item.getData().getQuestionOptionList());
            // The options adapters report item clicks to the empty onItemClick; selection runs
            // through each row's own click listener.
            moreAdapter.setOnItemClickListener(this);
            answer_list.setAdapter(moreAdapter);
        }

        //多选
        private void multiSelect(BaseViewHolder helper, MyMultipleItem<DailyExaminationQuestionsBean> item) {
            // Same page mode as in theRadio: 2 after a toggle keeps the options open. 0 applies
            // after "查看解析" or a new bind, where a page with a non-empty selection shows the
            // analysis and locks its options.
            final int[] choose = {0};
            WebView more_topic_of_dry = helper.getView(R.id.more_topic_of_dry);
            jsSupport(more_topic_of_dry, item.getData().getContent());
            RecyclerView more_answer_list = helper.getView(R.id.more_answer_list);
            more_answer_list.setLayoutManager(new LinearLayoutManager(getContext()));
            TextView more_answer = helper.getView(R.id.more_answer);
            TextView check_the_parsing = helper.getView(R.id.check_the_parsing);
            LinearLayout more_the_analysis_of = helper.getView(R.id.more_the_analysis_of);
            TextView more_correct_answer = helper.getView(R.id.more_correct_answer);

            TextView more_parsing = helper.getView(R.id.more_parsing);
            more_parsing.setText(Html.fromHtml(item.getData().getParsing().toString().trim()));
            moreAdapter = new BaseQuickAdapter<DailyExaminationQuestionsBean.QuestionOptionListBean, BaseViewHolder>(R.layout.choose) {
                @Override
                protected void convert(BaseViewHolder helper, DailyExaminationQuestionsBean.QuestionOptionListBean more_questionOptionListBean) {

                    TextView topic_selection = helper.getView(R.id.topic_selection);
                    ImageView selected = helper.getView(R.id.selected);
                    TextView the_order = helper.getView(R.id.the_order);

                    topic_selection.setText(Html.fromHtml(more_questionOptionListBean.getContent()).toString().trim());
                    LinearLayout the_whole_article = helper.getView(R.id.the_whole_article);
                    the_order.setText(more_questionOptionListBean.getSerialNumber()[CastHelperKt.toViewHolder(helper).getBindingAdapterPosition()]);
                    // The reference answer is the letters of the right options in option order:
                    // right options at indices 0 and 2 give "AC".
                    String string_saving_answers = "";
                    for (int i = 0; i < item.getData().getQuestionOptionList().size(); i++) {
                        if (item.getData().getQuestionOptionList().get(i).getIsRightAnswer() == 1) {
                            string_saving_answers = string_saving_answers + mSerialNumber[i];
                        }
                    }
                    more_answer.setText(item.getData().getSelectedResult());
                    item.getData().setRefer_to_the_answer(string_saving_answers);
                    more_correct_answer.setText(item.getData().getRefer_to_the_answer());
                    //多选题状态记录用户有没有选择答案
                    if (item.getData().getSelection_state() == 1) {
                        if (item.getData().getRefer_to_the_answer().equals(item.getData().getSelectedResult())) {
                            more_answer.setTextColor(getResources().getColor(R.color.blue));
                            item.getData().setTheAnswerState(1);
                        } else {
                            more_answer.setTextColor(getResources().getColor(R.color.red_ff4500));
                            item.getData().setTheAnswerState(2);
                        }

                    }
                    //当选中答案复选框的时候选项上显示检查解析，而不是显示解析，这个标记是判断用户是否选择过答案
                    if (choose[0] == 2 || item.getData().getSelectedResult().equals("")) {
                        //显示查看解析
                        check_the_parsing.setVisibility(View.VISIBLE);
                        more_the_analysis_of.setVisibility(View.GONE);
                    } else {
                        //显示解析
                        check_the_parsing.setVisibility(View.GONE);
                        more_the_analysis_of.setVisibility(View.VISIBLE);
                    }
                    switch (more_questionOptionListBean.getStatusValue()) {
                        case 0:

                            //没有选中设置的效果是灰色的
                            topic_selection.setTextColor(getResources().getColor(R.color.colorBlack));
                            the_order.setTextColor(getResources().getColor(R.color.colorBlack));
                            the_whole_article.setBackgroundResource(R.drawable.grey_circle);
                            selected.setVisibility(View.INVISIBLE);
                            break;
                        case 1:

                            //选中后效果是蓝色的
                            topic_selection.setTextColor(getResources().getColor(R.color.blue));
                            the_order.setTextColor(getResources().getColor(R.color.blue));
                            the_whole_article.setBackgroundResource(R.drawable.asingleframe);
                            selected.setVisibility(View.VISIBLE);

                            break;
                    }
                    //点击后检查解析按钮被获取到，如果是检查解析的时候就不给选择
                    the_whole_article.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each tap toggles the row, then the selected letters and answer list
                            // are rebuilt from every selected row in order. Unselecting all leaves
                            // "", which differs from the reference and marks the question 2, and
                            // "查看解析" then asks for an answer first.
                            if (check_the_parsing.getVisibility() == View.VISIBLE) {

                                choose[0] = 2;
                                if (more_questionOptionListBean.getStatusValue() == 0) {
                                    more_questionOptionListBean.setStatusValue(1);
                                } else {
                                    more_questionOptionListBean.setStatusValue(0);
                                }
                                List<AnswerBean> answerBeanList = new ArrayList<>();
                                //置空上一次选择的答案
                                item.getData().setSelectedResult("");
                                for (int i = 0; i < item.getData().getQuestionOptionList().size(); i++) {

                                    //切记，判断是否选择是状态为1，没有即为0
                                    if (item.getData().getQuestionOptionList().get(i).getStatusValue() == 1) {
                                        //添加进用户答案
                                        item.getData().setSelectedResult(item.getData().getSelectedResult() + mSerialNumber[i]);
                                        //维护数据专用，提交给接口,没有它将不再接接口数据

                                        AnswerBean answerBean = new AnswerBean();
                                        answerBean.setId(item.getData().getQuestionOptionList().get(i).getId());
                                        answerBean.setContent(item.getData().getQuestionOptionList().get(i).getContent());
                                        answerBeanList.add(answerBean);
                                    }
                                }

                                item.getData().setAnswer(answerBeanList);

                                //记录用户已选择过答案
                                item.getData().setSelection_state(1);
                                more_answer_list.setLayoutManager(new LinearLayoutManager(getContext()));
                                notifyDataSetChanged();
                            }

                        }
                    });
                    // Sets mode 0 and rebinds. With a non-empty selection, the new binding shows
                    // the analysis and locks the options.
                    check_the_parsing.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (item.getData().getSelectedResult().equals("")) {
                                showBindToast("请先答题");
                            } else {
                                choose[0] = 0;
                                more_answer_list.setLayoutManager(new LinearLayoutManager(getContext()));
                                notifyDataSetChanged();
                            }
                        }
                    });
                }
            };
            moreAdapter.addData(item.getData().getQuestionOptionList());
            moreAdapter.setOnItemClickListener(this);
            more_answer_list.setAdapter(moreAdapter);
        }

        //填空
        private void fillInTheBlanks(BaseViewHolder helper, MyMultipleItem<DailyExaminationQuestionsBean> item) {
            // Same page mode flag as the choice pages; here typing in any blank sets it to 2.
            final int[] choose = {0};
            WebView empty_topic_of_dry = helper.getView(R.id.empty_topic_of_dry);
            TextView empty_correct_answer = helper.getView(R.id.empty_correct_answer);
            RecyclerView empty_answer_list = helper.getView(R.id.empty_answer_list);
            TextView empty_answer = helper.getView(R.id.empty_answer);
            jsSupport(empty_topic_of_dry, item.getData().getContent());
            LinearLayout empty_the_analysis_of = helper.getView(R.id.empty_the_analysis_of);
            TextView check_the_parsing = helper.getView(R.id.check_the_parsing);
            empty_answer_list.setLayoutManager(new LinearLayoutManager(getContext()));
            TextView parsing = helper.getView(R.id.parsing);
            parsing.setText(Html.fromHtml(item.getData().getParsing().toString().trim()));
            moreAdapter = new BaseQuickAdapter<DailyExaminationQuestionsBean.QuestionOptionListBean, BaseViewHolder>(R.layout.fill_in_the_empty_layout) {
                @Override
                protected void convert(BaseViewHolder helper, DailyExaminationQuestionsBean.QuestionOptionListBean questionOptionListBean) {
                    TextView the_order = helper.getView(R.id.the_order);
                    // Also stored in the field so controlTheAnswer can clear the focus of the last
                    // bound blank.
                    topic_selection = helper.getView(R.id.topic_selection);
                    empty_answer.setText("");
                    // A row that is empty, or a page still in typing mode, keeps the check button
                    // and input open. A row with text outside typing mode marks the question as
                    // checked (selection_state 1). That then shows the analysis and locks input.
                    if (choose[0] == 2 || questionOptionListBean.getFillInTheBlanks().length() < 1) {

                        check_the_parsing.setVisibility(View.VISIBLE);
                        //允许输入
                        topic_selection.setFocusable(true);
                        //假如没有判断结果则显示检查解析
                        empty_the_analysis_of.setVisibility(View.GONE);
                    } else {
                        item.getData().setSelection_state(1);
                    }
                    if (item.getData().getSelection_state() == 1) {
                        //点击检查解析时
                        empty_the_analysis_of.setVisibility(View.VISIBLE);
                        check_the_parsing.setVisibility(View.GONE);

                        //控制不能输入
                        topic_selection.setFocusable(false);
                        // The reference answer joins every blank's prefix and option content; the
                        // selected result joins the prefix and typed text of each edited blank.
                        // Two blanks with contents "x" and "y", typed as "x" and "y", both give
                        // "(1) . x(2) . y", so state 1 and the right icon. Any other text gives
                        // state 2 and the error icon.
                        empty_correct_answer.setText(item.getData().getRefer_to_the_answer());
                        if (item.getData().getSelectedResult().equals(item.getData().getRefer_to_the_answer())) {
                            empty_answer.setTextColor(getResources().getColor(R.color.blue));
                            //展示正确图片
                            empty_answer.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.right_icon, 0, 0, 0);
                            item.getData().setTheAnswerState(1);
                        } else {
                            empty_answer.setTextColor(getResources().getColor(R.color.red_ff4500));
                            empty_answer.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.error_icon, 0, 0, 0);
                            item.getData().setTheAnswerState(2);

                        }
                    }

                    the_order.setText(mTheSerialNumber[CastHelperKt.toViewHolder(helper).getBindingAdapterPosition()]);
                    // Removed before setText so the stored text doesn't fire a watcher that an
                    // earlier binding left on this recycled row.
                    removeAllTextChangedListener(topic_selection);
                    topic_selection.setText(questionOptionListBean.getFillInTheBlanks());
                    // Once the typed blanks of the question together hold more than one character,
                    // rebound rows no longer take input.
                    if (item.getData().getDetermineTheResults().length() > 1) {
                        topic_selection.setFocusable(false);
                        Log.e("多少", item.getData().getSelectedResult());
                    } else {

                        topic_selection.setFocusable(true);
                    }
                    topic_selection.addTextChangedListener(new TextWatcher() {

                        //编辑框事前
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        //编辑中
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        //编辑框后
                        @Override
                        public void afterTextChanged(Editable s) {
                            // Every edit saves this blank's text and its numbered form. It then
                            // rebuilds the question's answer list, displayed answer, typed text
                            // and reference answer from all blanks. The state follows at once: 0
                            // when no blank has text, 1 when the displayed answer equals the
                            // reference, 2 otherwise.
                            questionOptionListBean.setFillInTheBlanks(s.toString().trim());
                            questionOptionListBean.setFillInTheBlanks_Show(mTheSerialNumber[CastHelperKt.toViewHolder(helper).getBindingAdapterPosition()] + s.toString().trim());

                            choose[0] = 2;
                            List<AnswerBean> answerBeanList = new ArrayList<>();
                            String answer_to_display = "";
                            String determine_compliance_statement = "";
                            String selected_result = "";
                            for (int i = 0; i < item.getData().getQuestionOptionList().size(); i++) {
                                //维护答案
                                selected_result = selected_result + mTheSerialNumber[i] + item.getData().getQuestionOptionList().get(i).getContent();
                                if (item.getData().getQuestionOptionList().get(i).getFillInTheBlanks_Show() != null && item.getData().getQuestionOptionList().get(i).getFillInTheBlanks_Show() != "") {
                                    answer_to_display = answer_to_display + item.getData().getQuestionOptionList().get(i).getFillInTheBlanks_Show();
                                    determine_compliance_statement = determine_compliance_statement + item.getData().getQuestionOptionList().get(i).getFillInTheBlanks();
                                }
                                //维护数据专用，提交给接口,没有它将不再接接口数据

                                AnswerBean answerBean = new AnswerBean();
                                answerBean.setId(item.getData().getQuestionOptionList().get(i).getId());
                                answerBean.setContent(item.getData().getQuestionOptionList().get(i).getContent());
                                answerBeanList.add(answerBean);

                            }
                            //设置答案
                            item.getData().setAnswer(answerBeanList);
                            item.getData().setSelectedResult(answer_to_display);

                            item.getData().setDetermineTheResults(determine_compliance_statement);

                            item.getData().setRefer_to_the_answer(selected_result);

                            //判断用户是否填空
                            if (TextUtils.isEmpty(determine_compliance_statement)) {
                                item.getData().setTheAnswerState(0);
                            } else if (TextUtils.equals(item.getData().getSelectedResult(), item.getData().getRefer_to_the_answer())) {
                                item.getData().setTheAnswerState(1);
                            } else {
                                item.getData().setTheAnswerState(2);
                            }


                        }
                    });

                }
            };

            // Switches to mode 0 and rebinds the whole pager; blanks with text then mark the
            // question checked, which shows the analysis and locks input. With nothing typed, a
            // toast asks for an answer.
            check_the_parsing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    choose[0] = 0;
                    madapter.notifyDataSetChanged();

                    if (item.getData().getSelectedResult().length() < 1) {
                        showBindToast("请先答题");
                    }

                }
            });

            moreAdapter.addData(item.getData().getQuestionOptionList());
            moreAdapter.setOnItemClickListener(this);
            empty_answer_list.setAdapter(moreAdapter);
        }

        //简答
        private void shortAnswer(BaseViewHolder helper, MyMultipleItem<DailyExaminationQuestionsBean> item) {
            // Requires at least one option: the first option's content is the reference answer,
            // and its id goes into the answer list.
            WebView short_answer_topic_of_dry = helper.getView(R.id.short_answer_topic_of_dry);
            jsSupport(short_answer_topic_of_dry, item.getData().getContent());
            TextView short_answer_correct_answer = helper.getView(R.id.short_answer_correct_answer);
            TextView short_answer_answer = helper.getView(R.id.short_answer_answer);
            short_answer_correct_answer.setText(Html.fromHtml(item.getData().getQuestionOptionList().get(0).getContent().trim()));
            LinearLayout the_analysis_of = helper.getView(R.id.the_analysis_of);
            TextView parsing = helper.getView(R.id.parsing);
            parsing.setText(Html.fromHtml(item.getData().getParsing().toString().trim()));
            // Stored in the field so controlTheAnswer can clear its focus. The old watchers are
            // removed first, so restoring this question's text can't write into another question.
            short_answer_editText = helper.findView(R.id.short_answer_editText);
            removeAllTextChangedListener(short_answer_editText);
            short_answer_editText.setText(item.getData().getSelectedResult());

            TextView check_the_parsing = helper.getView(R.id.check_the_parsing);
            // An empty answer keeps the editor open with state 0. A non-empty one is shown next to
            // the analysis, the editor is locked, and the question counts as right (state 1).
            if (item.getData().getSelectedResult().equals("")) {
                the_analysis_of.setVisibility(View.GONE);
                short_answer_editText.setEnabled(true);
                //显示查看解析
                check_the_parsing.setVisibility(View.VISIBLE);
                //没有数据默认设置为0
                item.getData().setTheAnswerState(0);
            } else {
                //维护答案
                short_answer_answer.setText(item.getData().getSelectedResult());
                short_answer_editText.setText(item.getData().getSelectedResult());
                //显示解析
                the_analysis_of.setVisibility(View.VISIBLE);
                //设置不可编辑
                short_answer_editText.setEnabled(false);
                //答题及记录
                item.getData().setTheAnswerState(1);
                //隐藏查看解析
                check_the_parsing.setVisibility(View.GONE);
            }
            // With text present, rebinding the pager moves this page to its locked, analysed view.
            check_the_parsing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.getData().getSelectedResult().length() < 1) {
                        showBindToast("请先答题");
                        return;
                    }
                    madapter.notifyDataSetChanged();


                }
            });
            short_answer_editText.addTextChangedListener(new TextWatcher() {

                //编辑框事前
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                //编辑中
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                //编辑框后
                @Override
                public void afterTextChanged(Editable s) {
                    // Any non-empty text sets state 1 and empty text sets state 0. The text is
                    // never compared with the reference, so every answered short question counts
                    // as right in submit.
                    item.getData().setSelectedResult(s.toString());
                    //维护给服务器重要参数同步
                    AnswerBean answerBean = new AnswerBean();
                    answerBean.setId(item.getData().getQuestionOptionList().get(0).getId());
                    answerBean.setContent(item.getData().getQuestionOptionList().get(0).getContent());
                    List<AnswerBean> answerBeanList = new ArrayList<>();
                    answerBeanList.add(answerBean);
                    item.getData().setAnswer(answerBeanList);
                    if (s.toString().length() == 0) {
                        item.getData().setTheAnswerState(0);
                    } else {
                        item.getData().setTheAnswerState(1);
                    }

                }
            });
        }

        /**
         * Empty; the options adapters register it, but the row listeners handle selection.
         */
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

        }
    }

    /**
     * Maps a question type to its label; unknown types get the generic "试题".
     */
    private String testingTypes(int type) {
        switch (type) {
            case 1:
                return "单选题";
            case 2:
                return "多选题";
            case 3:
                return "判断题";
            case 4:
                return "填空题";
            case 5:
                return "简答题";
            case 6:
                return "案例题";
        }
        return "试题";

    }

    /**
     * Empty handler for child clicks from the answer sheet adapter.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

    }
}
