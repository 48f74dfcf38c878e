/*
 * Shows the result of a finished exam: total score, accuracy, time taken, the answered, right and
 * wrong counts, and a list with one row per question type that links to answer explanations.
 * onCreate binds the views, builds the list adapter, then picks a loader from the "path" extra.
 * Path 1 loads a normal result, going through a history list when a sourceId is given, and path 2
 * loads a contest result. Both loaders feed showData, which fills the header and hands the rows
 * that have questions to the adapter. examUserResultId and mPath are shared with jumpToParsing,
 * which opens TestQuestionParsingActivity for the result currently shown.
 */
package com.talviria.qadx.ui.activity.topic;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.githang.statusbar.StatusBarCompat;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseActivity;
import com.talviria.qadx.model.ExamResultModel;
import com.talviria.qadx.model.HistoricalPerformanceBean;
import com.talviria.qadx.model.ResultsBean;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.util.Tips;
import com.talviria.qadx.util.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ResultsPageActivity extends BaseActivity {

    @BindView(R.id.score)
    TextView score;
    @BindView(R.id.correct)
    TextView correct;
    @BindView(R.id.with_time)
    TextView withTime;
    @BindView(R.id.total_number_f)
    TextView totalNumberF;
    @BindView(R.id.correct_number)
    TextView correctNumber;
    @BindView(R.id.error_number)
    TextView errorNumber;
    @BindView(R.id.error_parsing)
    Button errorParsing;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.annotations)
    TextView annotations;
    @BindView(R.id.all_error_parsing)
    Button allErrorParsing;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    /**
     * Built once in initView and attached in showData. Its rows come only from showData's filtered
     * list, so each row has at least one question.
     */
    BaseQuickAdapter<ResultsBean.StatisticsListBean, BaseViewHolder> mAdapter;
    @BindView(R.id.paper_based)
    LinearLayout paperBased;
    @BindView(R.id.position)
    LinearLayout position;
    /**
     * Id of the result on screen. It is replaced when a history entry loads, and it is passed to
     * the parsing screen.
     */
    private String examUserResultId;
    /**
     * When this is present, the page first loads the history list for this source.
     */
    private String sourceId;
    private HistoricalPerformanceBean mHistoricalPerformanceBean;
    private OptionsPickerView<String> mDifficultyPickerView;
    /**
     * Picker labels, appended in the same order as the history list, so a picker index also works
     * as an index into getResultInfoList().
     */
    private List<String> stringList = new ArrayList<>();
    /**
     * 1 means normal answering and 2 means contest. Any other value loads nothing.
     */
    private int mPath = 1;//1  跳转普通答题

    /**
     * Set only by normalResults. In path 1, jumpToParsing reads its limit check.
     */
    private ExamResultModel examResultModel;

    @Override
    protected int getTitleStringRes() {
        return R.string.item_results;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_results_page;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first, because the calls below read bound fields such as recyclerView
        // and the top bar views.
        mUnbinder = ButterKnife.bind(this);
        navigationInitialization();
        // Vertical scrolling is turned off, so the list lays out inside the NestedScrollView and
        // the page scrolls as one piece.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //禁止列表自身垂直滚动
                return false;
            }
        };
        recyclerView.setLayoutManager(linearLayoutManager);
        examUserResultId = getIntent().getStringExtra("examUserResultId");
        sourceId = getIntent().getStringExtra("sourceId");
        mPath = getIntent().getIntExtra("path", 1);
        // initView must run before any loading, because showData uses mAdapter.
        initView();
        if (mPath == 1) {
            normalLoad();
        } else if (mPath == 2) {
            contestResults(examUserResultId);
        }

    }

    void normalLoad() {
        // With a sourceId, the result comes from the history request, which shows the first entry.
        // Without one, the given examUserResultId is loaded directly.
        if (sourceId != null) {
            historicalPerformance();
            mTopBarEndText.setText("历史成绩");
            mTopBarEndText.setTextColor(getResources().getColor(R.color.white));
            mTopBarEndContainer.setVisibility(View.VISIBLE);
            // The cast needs the container's layout params to be FrameLayout params. Widening it
            // to WRAP_CONTENT lets the 历史成绩 label fit.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mTopBarEndContainer.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            mTopBarEndContainer.setLayoutParams(layoutParams);
            mTopBarEndText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new picker is built on each tap from the current stringList. Choosing
                    // entry options1 also switches examUserResultId, so later explanation jumps
                    // follow the chosen record. For example, picking the third label loads
                    // getResultInfoList().get(2).
                    mDifficultyPickerView = new OptionsPickerBuilder(ResultsPageActivity.this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            examUserResultId = mHistoricalPerformanceBean.getResultInfoList().get(options1).getUserExamResultId() + "";
                            normalResults(mHistoricalPerformanceBean.getResultInfoList().get(options1).getUserExamResultId() + "");
                        }
                    })
                            .setTitleText("历史成绩")
                            .build();
                    mDifficultyPickerView.setPicker(stringList);
                    mDifficultyPickerView.show();
                }
            });
        } else {
            normalResults(examUserResultId);
        }
    }

    void initView() {
        // Each row describes one question type: its totals, right and wrong counts, the share of
        // right answers, and two buttons that open explanations for that type.
        mAdapter = new BaseQuickAdapter<ResultsBean.StatisticsListBean, BaseViewHolder>(R.layout.test_question_parsing) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, ResultsBean.StatisticsListBean statisticsListBean) {
                TextView topicType = baseViewHolder.findView(R.id.topic_type);
                TextView totalQuestion = baseViewHolder.findView(R.id.total_question);
                TextView rightQuestionCount = baseViewHolder.findView(R.id.right_question_count);
                TextView wrongQuestionCount = baseViewHolder.findView(R.id.wrong_question_count);
                TextView examinationPaperAnalysis = baseViewHolder.findView(R.id.examination_paper_analysis);
                TextView errorRate = baseViewHolder.findView(R.id.error_rate);
                // This local variable shadows the activity's errorParsing Button, so the code
                // below changes only the per-row view.
                TextView errorParsing = baseViewHolder.findView(R.id.error_parsing);

                totalQuestion.setText(statisticsListBean.getTotalQuestion() + "道");
                rightQuestionCount.setText(statisticsListBean.getRightQuestionCount() + "道");
                wrongQuestionCount.setText(statisticsListBean.getWrongQuestionCount() + "道");
                // The value shown is right divided by total, as a percent. For example, 7 right
                // out of 8 gives 87.5, shown as 87.50%. Because of showData's filter, total is at
                // least 1 here.
                errorRate.setText(doubleToString((((double) statisticsListBean.getRightQuestionCount() / statisticsListBean.getTotalQuestion()) * 100.00)) + "%");
                if (statisticsListBean.getWrongQuestionCount() == 0) {
                    errorParsing.setVisibility(View.GONE);
                } else {
                    errorParsing.setVisibility(View.VISIBLE);
                }
                // Posted so it runs after the current layout work, which keeps the page scrolled
                // to its top as rows are bound.
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.fullScroll(View.FOCUS_UP);
                    }
                });
                // Type "1" is sent from the wrong-answer button and "0" from the whole-paper
                // button. Both send this row's question type.
                errorParsing.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jumpToParsing("1", statisticsListBean.getQuestionType() + "");

                    }
                });
                examinationPaperAnalysis.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jumpToParsing("0", statisticsListBean.getQuestionType() + "");

                    }
                });
                // Types 1 to 6 map to single choice, multiple choice, true/false, fill-in, short
                // answer and case questions. Any other value leaves the label unchanged.
                switch (statisticsListBean.getQuestionType()) {
                    case 1:
                        topicType.setText("单选题");
                        break;
                    case 2:
                        topicType.setText("多选题");
                        break;
                    case 3:
                        topicType.setText("判断题");
                        break;
                    case 4:
                        topicType.setText("填空题");
                        break;
                    case 5:
                        topicType.setText("简答题");
                        break;
                    case 6:
                        topicType.setText("案例题");
                        break;
                }
            }
        };

    }

    //历史成绩
    private void historicalPerformance() {
        // Results are observed on the main thread because the handler leads to view updates
        // through normalResults.
        addDisposable(RetrofitService.getNetService().getHistoricalPerformance(sourceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatusCode() == 200) {

                        mHistoricalPerformanceBean = response.getData();
                        // Each label is the entry's open time, and index 0 is then loaded as the
                        // default result. A status other than 200 leaves the page unchanged.
                        for (int i = 0; i < mHistoricalPerformanceBean.getResultInfoList().size(); i++) {
                            stringList.add(mHistoricalPerformanceBean.getResultInfoList().get(i).getOpenTime() + "");
                        }
                        examUserResultId = mHistoricalPerformanceBean.getResultInfoList().get(0).getUserExamResultId() + "";
                        normalResults(mHistoricalPerformanceBean.getResultInfoList().get(0).getUserExamResultId() + "");
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    Tips.RequestError(getActivity());
                }));
    }

    //普通答题成绩
    private void normalResults(String examUserResultId) {
        // On status 200, the model is kept for jumpToParsing and then shown. Otherwise the
        // server's error text is shown in a toast.
        addDisposable(RetrofitService.getNetService().getPerformanceInformation(examUserResultId, "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatusCode() == 200) {

                        examResultModel = response.getData();
                        showData(response.getData());
                    } else {
                        ToastUtil.show(response.getErrorInfo());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    Tips.RequestError(getActivity());
                }));
    }

    //竞赛答题成绩
    private void contestResults(String examResultsId) {
        // The request uses the examUserResultId field, which is also the value onCreate passes as
        // the argument. This path never sets examResultModel.
        addDisposable(RetrofitService.getNetService().getContestExamHistory(examUserResultId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatusCode() == 200) {
                        showData(response.getData());
                    } else {
                        ToastUtil.show(response.getErrorInfo());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    Tips.RequestError(getActivity());
                }));
    }


    void showData(ResultsBean mResultsBean) {
        // A null result leaves both the header and the list untouched.
        if (mResultsBean != null) {
            score.setText(mResultsBean.getScore() + "分");
            // Accuracy is right divided by total. For example, 45 right out of 60 gives 75.0,
            // shown as 正确率75.00%.
            Double d = (((double) mResultsBean.getRightQuestionCount() / mResultsBean.getTotalQuestion()) * 100.00);
            correct.setText("正确率" + doubleToString(d) + "%");
            // Under a minute, the time is shown in seconds, so 45 gives 45秒. Otherwise answerTime
            // / 60 is shown with 分钟.
            if (mResultsBean.getAnswerTime() < 60) {
                withTime.setText(mResultsBean.getAnswerTime() + "秒");
            } else {
                withTime.setText((mResultsBean.getAnswerTime() / 60) + "分钟");
            }
            // The total shown is the count the user answered, not getTotalQuestion().
            totalNumberF.setText(mResultsBean.getUserAnswerCount() + "道");
            correctNumber.setText(mResultsBean.getRightQuestionCount() + "道");
            errorNumber.setText(mResultsBean.getWrongQuestionCount() + "道");
            if (mResultsBean.getWrongQuestionCount() == 0) {
                errorParsing.setVisibility(View.INVISIBLE);
            }
        }
        if (mResultsBean != null) {
            // Rows with no questions are dropped, so totals of 10, 0 and 5 give two rows. With no
            // scheduler, the chain runs synchronously, so the list is set before the adapter is
            // attached below.
            Flowable.fromIterable(mResultsBean.getStatisticsList())
                    .filter(it -> it.getTotalQuestion() > 0)
                    .toList()
                    .subscribe(new Consumer<List<ResultsBean.StatisticsListBean>>() {
                        @Override
                        public void accept(List<ResultsBean.StatisticsListBean> statisticsListBeans) throws Exception {
                            mAdapter.setList(statisticsListBeans);
                        }
                    });
            recyclerView.setAdapter(mAdapter);
        }
    }

    //解决保留2位小数的问题
    public static String doubleToString(double num) {
        // Always gives two decimals and rounds half-even by default, so 66.666 becomes 66.67 and 5
        // becomes 5.00. The decimal separator follows the default locale.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");//格式化小数
        return decimalFormat.format(num);//返回的是String类型
    }

    private void navigationInitialization() {
        // Colors the status bar and top bar blue with a white title, and gives the start button a
        // back icon that closes the page.
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.blue));
        mTopBarContainer.setBackgroundColor(getResources().getColor(R.color.blue));
        mTitle_view.setTextColor(getResources().getColor(R.color.white));
        Drawable drawable = getResources().getDrawable(R.mipmap.fanhui);
        // setCompoundDrawables needs explicit bounds, so the drawable's minimum size is used.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTopBarStartText.setCompoundDrawables(drawable, null, null, null);
        mTopBarStartText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    @OnClick({R.id.error_parsing, R.id.all_error_parsing})
    public void onClick(View view) {
        // These two buttons cover all question types, so the question type is sent as an empty
        // string.
        switch (view.getId()) {
            case R.id.error_parsing:
                jumpToParsing("1", "");
                break;
            case R.id.all_error_parsing:
                jumpToParsing("0", "");
                break;
        }
    }

    void jumpToParsing(String type, String questionType) {
        Intent intent = new Intent(this, TestQuestionParsingActivity.class);
        intent.putExtra("examUserResultId", examUserResultId);
        // limitCheck is sent only for normal results, and only after normalResults has stored its
        // model. Before that, the extra is absent.
        if (mPath == 1) {
            if (examResultModel != null) {
                intent.putExtra("limitCheck", examResultModel.getLimitCheck());
            }
        }
        intent.putExtra("questionType", questionType);
        intent.putExtra("path", mPath);
        intent.putExtra("type", type);
        startActivity(intent);
    }


}
