/*
 * Runs a practice session over the user's wrong-question book. The question list is fetched from
 * the server, and each record becomes an AnswerListBean restored from its saved JSON answer
 * results. The beans are shown as single-page horizontal pages that change through
 * scrollToPosition calls. Binding a page fetches the full question by id and builds an option
 * adapter for its type. That adapter's click or text handlers write the chosen answer and the
 * right/wrong flag back onto the bean. The bottom button submits that bean, then advances or
 * relabels itself. The answer-sheet and result dialogs read the same quesitonList, and the current
 * page is always taken from the layout manager's first completely visible item.
 */
package com.talviria.qadx.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import android.widget.RelativeLayout;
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
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseActivity;
import com.talviria.qadx.listener.DoWorkCall;
import com.talviria.qadx.listener.WebPictureListener;
import com.talviria.qadx.manager.ClickManager;
import com.talviria.qadx.model.AnswerBean;
import com.talviria.qadx.model.AnswerListBean;
import com.talviria.qadx.model.SpecialSingleTopicBean;
import com.talviria.qadx.model.WrongBookAnswerListVos;
import com.talviria.qadx.model.WrongBookQuestionListVos;
import com.talviria.qadx.model.WrongBookQuestionModel;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.ui.activity.topic.ImgStr;
import com.talviria.qadx.ui.view.MyDialog;
import com.talviria.qadx.ui.view.PlayDialog;
import com.talviria.qadx.util.CastHelperKt;
import com.talviria.qadx.util.DensityUtils;
import com.talviria.qadx.util.JsonUtil;
import com.talviria.qadx.util.ScrollerLinearLayoutManager;
import com.talviria.qadx.util.Tips;
import com.talviria.qadx.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnItemClickListener only so the fill-in adapter can register this activity;
 * onItemClick does nothing.
 */
public class WrongBookAnsweringPageActivity extends BaseActivity implements OnItemClickListener {

    @BindView(R.id.the_topic_order)
    TextView theTopicOrder;
    /**
     * Answer-sheet dialog; a new instance is built each time the sheet button is tapped.
     */
    private MyDialog mMyDialog;
    /**
     * Grid inside the answer-sheet dialog, reassigned each time the dialog is built.
     */
    public RecyclerView answer_sheetr_ecyclerView;
    @BindView(R.id.sheet)
    TextView sheet;
    @BindView(R.id.tv_remove)
    TextView tvRemove;
    /**
     * Answer-sheet adapter: one numbered circle per question, coloured by submit state and
     * correctness.
     */
    private BaseQuickAdapter<AnswerListBean, BaseViewHolder> mAdapter;
    /**
     * Option letters indexed by option position, covering indexes 0 to 9 only; used for displayed
     * answers and for the multi-choice comparison strings.
     */
    private final String[] serialNumber = {"A", "B", "C", "D","E", "F", "G", "H","I", "J"};
    /**
     * Blank labels for fill-in questions, indexed by blank position like serialNumber.
     */
    private final String[] theSerialNumber = {"(1) . ", "(2) . ", "(3) . ", "(4) . ", "(5) . ","(6) . ", "(7) . ", "(8) . ", "(9) . ","(10) . "};

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Horizontal layout manager of the question pager; every current-position helper reads
     * findFirstCompletelyVisibleItemPosition from it.
     */
    public ScrollerLinearLayoutManager mLayoutManager;
    /**
     * Pager adapter with one page per AnswerListBean; it is filled from quesitonList in
     * processingUnifiedData.
     */
    private BaseQuickAdapter<AnswerListBean, BaseViewHolder> mOutsideAdapter;
    /**
     * Option adapter, replaced by voidradio, multiSelect or fillsUpTheTopic on every page bind, so
     * it belongs to the most recently bound page rather than necessarily the visible one.
     */
    public BaseQuickAdapter<SpecialSingleTopicBean.OptionListBean, BaseViewHolder> OptionListBeanAdapter;
    /**
     * Accumulates multi-choice letters while options rebind; getTheData clears it before each
     * multiSelect so letters from another page are not appended.
     */
    public String refer_to_the_answer = "";
    @BindView(R.id.current_qid)
    TextView currentQid;
    @BindView(R.id.on_a_topic)
    TextView onATopic;
    @BindView(R.id.next_question)
    TextView nextQuestion;
    @BindView(R.id.first_layout)
    LinearLayout firstLayout;
    /**
     * Detail of the most recently fetched question; each getTheData response overwrites it.
     */
    private SpecialSingleTopicBean specialSingleTopicBean;
    private PlayDialog mPlayDialog;
    /**
     * Master list of questions in server order; the pager, answer sheet, navigation bounds and
     * final score all read it.
     */
    private List<AnswerListBean> quesitonList = new ArrayList<>();
    /**
     * Index of the question the session resumes at; it stays 0 unless a record matches the
     * server's resume id.
     */
    private int practiceLastPostion = 0;
    private PieChart chart;
    @BindView(R.id.countdown)
    TextView countdown;
    /**
     * Holds the single-entry short answer; recreated on every keystroke.
     */
    public List<AnswerBean> mShortanSwerBeanList;
    @BindView(R.id.rv_remove_status)
    RelativeLayout rvRemoveStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Styles the top bar once the base class has finished its own creation.
        super.onCreate(savedInstanceState);
        /**状态栏颜色*/
        navigationInitialization();
    }

    @Override
    protected void initViews() {
        // Binding must happen before initRecycler, which uses the bound mRecyclerView.
        mUnbinder = ButterKnife.bind(this);
        /**创建对象*/
        initRecycler();
        // A missing click_type extra defaults to 1 and is passed unchanged to the server's
        // continue-or-again request.
        handleWrongBookData(getIntent().getIntExtra("click_type", 1));
    }

    /**
     * 错题练习的一些逻辑
     *
     * @param click
     */
    void handleWrongBookData(int click) {
        // Converts the fetched wrong-book records into AnswerListBeans and remembers which record
        // the server marks as the resume point.
        getQuestionData(click, new DoWorkCall() {
            @Override
            public void doFinish(Object obj) {
                WrongBookQuestionModel wrongBookQuestionModel = (WrongBookQuestionModel) obj;
                ArrayList<WrongBookQuestionListVos> wrongQuestionListVos = wrongBookQuestionModel.getWrongQuestionListVos();
                int indexWrongQuestionBookId = wrongBookQuestionModel.getIndexWrongQuestionBookId();
                // A null or empty list leaves quesitonList and the pages as they were, so the
                // pager stays empty on a first load.
                if (wrongQuestionListVos != null && wrongQuestionListVos.size() > 0) {
                    quesitonList.clear();
                    for (int i = 0; i < wrongQuestionListVos.size(); i++) {
                        WrongBookQuestionListVos vo = wrongQuestionListVos.get(i);
                        // Saved answerResults JSON is parsed back; when it yields null the bean
                        // starts unanswered with isRight 0, no answer and not submitted. The index
                        // i + 1 is the 1-based number shown on the answer sheet.
                        WrongBookAnswerListVos tempAnswerVos = JsonUtil.getGson().fromJson(vo.getAnswerResults(), WrongBookAnswerListVos.class);
                        AnswerListBean listBean = new AnswerListBean(vo.getQuestionId(), i + 1, tempAnswerVos != null ? tempAnswerVos.isRight() : 0, tempAnswerVos != null ? tempAnswerVos.getAnswer() : null, tempAnswerVos != null ? tempAnswerVos.isSubmit() : false);
                        // The wrong-book record id is stored separately because submit, remove and
                        // the answer-sheet highlight all key on it rather than the question id.
                        listBean.setWrongId(vo.getId());
                        listBean.setSourceTypeName(vo.getSourceTypeName());
                        quesitonList.add(listBean);
                        // 记录从第几道题继续
                        if(indexWrongQuestionBookId == vo.getId()) practiceLastPostion = i;
                    }
                    /**统一处理数据*/
                    if (quesitonList != null)
                        if (quesitonList.size() > 0)
                            processingUnifiedData();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 答题卡
     */
    private void answerSheetList() {
        // The sheet layout is inflated fresh each time, so the grid always reflects the beans'
        // current state.
        View view = getLayoutInflater().inflate(R.layout.answer_sheet_layout, null);
        mMyDialog = new MyDialog(getActivity(), 0, 0, view, R.style.dialog);
        TextView answer_cancel = view.findViewById(R.id.answer_cancel);
        answer_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMyDialog.dismiss();
            }
        });
        answer_sheetr_ecyclerView = view.findViewById(R.id.answer_sheetr_ecyclerView);
        // Five question circles per row.
        answer_sheetr_ecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        //设置分隔线
        answer_sheetr_ecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Zero offsets; spacing comes only from the item layout.
                outRect.set(0, 0, 0, 0);
            }
        });

        // 创建Adapter，并指定布局
        mAdapter = new BaseQuickAdapter<AnswerListBean, BaseViewHolder>(R.layout.team_members_layout) {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            protected void convert(BaseViewHolder baseViewHolder, AnswerListBean itemsBean) {
                TextView text_content = baseViewHolder.findView(R.id.text_content);
                text_content.setText(itemsBean.getIndex() + "");
                // The current page is found by comparing wrong-book ids, so it gets the blue ring
                // regardless of its answer state. Other cells are green when submitted with
                // isRight 1, red when submitted otherwise and grey when not submitted, even if an
                // answer was chosen.
                if (getCurrentItem().getWrongId() == itemsBean.getWrongId()) {
                    text_content.setTextColor(getResources().getColor(R.color.btn_blue));
                    text_content.setBackground(getContext().getResources().getDrawable(R.drawable.the_blue_border_circle));
                } else {
                    text_content.setTextColor(getResources().getColor(R.color.white));
                    if (itemsBean.isSubmited()) {
                        if (itemsBean.getIsRight() == 1) {
                            text_content.setBackground(getContext().getResources().getDrawable(R.drawable.the_green_circle));
                        } else {
                            text_content.setBackground(getContext().getResources().getDrawable(R.drawable.the_red_circle_360dp));
                        }
                    } else {
                        text_content.setBackground(getContext().getResources().getDrawable(R.drawable.grey_circle_360dp));
                    }
                }
                //跳转
                text_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sheet cells are in the same order as the pager, so the cell's adapter
                        // position is the page to jump to; the rebind then moves the blue ring.
                        mRecyclerView.scrollToPosition(CastHelperKt.toViewHolder(baseViewHolder).getBindingAdapterPosition());
                        notifyDataSetChanged();
                    }
                });
            }
        };
        // 设置Adapter并显示数据
        mAdapter.addData(quesitonList);
        // Data is added before the adapter is attached; onClick scrolls the grid to the current
        // question after the dialog is shown.
        answer_sheetr_ecyclerView.setAdapter(mAdapter);
    }


    /**
     * 导航栏初始化
     */
    private void navigationInitialization() {
        //设置状态栏颜色
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.blue));
        //设置头部颜色
        mTopBarContainer.setBackgroundColor(getResources().getColor(R.color.blue));
        //设置头部字体颜色
        mTitle_view.setTextColor(getResources().getColor(R.color.white));
        //返回键
        Drawable drawable = getResources().getDrawable(R.mipmap.fanhui);
        // setCompoundDrawables draws with the drawable's own bounds, so they must be set first or
        // the back icon would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTopBarStartText.setCompoundDrawables(drawable, null, null, null);
        //返回键监听
        mTopBarStartText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow closes the activity without asking.
                finish();
            }
        });
    }


    @OnClick({R.id.next_question, R.id.on_a_topic, R.id.sheet, R.id.tv_remove})
    @Override
    public void onClick(View view) {
        // The next button has three jobs: it advances when the page is already submitted, opens
        // the result dialog on the last page, and otherwise submits.
        switch (view.getId()) {
            case R.id.next_question:
                // Already-submitted pages, including removed ones, just navigate.
                if (currentIsSubmited()) {
                    if (!isLastItem()) {
                        nextStep();
                    } else {
                        // 答题完成弹窗
                        answerFinish();
                    }
                } else {
                    // answerToSubmit returns without calling back on a rapid repeat tap, an
                    // already submitted item or a removed item, so this callback runs only after a
                    // 200 response.
                    answerToSubmit(getCurrentItem(), new DoWorkCall() {
                        @Override
                        public void doFinish(Object obj) {
                            // Reveals the analysis block and the tick or cross for the page that
                            // was just submitted.
                            checkAnswer(getCurrentPosition());
                            // 提交后更新当前题目的控件状态
                            handleSomthing();
                            /* 延迟后再根据答题结果更新按钮或跳到下一题 */
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (isLastItem()) {
                                        nextQuestion.setText("完成");
                                    } else if (isAnswerRight()) {
                                        nextStep();
                                    } else {
                                        nextQuestion.setText("下一题");
                                    }
                                }
                            }, 300);
                        }
                    });
                }
                break;
            case R.id.on_a_topic:
                // 上一题
                prevStep();
                break;
            case R.id.sheet://答题卡
                // The dialog and grid must exist before show_widescreen and scrollToPosition below
                // use them.
                answerSheetList();
                mMyDialog.show_widescreen();
                // Scrolls the grid so the current question's cell is in view.
                answer_sheetr_ecyclerView.scrollToPosition(getCurrentPosition());
                break;
            case R.id.tv_remove:
                // The bean is captured now so the callback updates the question that was removed,
                // even if the page changes before the response.
                AnswerListBean currentItem = getCurrentItem();
                removeQuestion(currentItem.getWrongId(), new DoWorkCall() {
                    @Override
                    public void doFinish(Object obj) {
                        ToastUtil.show("移除成功");
                        // Marking the removed item as submitted lets the next button navigate past
                        // it, and answerToSubmit refuses removed items.
                        currentItem.setRemove(true);
                        tvRemove.setVisibility(View.GONE);
                        rvRemoveStatus.setVisibility(View.VISIBLE);
                        currentItem.setSubmited(true);
                        // 看是否需要改成完成
                        if (isLastItem()) {
                            nextQuestion.setText("完成");
                        } else {
                            nextQuestion.setText("下一题");
                        }
                    }
                });
                break;
        }
    }

    /**
     * Moves one page back; on the first page the target is -1 and nothing happens.
     */
    void prevStep() {
        int position = getCurrentPosition() - 1;
        if (position >= 0) {
            mRecyclerView.scrollToPosition(position);
        }
    }

    /**
     * Moves one page forward, but never past the last question.
     */
    void nextStep() {
        int position = getCurrentPosition() + 1;
        if (position < quesitonList.size()) {
            mRecyclerView.scrollToPosition(position);
        }
    }

    /**
     * 当前项是否正确
     *
     * @return boolean
     */
    boolean isAnswerRight() {
        // isRight is 1 for right and 2 for wrong; 0 means no choice has been recorded.
        return getCurrentItem().getIsRight() == 1;
    }

    /**
     * 是否是最后一项
     *
     * @return boolean
     */
    boolean isLastItem() {
        // Uses the first fully visible item; while a page is only partly visible this is -1 and
        // the check is false.
        int lastVisibleItemPosition = mLayoutManager.findFirstCompletelyVisibleItemPosition();
        return lastVisibleItemPosition == quesitonList.size() - 1;
    }

    /**
     * 获取当前项bean
     *
     * @return AnswerListBean
     */
    AnswerListBean getCurrentItem() {
        // Delegates to getCurrentPosition, so mid-scroll it falls back to the first question.
        return mOutsideAdapter.getItem(getCurrentPosition());
    }

    /**
     * 获取当前项position
     *
     * @return int
     */
    int getCurrentPosition() {
        // -1 when no page is fully visible, for example mid-scroll; it is clamped to 0.
        int position = mLayoutManager.findFirstCompletelyVisibleItemPosition();
        return position <= -1 ? 0 : position;
    }

    /**
     * 当前题目是否提交过
     *
     * @return boolean
     */
    boolean currentIsSubmited() {
        return getCurrentItem().isSubmited();
    }

    /**
     * 根据当前的答题状态调整按钮显示
     *
     * @param itemsBean AnswerListBean
     */
    void judgeBtnShow(AnswerListBean itemsBean) {
        // Called from onScrolled, so the buttons and counters refresh after every page change.
        // Unsubmitted pages show "submit"; submitted ones show "finish" on the last page and
        // "next" elsewhere.
        int position = getCurrentPosition();
        if (!itemsBean.isSubmited()) {
            nextQuestion.setText("提交");
        } else {
            if ((position + 1) == quesitonList.size()) {
                nextQuestion.setText("完成");
            } else {
                nextQuestion.setText("下一题");
            }
        }
        // The previous-question button is hidden on the first page.
        onATopic.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        // 1-based counter, e.g. position 4 shows 5.
        currentQid.setText(position + 1 + "");
        // Before the detail response sets the bean's type, the header shows whatever type the bean
        // holds; values outside 1 to 6 get the generic label.
        showQuestionType(itemsBean.getQuestionType());
        tvRemove.setVisibility(itemsBean.isRemove() ? View.GONE : View.VISIBLE);
        // Removed questions swap the remove button for the removed status banner.
        rvRemoveStatus.setVisibility(itemsBean.isRemove() ? View.VISIBLE : View.GONE);
    }

    /**
     * 显示试题类型标题
     *
     * @param questionType int
     */
    private void showQuestionType(int questionType) {
        // With 12 questions and type 2 the header reads "/12   " followed by the multiple-choice
        // label, which sits after the current-number view.
        String serialNumber = quesitonList.size() + "";
        theTopicOrder.setText("/" + serialNumber + "   " + testingTypes(questionType));
    }

    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null if the window's decor has not been created yet, in which case
        // there is no token to hide the keyboard from.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * 写转换试题类型的方法
     *
     * @param questionType
     */
    private String testingTypes(int questionType) {
        Log.e("====QT", "questionType:" + questionType);
        // Maps the server's numeric types 1 to 6 to single, multiple, true/false, fill-in, short
        // answer and case questions; any other value gets the generic label.
        switch (questionType) {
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
            default:
                return "试题";
        }
    }

    void initRecycler() {
        // 设置水平方向布局
        mLayoutManager = new ScrollerLinearLayoutManager(this);
        // The layout manager's scrolling flag is switched off; page changes in this class are made
        // through scrollToPosition.
        mLayoutManager.setScrollEnabled(false);
        mLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        //按页吸附
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(mRecyclerView);
        /*设置页面变化监听*/
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.e("===**", "========position:" + (mLayoutManager.findFirstCompletelyVisibleItemPosition() + 1));
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.e("===**", "111===position:" + (mLayoutManager.findFirstCompletelyVisibleItemPosition() + 1));
                // RecyclerView also dispatches onScrolled after a scrollToPosition layout, so
                // programmatic jumps refresh the buttons too.
                judgeBtnShow(getCurrentItem());
            }
        });
        // 创建Adapter，并指定布局
        mOutsideAdapter = new BaseQuickAdapter<AnswerListBean, BaseViewHolder>(R.layout.special_layout) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, AnswerListBean itemsBean) {
                // Every page bind goes through getTheData, which fetches the question detail
                // asynchronously.
                getTheData(baseViewHolder, itemsBean);
            }
        };
        // 设置Adapter并显示数据
        mRecyclerView.setAdapter(mOutsideAdapter);
    }

    /**
     * 写统一处理数据的方法
     */
    private void processingUnifiedData() {
        /**统一加载数据*/
        mOutsideAdapter.setList(quesitonList);
        // Index 0 is already shown, so the resume jump happens only for a positive index inside
        // the list.
        if (practiceLastPostion > 0 && practiceLastPostion < quesitonList.size()) mRecyclerView.scrollToPosition(practiceLastPostion);
    }

    /**
     * 写处理数据的方法
     *
     * @param baseViewHolder
     * @param itemsBean
     */
    private void getTheData(BaseViewHolder baseViewHolder, AnswerListBean itemsBean) {
        // Views of a recycled page holder; they may still show the previous question until the new
        // detail arrives.
        RecyclerView answer_list = baseViewHolder.findView(R.id.answer_list);
        WebView content_text = baseViewHolder.findView(R.id.content_text);
        TextView no_labels = baseViewHolder.findView(R.id.no_labels);
        TextView correct_answer = baseViewHolder.findView(R.id.correct_answer);
        TextView parsing = baseViewHolder.findView(R.id.parsing);
        EditText short_answer_text = baseViewHolder.findView(R.id.short_answer_text);
        LinearLayout the_analysis_of = baseViewHolder.findView(R.id.the_analysis_of);
        TextView answer = baseViewHolder.findView(R.id.answer);
        TextView more_determine = baseViewHolder.findView(R.id.more_determine);

        // Transparent background so the page colour shows behind the question HTML.
        content_text.setBackgroundColor(0);
        /* 简答题的输入框恢复到初始状态(避免答案的重复显示) */
        if (short_answer_text.getTag() != null && short_answer_text.getTag() instanceof TextWatcher) {
            short_answer_text.removeTextChangedListener((TextWatcher) short_answer_text.getTag());
            short_answer_text.setText("");
        }

        // The analysis stays hidden until checkAnswer decides from the bean's submit state.
        the_analysis_of.setVisibility(View.GONE);
        // Each bind requests the question detail by the bean's id; the response is handled on the
        // main thread.
        addDisposable(RetrofitService.getNetService().getASingleItem(itemsBean.getId() + "").observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            if (response.getStatusCode() == 200) {
                // If the holder was recycled for another question before the response arrived, the
                // positions differ and the stale response is dropped.
                if (CastHelperKt.toViewHolder(baseViewHolder).getBindingAdapterPosition() != mOutsideAdapter.getItemPosition(itemsBean)) return;
                specialSingleTopicBean = new SpecialSingleTopicBean();
                specialSingleTopicBean = response.getData();
                // 设置题目类型
                itemsBean.setQuestionType(specialSingleTopicBean.getQuestionType());
                showQuestionType(itemsBean.getQuestionType());

                //解析答案
                String answer_string = "";
                // For fill-in questions the correct answer is every right-flagged blank joined as
                // "(1) . text(2) . text". For other types it is the letters of right options, e.g.
                // options 2 and 4 right gives "BD".
                if (specialSingleTopicBean.getQuestionType() == 4) {
                    for (int i = 0; i < specialSingleTopicBean.getOptionList().size(); i++) {
                        if (specialSingleTopicBean.getOptionList().get(i).getIsRightAnswer() == 1) {
                            answer_string += theSerialNumber[i] + specialSingleTopicBean.getOptionList().get(i).getContent();
                        }
                    }
                } else {
                    for (int i = 0; i < specialSingleTopicBean.getOptionList().size(); i++) {
                        if (specialSingleTopicBean.getOptionList().get(i).getIsRightAnswer() == 1) {
                            answer_string += serialNumber[i];
                        }
                    }
                }
                // Fill-in watchers compare the typed answer against this text, so its format must
                // match theirs.
                correct_answer.setText(answer_string);
                /**解析试题*/
                parsing.setText("本题解析：" + Html.fromHtml(response.getData().getParsing()).toString().trim());

                Log.e("===00", "isRight:" + itemsBean.getIsRight());

                // 初始化答案
                answer.setCompoundDrawables(null, null, null, null);
                answer.setText("");
                // checkAnswer looks the views up by adapter position and returns early if that
                // page is not attached.
                checkAnswer(mOutsideAdapter.getItemPosition(itemsBean));
                answer_list.setLayoutManager(new LinearLayoutManager(getContext()));

                /**试题类型不同显示不同*/
                switch (specialSingleTopicBean.getQuestionType()) {
                    case 1://单选题
                        short_answer_text.setVisibility(View.GONE);
                        answer_list.setVisibility(View.VISIBLE);
                        voidradio(itemsBean, answer, the_analysis_of, specialSingleTopicBean, answer_list);
                        break;
                    case 2://多选题
                        short_answer_text.setVisibility(View.GONE);
                        answer_list.setVisibility(View.VISIBLE);
                        //每次重新拼接字符前，都需要先把字符给清零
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
                        // fillsUpTheTopic only creates the adapter; its data, listener and
                        // attachment are done here.
                        fillsUpTheTopic(itemsBean, the_analysis_of, specialSingleTopicBean, answer, correct_answer);
                        OptionListBeanAdapter.addData(specialSingleTopicBean.getOptionList());
                        // 设置Adapter并显示数据
                        OptionListBeanAdapter.setOnItemClickListener(this);
                        answer_list.setAdapter(OptionListBeanAdapter);
                        break;
                    case 5://简答题
                        short_answer_text.setVisibility(View.VISIBLE);
                        answer_list.setVisibility(View.GONE);
                        // Short answers use the free-text box instead of an option list.
                        shortAnswer(short_answer_text, itemsBean, the_analysis_of, answer, correct_answer, response.getData());
                        break;
                    case 6://案例题
                        short_answer_text.setVisibility(View.VISIBLE);
                        answer_list.setVisibility(View.GONE);
                        // 不处理
                        break;
                }
                /**处理题目选项内容*/
                String contet = response.getData().getContent();
                // The question's source name is appended in blue inside the same HTML block.
                String fromLabelName = "<span style='color:#0E70FE;'>(" + itemsBean.getSourceTypeName() + ")</span>";
                contet = "<div style='font-size:16px;padding:10px;'>" + contet + fromLabelName + "</div>";
                content_text.setVisibility(View.VISIBLE);
                no_labels.setVisibility(View.GONE);
                // Loads the question HTML into the page's WebView with the shared settings.
                jsSupport(content_text, contet);
            }
        }, throwable -> {
            // Network failure leaves the page showing its previous or empty content and shows a
            // request-error tip.
            throwable.printStackTrace();
            Tips.RequestError(getActivity());
        }));
    }

    void checkAnswer(int position) {
        // Both views come from the pager adapter by position and are null when that page is not on
        // screen, in which case nothing changes.
        LinearLayout tempAniswerView = (LinearLayout) mOutsideAdapter.getViewByPosition(position, R.id.the_analysis_of);
        TextView tempAnswerTextView = (TextView) mOutsideAdapter.getViewByPosition(position, R.id.answer);
        AnswerListBean itemsBean = mOutsideAdapter.getItem(position);
        if (tempAniswerView == null || tempAnswerTextView == null) return;
        // Submitted pages show the analysis: isRight 1 gets blue text with a tick, 2 gets red text
        // with a cross, and any other value gets only a cross, e.g. a removed question submitted
        // with no choice.
        if (itemsBean.isSubmited()) {
            tempAniswerView.setVisibility(View.VISIBLE);
            if (itemsBean.getIsRight() == 1) {
                tempAnswerTextView.setTextColor(getResources().getColor(R.color.blue));
                changeAnswerDwRight(tempAnswerTextView, true);
            } else if (itemsBean.getIsRight() == 2) {
                tempAnswerTextView.setTextColor(getResources().getColor(R.color.red_ff4500));
                changeAnswerDwRight(tempAnswerTextView, false);
            } else {
                Drawable mIcon3 = getResources().getDrawable(R.drawable.error_icon);
                mIcon3.setBounds(0, 0, DensityUtils.dp2px(16), DensityUtils.dp2px(16));
                tempAnswerTextView.setCompoundDrawables(null, null, mIcon3, null);
            }
        } else {
            tempAniswerView.setVisibility(View.GONE);
        }
    }

    /**
     * Locks input on the current page after a submit, which convert does not redo until the page
     * rebinds.
     */
    void handleSomthing() {
        AnswerListBean itemsBean = getCurrentItem();
        switch (itemsBean.getQuestionType()) {
            case 4:
                // Rebinding the fill-in rows lets their convert disable every blank now that the
                // bean is submitted.
                RecyclerView tempList = (RecyclerView) mOutsideAdapter.getViewByPosition(getCurrentPosition(), R.id.answer_list);
                if (tempList != null && tempList.getAdapter() != null) tempList.getAdapter().notifyDataSetChanged();
                break;
            case 5:
                EditText temp = (EditText) mOutsideAdapter.getViewByPosition(getCurrentPosition(), R.id.short_answer_text);
                if (temp == null) break;
                // Disables the short-answer box and detaches the watcher shortAnswer stored in its
                // tag, so later edits cannot change the submitted answer.
                temp.setEnabled(!itemsBean.isSubmited());
                temp.removeTextChangedListener((TextWatcher) temp.getTag());
                break;
        }
    }

    /**
     * 写单选/判断题的方法
     *
     * @param itemsBean
     * @param answer
     * @param the_analysis_of
     * @param answer_list
     */
    public void voidradio(AnswerListBean itemsBean, TextView answer, LinearLayout the_analysis_of, SpecialSingleTopicBean specialSingleTopicBean, RecyclerView answer_list) {
        // 创建Adapter，并指定布局
        OptionListBeanAdapter = new BaseQuickAdapter<SpecialSingleTopicBean.OptionListBean, BaseViewHolder>(R.layout.choose) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, SpecialSingleTopicBean.OptionListBean itemsBean1) {
                // Builds the option list for single-choice and true/false questions; both record
                // exactly one chosen option.
                TextView topic_selection = baseViewHolder.findView(R.id.topic_selection);
                ImageView selected = baseViewHolder.findView(R.id.selected);
                TextView the_order = baseViewHolder.findView(R.id.the_order);
                LinearLayout the_whole_article = baseViewHolder.findView(R.id.the_whole_article);
                // The row label comes from the option bean's own serial array, indexed by the
                // row's position.
                the_order.setText(itemsBean1.getSerialNumber()[CastHelperKt.toViewHolder(baseViewHolder).getBindingAdapterPosition()]);
                topic_selection.setText(Html.fromHtml(itemsBean1.getContent()).toString().trim());
                Log.e("===**", "单选/判断   isRight:" + itemsBean.getIsRight());
                //解析答案
                if (itemsBean.getIsRight() != 0) {
                    for (int i = 0; i < itemsBean.getAnswer().size(); i++) {
                        if (itemsBean.getAnswer().get(i).getId() == itemsBean1.getOptionId()) {
                            topic_selection.setTextColor(getResources().getColor(R.color.blue));
                            the_order.setTextColor(getResources().getColor(R.color.blue));
                            the_whole_article.setBackground(getContext().getResources().getDrawable(R.drawable.asingleframe));
                            selected.setVisibility(View.VISIBLE);
                            answer.setText(serialNumber[CastHelperKt.toViewHolder(baseViewHolder).getBindingAdapterPosition()]);
                        } else {
                            topic_selection.setTextColor(getResources().getColor(R.color.colorBlack));
                            the_order.setTextColor(getResources().getColor(R.color.colorBlack));
                            the_whole_article.setBackground(getContext().getResources().getDrawable(R.drawable.grey_circle));
                            selected.setVisibility(View.INVISIBLE);
                        }
                    }
                }
                //选项的点击事件
                the_whole_article.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Before submit, a tap sets isRight from the tapped option's flag and
                        // replaces the answer with that one option. Rebinding all rows then leaves
                        // only the chosen row highlighted; after submit, taps are ignored.
                        if (!itemsBean.isSubmited()) {
                            if (itemsBean1.getIsRightAnswer() == 1) {
                                itemsBean.setIsRight(1);
                            } else {
                                itemsBean.setIsRight(2);
                            }
                            AnswerBean answerBean = new AnswerBean();
                            answerBean.setContent(itemsBean1.getContent());
                            answerBean.setId(itemsBean1.getOptionId());
                            List<AnswerBean> answerBeans = new ArrayList<>();
                            answerBeans.add(answerBean);
                            itemsBean.setAnswer(answerBeans);
                            notifyDataSetChanged();
                        }
                    }
                });
            }
        };
        // 设置Adapter并显示数据
        OptionListBeanAdapter.addData(specialSingleTopicBean.getOptionList());
        // Attaching the new adapter replaces the previous question's options in this page's list.
        answer_list.setAdapter(OptionListBeanAdapter);
    }

    /**
     * 写多选题的方法
     *
     * @param itemsBean
     * @param answer
     * @param the_analysis_of
     * @param more_determine
     * @param answer_list
     */
    private void multiSelect(AnswerListBean itemsBean, TextView answer, LinearLayout the_analysis_of, TextView more_determine, SpecialSingleTopicBean special, RecyclerView answer_list) {
        // 创建Adapter，并指定布局
        OptionListBeanAdapter = new BaseQuickAdapter<SpecialSingleTopicBean.OptionListBean, BaseViewHolder>(R.layout.choose) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, SpecialSingleTopicBean.OptionListBean itemsBean1) {
                // Builds the option list for multiple-choice questions, where each option toggles
                // independently.
                TextView topic_selection = baseViewHolder.findView(R.id.topic_selection);
                ImageView selected = baseViewHolder.findView(R.id.selected);
                TextView the_order = baseViewHolder.findView(R.id.the_order);
                LinearLayout the_whole_article = baseViewHolder.findView(R.id.the_whole_article);
                the_order.setText(itemsBean1.getSerialNumber()[CastHelperKt.toViewHolder(baseViewHolder).getBindingAdapterPosition()]);
                topic_selection.setText(Html.fromHtml(itemsBean1.getContent()).toString().trim());
                //解析多选题的答案
                if (itemsBean.getIsRight() != 0) {
                    for (int i = 0; i < itemsBean.getAnswer().size(); i++) {
                        if (itemsBean.getAnswer().get(i).getId() == itemsBean1.getOptionId()) {
                            topic_selection.setTextColor(getResources().getColor(R.color.blue));
                            the_order.setTextColor(getResources().getColor(R.color.blue));
                            the_whole_article.setBackground(getContext().getResources().getDrawable(R.drawable.asingleframe));
                            selected.setVisibility(View.VISIBLE);
                            refer_to_the_answer += serialNumber[CastHelperKt.toViewHolder(baseViewHolder).getBindingAdapterPosition()];
                            answer.setText(refer_to_the_answer);
                        }
                    }
                } else {
                    topic_selection.setTextColor(getResources().getColor(R.color.colorBlack));
                    the_order.setTextColor(getResources().getColor(R.color.colorBlack));
                    the_whole_article.setBackground(getContext().getResources().getDrawable(R.drawable.grey_circle));
                    selected.setVisibility(View.INVISIBLE);
                }

                //选项的点击事件
                the_whole_article.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!itemsBean.isSubmited()) {
                            // The toggle is stored on the option bean itself, so the recount below
                            // sees every row's state, not just this row's.
                            if (itemsBean1.getStatusValue() == 0) {
                                itemsBean1.setStatusValue(1);
                            } else {
                                itemsBean1.setStatusValue(0);
                            }
                            switch (itemsBean1.getStatusValue()) {
                                case 0://不可选择的时候恢复默认样式
                                    topic_selection.setTextColor(getResources().getColor(R.color.colorBlack));
                                    the_order.setTextColor(getResources().getColor(R.color.colorBlack));
                                    the_whole_article.setBackground(getContext().getResources().getDrawable(R.drawable.grey_circle));
                                    selected.setVisibility(View.INVISIBLE);
                                    break;
                                case 1://可选择样式
                                    topic_selection.setTextColor(getResources().getColor(R.color.blue));
                                    the_order.setTextColor(getResources().getColor(R.color.blue));
                                    the_whole_article.setBackground(getContext().getResources().getDrawable(R.drawable.asingleframe));
                                    selected.setVisibility(View.VISIBLE);
                                    answer.setText(serialNumber[CastHelperKt.toViewHolder(baseViewHolder).getBindingAdapterPosition()]);
                                    break;
                            }

                            // Recounts all options in list order: selected letters are compared
                            // with right-flagged letters. For example, with A and C right,
                            // choosing C then A gives "AC" equals "AC", so isRight becomes 1,
                            // while choosing only A gives "A", so isRight becomes 2.
                            String theCurrentlySelected = "";
                            String correctAnswer = "";
                            List<AnswerBean> answerBeans = new ArrayList<>();
                            for (int i = 0; i < special.getOptionList().size(); i++) {
                                if (special.getOptionList().get(i).getStatusValue() == 1) {
                                    theCurrentlySelected += serialNumber[i];
                                    AnswerBean answerBean = new AnswerBean();
                                    answerBean.setContent(special.getOptionList().get(i).getContent());
                                    answerBean.setId(special.getOptionList().get(i).getOptionId());
                                    answerBeans.add(answerBean);
                                }
                                if (special.getOptionList().get(i).getIsRightAnswer() == 1) {
                                    correctAnswer += serialNumber[i];
                                }
                            }
                            Log.e("数据来源", answerBeans.size() + "");
                            // The bean's answer is replaced with every currently selected option,
                            // so deselecting everything records an empty list.
                            itemsBean.setAnswer(answerBeans);
                            // Overwrites the single letter set by the toggle branch with the full
                            // selection.
                            answer.setText(theCurrentlySelected);
                            if (theCurrentlySelected.equals(correctAnswer)) {
                                itemsBean.setIsRight(1);
                            } else {
                                itemsBean.setIsRight(2);
                            }
                        }
                    }
                });
            }
        };
        // 设置Adapter并显示数据
        OptionListBeanAdapter.addData(specialSingleTopicBean.getOptionList());
        // Same attachment step as voidradio, replacing whatever list this page showed before.
        answer_list.setAdapter(OptionListBeanAdapter);
    }

    /**
     * 填空题的处理
     *
     * @param itemsBean
     * @param the_analysis_of
     * @param special
     * @param answer
     */
    private void fillsUpTheTopic(AnswerListBean itemsBean, LinearLayout the_analysis_of, SpecialSingleTopicBean special, TextView answer, TextView correct_answer) {
        // Blank rows for fill-in questions; getTheData attaches this adapter after filling it.
        OptionListBeanAdapter = new BaseQuickAdapter<SpecialSingleTopicBean.OptionListBean, BaseViewHolder>(R.layout.fill_in_the_empty_layout) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, SpecialSingleTopicBean.OptionListBean itemsBean1) {
                TextView the_order = baseViewHolder.findView(R.id.the_order);
                EditText topic_selection = baseViewHolder.findView(R.id.topic_selection);
                // Detaches the watcher from the recycled EditText before setText below, so
                // restoring saved text does not write into the previous question's option.
                if (topic_selection.getTag() != null && topic_selection.getTag() instanceof TextWatcher) {
                    topic_selection.removeTextChangedListener((TextWatcher) topic_selection.getTag());
                }
                // Blank labels come from theSerialNumber, so "(1) . " is the first blank.
                the_order.setText(theSerialNumber[CastHelperKt.toViewHolder(baseViewHolder).getBindingAdapterPosition()]);

                //填充回答的内容
                if (itemsBean.getIsRight() != 0) {
                    // With a recorded answer, the saved content at this blank's index is restored,
                    // and the answer line is rebuilt from the saved contents of right-flagged
                    // blanks.
                    topic_selection.setText(itemsBean.getAnswer().get(CastHelperKt.toViewHolder(baseViewHolder).getBindingAdapterPosition()).getContent());
                    String refer_to_the_answer = "";
                    for (int i = 0; i < itemsBean.getAnswer().size(); i++) {
                        if (special.getOptionList().get(i).getIsRightAnswer() == 1) {
                            refer_to_the_answer += theSerialNumber[i] + itemsBean.getAnswer().get(i).getContent();
                        }
                    }
                    answer.setText(refer_to_the_answer);
                }

                // Blanks are editable only until the question is submitted; handleSomthing
                // triggers a rebind to apply this after a submit.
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
                        // Each edit stores the trimmed text on its option. All right-flagged
                        // blanks are then rebuilt into the same "(1) . text" format that
                        // getTheData wrote to correct_answer, and an exact match sets isRight 1.
                        // For example, typing " cat " into a blank whose answer is cat trims to
                        // "cat" and matches.
                        itemsBean1.setFillInTheData(s.toString().trim());

                        String refer_to_the_answer = "";
                        String refer_to_the_answer_true = "";

                        List<AnswerBean> answerBeans = new ArrayList<>();
                        for (int i = 0; i < special.getOptionList().size(); i++) {
                            if (special.getOptionList().get(i).getIsRightAnswer() == 1) {
                                refer_to_the_answer += theSerialNumber[i] + special.getOptionList().get(i).getFillInTheData();
                                AnswerBean answerBean = new AnswerBean();
                                answerBean.setContent(special.getOptionList().get(i).getFillInTheData());
                                answerBean.setId(special.getOptionList().get(i).getOptionId());
                                answerBeans.add(answerBean);
                            }
                            if (special.getOptionList().get(i).getIsRightAnswer() == 1) {
                                refer_to_the_answer_true += serialNumber[i];
                            }
                        }
                        if (refer_to_the_answer.equals(correct_answer.getText().toString())) {
                            itemsBean.setIsRight(1);
                        } else {
                            itemsBean.setIsRight(2);
                        }
                        // The recorded answer holds one entry per right-flagged blank, in option
                        // order.
                        itemsBean.setAnswer(answerBeans);
                        answer.setText(refer_to_the_answer);
                    }
                };
                // The watcher is attached on every bind but stored in the tag only before submit;
                // the tag is what the next bind detaches.
                topic_selection.addTextChangedListener(watcher);
                if (!itemsBean.isSubmited())
                    topic_selection.setTag(watcher);
            }
        };
    }

    /**
     * 简答题的处理
     *
     * @param short_answer_text EditText
     * @param itemsBean         AnswerListBean
     * @param the_analysis_of   LinearLayout
     * @param answer            TextView
     * @param correct_answer    TextView
     */
    private void shortAnswer(EditText short_answer_text, AnswerListBean itemsBean, LinearLayout the_analysis_of, TextView answer, TextView correct_answer, SpecialSingleTopicBean specialSingleTopicBean) {
        // Builds the short-answer page: the reference answer comes from the first option, so at
        // least one option must exist.
        answer.setTextColor(getResources().getColor(R.color.blue));
        correct_answer.setText(Html.fromHtml(specialSingleTopicBean.getOptionList().get(0).getContent()).toString().trim());         /**简答内容*/

        // Submitted answers are shown read-only, and their first entry is restored into both the
        // box and the answer line when present.
        if (itemsBean.isSubmited()) {
            short_answer_text.setEnabled(false);
            // 这里判断一下, 不然没有数据时会报错(答案为空时进入)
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
                // Every edit replaces the answer with one entry holding the full text, and isRight
                // is set to 1, so any typed short answer counts as right.
                mShortanSwerBeanList = new ArrayList<>();
                AnswerBean answerBean = new AnswerBean();
                answerBean.setContent(s.toString());
                mShortanSwerBeanList.add(answerBean);
                itemsBean.setAnswer(mShortanSwerBeanList);
                itemsBean.setIsRight(1);
                answer.setText(s.toString());
            }
        };
        // Only unsubmitted pages listen for typing, but the watcher is always tagged so getTheData
        // and handleSomthing can find and detach it.
        if (!itemsBean.isSubmited())
            short_answer_text.addTextChangedListener(watcher);
        short_answer_text.setTag(watcher);
    }

    /**
     * Html富文本显示支持
     */
    public void jsSupport(WebView webView, String content) {
        // JavaScript is enabled and text is zoomed to 270% with single-column layout so the
        // question HTML fits the page width.
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setTextZoom(270);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setBackgroundColor(0);
        // The content is passed through ImgStr.getImgStr and loaded with no base URL as UTF-8
        // HTML.
        webView.loadDataWithBaseURL(null, ImgStr.getImgStr(content), "text/html", "utf-8", null);
        webView.setPictureListener(new WebPictureListener());
    }

    /**
     * 解析答案的错误判断和正确判断
     *
     * @param answer         TextView
     * @param frontEndJudege boolean
     */
    public void changeAnswerDwRight(TextView answer, boolean frontEndJudege) {
        // Places a 16 dp tick or cross to the right of the answer text, 5 dp away from it.
        Drawable mIcon3 = getResources().getDrawable(frontEndJudege ? R.drawable.right_icon : R.drawable.error_icon);
        mIcon3.setBounds(0, 0, DensityUtils.dp2px(16), DensityUtils.dp2px(16));
        answer.setCompoundDrawablePadding(DensityUtil.dp2px(this, 5));//设置图片与文字之间的间距
        answer.setCompoundDrawables(null, null, mIcon3, null);
    }

    /**
     * 提交当前题目的答案
     *
     * @param itemsBean  AnswerListBean
     * @param doWorkCall 提交成功后的回调
     */
    public void answerToSubmit(AnswerListBean itemsBean, DoWorkCall doWorkCall) {
        // Guards run in order: rapid repeat taps, already submitted items and removed items all
        // return without calling doWorkCall.
        if (ClickManager.Companion.getIntance().isContinuousClick()) return;
        if (itemsBean.isSubmited()) return;
        if (itemsBean.isRemove()) return;
        // The bean is serialized in the same WrongBookAnswerListVos shape that handleWrongBookData
        // parses, with the submit flag set to true, so the answer and correctness come back on the
        // next session.
        WrongBookAnswerListVos answerVos = new WrongBookAnswerListVos(itemsBean.getId(), itemsBean.getIsRight(), true, itemsBean.getAnswer());
        String answerResults = JsonUtil.getGson().toJson(answerVos);
        JSONObject jsonObject = new JSONObject();
        try {
            // The record is addressed by its wrong-book id, not the question id.
            jsonObject.put("id", itemsBean.getWrongId());
            jsonObject.put("answerResults", answerResults);
        } catch (JSONException e) {
            // put only throws on invalid values such as a non-finite number, so this is wrapped as
            // an unchecked exception.
            throw new RuntimeException(e);
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The request runs on the io scheduler and its result is handled on the main thread.
        addDisposable(RetrofitService.getNetService().wrongBookSubmitAnswer(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            if (response.getStatusCode() == 200) {
                // The bean is marked submitted before the callback, so checkAnswer and
                // handleSomthing in the callback see the final state.
                itemsBean.setSubmited(true);
                doWorkCall.doFinish("");
            } else {
                // On a non-200 status the server's error is shown and the caller's callback is not
                // run, so the page stays unsubmitted.
                showBindToast(response.getErrorInfo());
            }
        }, throwable -> {
            Tips.RequestError(getActivity());
            throwable.printStackTrace();
        }));
    }

    /**
     * 答题完成执行方法
     */
    void answerFinish() {
        // Only isRight 1 counts as right; wrong is the remainder, so unanswered and removed
        // questions count as wrong. For example, 8 right of 12 gives 4 wrong and 66.666...,
        // formatted as "66.67%".
        if (ClickManager.Companion.getIntance().isContinuousClick()) return;
        int size = quesitonList.size();
        int rightTotal = 0;//答对题目
        int wrongtotal = 0;//答错题目
        int countTotal = 0;//总体量
        if (size > 0) {
            for (AnswerListBean answerListBean : quesitonList) {
                if (answerListBean.getIsRight() == 1) {
                    rightTotal += 1;
                }
            }
            wrongtotal=size-rightTotal;
            countTotal=size;
        }

        String fraction = "";//正确率
        // The zero case is special-cased because the "#.00" pattern would format 0 as ".00".
        if (rightTotal > 0 && size > 0) {
            DecimalFormat df = new DecimalFormat("#.00");
            String temp = df.format((rightTotal / (float) size) * 100);
            fraction = temp + "%";
        } else {
            fraction = "0.00%";
        }
        // Reports the daily practice completion; of the response, only its prompt flag is read.
        leaderboard();
        answerThePage(rightTotal, wrongtotal, fraction, countTotal);
    }

    /**
     * 答题完成页面
     */
    private void answerThePage(int rightTotal, int wrongtotal, String fraction, int countTotal) {
        // Builds the result dialog; the continue button is hidden, so returning, which also
        // finishes the activity, is the only way out.
        View view = getLayoutInflater().inflate(R.layout.answer_the_page_layou, null);
        mPlayDialog = new PlayDialog(getActivity(), 0, 0, view, R.style.dialog);
        TextView total_dialog = view.findViewById(R.id.total_dialog);
        TextView answer_correctly_dialog = view.findViewById(R.id.answer_correctly_dialog);
        TextView correct_dialog = view.findViewById(R.id.correct_dialog);
        Button return_dialog = view.findViewById(R.id.return_dialog);
        Button continue_dialog = view.findViewById(R.id.continue_dialog);
        continue_dialog.setVisibility(View.GONE);
        return_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPlayDialog.dismiss();//取消提示框
                finish();
            }
        });

        total_dialog.setText("总体量:" + countTotal);
        answer_correctly_dialog.setText("答对题目数量:" + rightTotal);
        correct_dialog.setText("正确率:" + fraction);

        chart = view.findViewById(R.id.chart1);
        chart.setCenterText(fraction);
        chart.setCenterTextColor(getResources().getColor(R.color.blue));
        //不显示描述
        Description description1 = chart.getDescription();
        description1.setEnabled(false);
        //设置阻力摩擦系数，值范围0~1，该值越小，转的越快，反之越慢；
        chart.setDragDecelerationFrictionCoef(0.95f);

        chart.setDrawHoleEnabled(true);//设置饼图是否使用空心样式
        chart.setHoleColor(Color.WHITE);//设置饼图空心区域的背景颜色
        chart.setTransparentCircleColor(Color.WHITE);// 设置第一个内圆的颜色
        chart.setHoleRadius(58f);//饼图空心区域的半径大小 占图表中心区域的百分比，范围0~100；值越大，空心的区域越大；

        chart.setTransparentCircleRadius(60f);//第一个内圆的半径

        chart.setDrawCenterText(true);//设置是否显示饼图空心区域的文字

        chart.setRotationEnabled(true);//设置为true，则可以通过手势旋转饼图进行滑动

        chart.setHighlightPerTapEnabled(true);//设置为true，点击色块后飞出，否则点击无反应

        // Slices animate in over 1400 ms along the Y axis.
        chart.animateY(1400);//设置饼图加载数据时候的，Y轴动画

        chart.setEntryLabelColor(R.color.colorAccent);//设置标签颜色

        chart.setEntryLabelTextSize(12f);//设置标签大小

        // Pie data is set after the chart is configured, so the formatter and colours apply to the
        // first draw.
        setData(rightTotal, wrongtotal);//执行计算最终数据

        // The dialog ignores back presses and outside touches, leaving the return button as the
        // only exit.
        mPlayDialog.setCancelable(false);//设置点击外部不可取消
        mPlayDialog.setCanceledOnTouchOutside(false);//设置点击外部不可取消
        mPlayDialog.show();
    }

    /**
     * Two slices, right then wrong; with percent values on, 8 and 4 appear as shares of 12 rather
     * than raw counts.
     */
    private void setData(int rightTotal, int wrongtotal) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        // 此处修改左下角的数据
        entries.add(new PieEntry(rightTotal, "正确"));
        entries.add(new PieEntry(wrongtotal, "错误"));

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);

        //设置饼图显示的颜色
        int[] colors = new int[]{this.getResources().getColor(R.color.blue), this.getResources().getColor(R.color.red_ff4500)};
        // Colours follow entry order: blue for right and red for wrong.
        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter(chart));
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        chart.setData(data);

        // undo all highlights
        chart.highlightValues(null);
        //设置饼图显示标签的类容是否是百分比
        chart.setUsePercentValues(true);
        //切换是否绘制饼图的标签
        chart.setDrawEntryLabels(!chart.isDrawEntryLabelsEnabled());
        // Forces a redraw with the new data and settings.
        chart.invalidate();
    }


    /**
     * 上报每日练习完成
     */
    private void leaderboard() {
        addDisposable(RetrofitService.getNetService().integralPopupWindow("practice_completed_daily").observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            if (response.getStatusCode() == 200) {
                if (response.getData() != null) {
                    response.getData().isPrompt();
                }
            }
        }, throwable -> {
            throwable.printStackTrace();
            Tips.RequestError(getActivity());
        }));
    }

    /**
     * 获取题目列表
     */
    private void getQuestionData(int click_type, DoWorkCall doWorkCall) {
        // A non-200 response shows the error and closes the activity; a network failure only shows
        // a tip and leaves the empty pager open.
        addDisposable(RetrofitService.getNetService().continueOrAgainPractice(click_type).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            if (response.getStatusCode() == 200) {
                doWorkCall.doFinish(response.getData());
            } else {
                ToastUtil.show(response.getErrorInfo());
                finish();
            }
        }, throwable -> {
            throwable.printStackTrace();
            Tips.RequestError(getActivity());
        }));
    }

    /**
     * 移除试题
     *
     * @param id
     * @param doWorkCall
     */
    private void removeQuestion(int id, DoWorkCall doWorkCall) {
        // Only a 200 response runs the callback that marks the item removed; otherwise the item
        // and buttons stay unchanged.
        addDisposable(RetrofitService.getNetService().wrongBookRemoveQuestion(id).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            if (response.getStatusCode() == 200) {
                doWorkCall.doFinish(response.getData());
            } else {
                ToastUtil.show(response.getErrorInfo());
            }
        }, throwable -> {
            throwable.printStackTrace();
            Tips.RequestError(getActivity());
        }));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_special_practice;
    }

    @Override
    protected int getTitleStringRes() {
        return R.string.wrong_practice;
    }

    @Override
    protected boolean isCanScreenshot() {
        return true;
    }

    /**
     * Registered on the fill-in adapter; blank rows take input through their EditTexts, so row
     * taps do nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }
}
