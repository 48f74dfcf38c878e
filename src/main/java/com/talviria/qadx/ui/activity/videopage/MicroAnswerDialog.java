/*
 * Runs a bottom-anchored quiz dialog: show() sizes an AlertDialog to full width and four fifths of
 * screen height, and the fetched questions, sorted by type, become one unswipeable page each in a
 * horizontal RecyclerView. Each page's progress lives on its MicroPricticeQuestionsBean (answer
 * state 0 unanswered, 1 accepted, 2 wrong, plus an analysis-open flag), written by
 * MultipleItemAdapter's binders and read by onClick(). Next advances only from state 1; otherwise
 * it opens the analysis and posts the answer via userWrongQuestion(). A correct last answer calls
 * microAnswerFinish(), which dismisses the dialog and chains two follow-up requests. Every
 * request's Disposable joins one CompositeDisposable that destory() clears.
 */
package com.talviria.qadx.ui.activity.videopage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bokecc.common.utils.DensityUtil;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseApplication;
import com.talviria.qadx.model.AnswerBean;
import com.talviria.qadx.model.AnswerSheetListBean;
import com.talviria.qadx.model.MicroAnswerSubmitted;
import com.talviria.qadx.model.MicroPricticeQuestionsBean;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.ui.activity.topic.ImgStr;
import com.talviria.qadx.ui.activity.topic.MyMultipleItem;
import com.talviria.qadx.util.CastHelperKt;
import com.talviria.qadx.util.EventBusUtil;
import com.talviria.qadx.util.ScrollerLinearLayoutManager;
import com.talviria.qadx.util.Tips;
import com.talviria.qadx.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Owns an AlertDialog rather than extending one, together with the views of its inflated layout;
 * show() replaces the dialog and view references, so a second call rebuilds everything and
 * requests the questions again.
 */
public class MicroAnswerDialog implements OnItemClickListener, View.OnClickListener {
    /**
     * Option letters indexed by option position, used to build selected-result strings; picking
     * options 0 and 2 of a multi-select question yields "AC". Questions therefore need at most ten
     * options, since index 10 would be out of range.
     */
    private final String[] mSerialNumber = {
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J"
    };
    /**
     * Numbered prefixes for fill-in blanks, indexed by blank position; both the typed answer
     * string and the reference string are built from them, so the two compare equal only when
     * every blank matches. At most ten blanks fit.
     */
    private final String[] mTheSerialNumber = {
            "(1) . ",
            "(2) . ",
            "(3) . ",
            "(4) . ",
            "(5) . ",
            "(6) . ",
            "(7) . ",
            "(8) . ",
            "(9) . ",
            "(10) . "
    };
    /**
     * Set by show(); the back button and the leaderboard error path cast it to Activity, so it
     * must be one.
     */
    Context mContext;
    RecyclerView mRecyclerView;
    /**
     * Shows the 1-based number of the current question; next to theTopicOrder's text it reads like
     * "3/8 单选题".
     */
    TextView currentQid;
    TextView theTopicOrder;
    TextView againPractice;
    TextView onATopic;
    TextView nextQuestion;
    public RecyclerView mAnswer_sheetr_ecyclerView;
    /**
     * Created only once questions load, so it stays null until then and onClick() returns early.
     * Its scrolling is locked except while controlTheAnswer() moves to another page.
     */
    public ScrollerLinearLayoutManager mLayoutManager;
    /**
     * Replaced by the server list and then sorted in place, so list indices match adapter
     * positions when every question type has a page.
     */
    private List<MicroPricticeQuestionsBean> mDailyExaminationQuestionsBean = new ArrayList<>();
    private MultipleItemAdapter madapter;
    /**
     * 1-based number of the page last jumped to; controlTheAnswer() refreshes position record - 1
     * before overwriting it with the new number.
     */
    int record = 1;
    /**
     * Null until show() runs; isShowing() reports false in that case instead of throwing.
     */
    AlertDialog dialog;
    private int repeat = -1;
    private BaseQuickAdapter<MicroPricticeQuestionsBean.OptionListBean, BaseViewHolder> moreAdapter;
    //简答
    private EditText short_answer_editText;
    //填空
    private EditText topic_selection;
    private List<AnswerSheetListBean> mExercisesWeeklies;
    AnswerSheetListBean mExercisesWeekly;
    public List<AnswerBean> mShortanSwerBeanList;
    /**
     * Collects the Disposable of every request in this class; created lazily by either accessor
     * below.
     */
    protected CompositeDisposable mCompositeDisposable;
    /**
     * courseId selects the question set and the course credited in microAddIntegral(); microId is
     * the id sent when the quiz is finished.
     */
    private int courseId;
    private String microId;

    public CompositeDisposable getCompositeDisposable() {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        return mCompositeDisposable;
    }

    /**
     * Registers a request so destory() can cancel it; creates the container on first use, so
     * requests can be added before getCompositeDisposable() is ever called.
     */
    public void addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * clear() disposes the pending requests but, unlike dispose(), leaves the container usable, so
     * requests added afterwards are still tracked. Does nothing if no request was ever added.
     */
    protected void clearDisposable() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    /**
     * Left empty: answer taps are handled by listeners set on each option row inside
     * MultipleItemAdapter.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }

    /**
     * Cancels outstanding requests so their callbacks no longer run against this dialog's views;
     * it does not dismiss the dialog itself.
     */
    void destory() {
        clearDisposable();
    }

    public boolean isShowing() {
        if (dialog == null) {
            return false;
        } else {
            return dialog.isShowing();
        }
    }

    /**
     * Stores the ids before initView(), because initView() starts the question request with the
     * courseId field. A new dialog is created on every call.
     */
    public void show(Context context, int courseId, String microId) {
        mContext = context;
        this.courseId = courseId;
        this.microId = microId;

        dialog = new AlertDialog.Builder(context, R.style.TransparentDialog).create();
        //获取window
        Window window = dialog.getWindow();

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Height is four fifths of the screen, divided first: a 2400 px screen gives 2400 / 5 =
        // 480, times 4 = 1920 px; 2404 px gives the same 1920 because the remainder is dropped.
        int itemViewHeight = (dm.heightPixels / 5) * 4;
        //inflate自定义的布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_micro_answer, null, false);
        LinearLayout view_root = view.findViewById(R.id.view_root);
        //dialog高度调整
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view_root.getLayoutParams();
        params.height = itemViewHeight;
        view_root.setLayoutParams(params);
        //初始化控件
        initView(context, view);
        //将自定义布局加载到dialog上
        dialog.setView(view);
        // Neither the back key nor an outside touch closes it; within this class the dialog leaves
        // only through the layout's back button, which finishes the Activity, or through a
        // successful microAnswerFinish().
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The window sizing below runs after show(), so it is the last code to set the window's
        // width and height.
        dialog.show();
        window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        // 清除原始dialog的外框
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Full screen width and the same height as view_root, so the layout and its window match.
        wlp.width = dm.widthPixels;// 设置宽度
        wlp.height = itemViewHeight;
        window.setAttributes(wlp);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.dialogWindowAnim);

    }

    /**
     * Finds the views, routes the three bottom buttons to onClick(), then starts the question
     * request; the views must be assigned first because the response fills currentQid,
     * theTopicOrder and mRecyclerView.
     */
    private void initView(Context context, View view) {
        ButterKnife.bind(context, view);

        // Finishes the whole host Activity, not just the dialog, so context must be an Activity.
        view.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = (Activity) context;
                activity.finish();
            }
        });
        currentQid = (TextView) view.findViewById(R.id.current_qid);
        theTopicOrder = (TextView) view.findViewById(R.id.the_topic_order);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        againPractice = (TextView) view.findViewById(R.id.again_practice);
        onATopic = (TextView) view.findViewById(R.id.on_a_topic);
        nextQuestion = (TextView) view.findViewById(R.id.next_question);
        nextQuestion.setOnClickListener(this);
        onATopic.setOnClickListener(this);
        againPractice.setOnClickListener(this);
        getMicroAnswerListData(courseId);
    }

    // 统一处理数据
    private void processingUnifiedData(List<MicroPricticeQuestionsBean> mDailyExaminationQuestionsBean) {
        // A null or empty response changes nothing: no adapter is set and mLayoutManager stays
        // null, so the buttons do nothing.
        if (mDailyExaminationQuestionsBean != null && mDailyExaminationQuestionsBean.size() > 0) {
            this.mDailyExaminationQuestionsBean = mDailyExaminationQuestionsBean;
            List<MyMultipleItem> mMyMultipleItems = new ArrayList<>();
            // Orders pages by ascending type so all questions of one kind are adjacent;
            // Collections.sort is stable, so types [3, 1, 5, 1] become [1, 1, 3, 5] with both
            // type-1 questions in server order. Subtraction is fine for these small type codes.
            Collections.sort(mDailyExaminationQuestionsBean, new Comparator<MicroPricticeQuestionsBean>() {
                @Override
                public int compare(MicroPricticeQuestionsBean dailyExaminationQuestionsBean, MicroPricticeQuestionsBean t1) {
                    return dailyExaminationQuestionsBean.getQuestionType() - t1.getQuestionType();
                }
            });
            // Types 1 to 5 become pages whose item type equals the question type, matching the
            // layouts registered in MultipleItemAdapter. Any other type gets no page while staying
            // in the list, so page positions and list indices line up only when every type is in
            // that range.
            for (int i = 0; i < mDailyExaminationQuestionsBean.size(); i++) {
                if (mDailyExaminationQuestionsBean.get(i).getQuestionType() == 1) {
                    //单选
                    mMyMultipleItems.add(new MyMultipleItem(1, mDailyExaminationQuestionsBean.get(i)));
                } else if (mDailyExaminationQuestionsBean.get(i).getQuestionType() == 2) {
                    //多选
                    mMyMultipleItems.add(new MyMultipleItem(2, mDailyExaminationQuestionsBean.get(i)));
                } else if (mDailyExaminationQuestionsBean.get(i).getQuestionType() == 3) {
                    //判断
                    mMyMultipleItems.add(new MyMultipleItem(3, mDailyExaminationQuestionsBean.get(i)));
                } else if (mDailyExaminationQuestionsBean.get(i).getQuestionType() == 4) {
                    //填空
                    mMyMultipleItems.add(new MyMultipleItem(4, mDailyExaminationQuestionsBean.get(i)));
                } else if (mDailyExaminationQuestionsBean.get(i).getQuestionType() == 5) {
                    //简答
                    mMyMultipleItems.add(new MyMultipleItem(5, mDailyExaminationQuestionsBean.get(i)));
                }
            }
            // Header total and the first page's type label: eight questions starting with a single
            // choice give "/8 单选题", shown after currentQid's "1".
            theTopicOrder.setText("/" + mDailyExaminationQuestionsBean.size() + " " + testingTypes(mDailyExaminationQuestionsBean.get(0).getQuestionType()));
            mLayoutManager = new ScrollerLinearLayoutManager(mContext);
            // Manual swiping is off; pages move only through the buttons, which unlock scrolling
            // for the length of a programmatic scroll.
            mLayoutManager.setScrollEnabled(false);
            mLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            mRecyclerView.setLayoutManager(mLayoutManager);
            madapter = new MultipleItemAdapter(mMyMultipleItems);
            mRecyclerView.setAdapter(madapter);
            // PagerSnapHelper.attachToRecyclerView() throws IllegalStateException if a fling
            // listener is already set, so any earlier one is cleared first.
            mRecyclerView.setOnFlingListener(null);
            // Snapping makes each page settle fully in view, so
            // findFirstCompletelyVisibleItemPosition() gives the current page once scrolling
            // stops.
            PagerSnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(mRecyclerView);
            currentQid.setText("1");
            // Once a programmatic scroll settles on a whole page, scrolling is locked again so the
            // user cannot swipe away from it.
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // 如果滑动停止，再禁止手动滑动
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        int currentItem = mLayoutManager.findFirstCompletelyVisibleItemPosition();
                        if (currentItem != RecyclerView.NO_POSITION) {
                            mLayoutManager.setScrollEnabled(false);
                            mRecyclerView.setLayoutManager(mLayoutManager);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks before the questions load are ignored. During a page animation no page is fully
        // visible, the position is NO_POSITION, and the click is ignored too.
        if (mLayoutManager == null) {
            return;
        }
        int firstCompletePosition = mLayoutManager.findFirstCompletelyVisibleItemPosition();
        if (firstCompletePosition == RecyclerView.NO_POSITION) {
            return;
        }
        // The question on the page currently in view; all three buttons act on it.
        MicroPricticeQuestionsBean datas = madapter.getItem(firstCompletePosition).getData();
        switch (view.getId()) {
            // Resets the current question to unanswered: answer list, selected letters or text,
            // answer and selection states, the combined blank text and every option's selection
            // and blank text. Hiding the analysis and rebinding every page then makes the page
            // answerable again, and next is re-enabled.
            case R.id.again_practice:
                datas.setAnswer(new ArrayList<>());
                datas.setSelectedResult("");
                datas.setTheAnswerState(0);
                datas.setSelection_state(0);
                datas.setDetermineTheResults("");
                List<MicroPricticeQuestionsBean.OptionListBean> theAgainList = datas.getOptionList();
                if (theAgainList != null && theAgainList.size() > 0) {
                    for (MicroPricticeQuestionsBean.OptionListBean questionOptionListBean : theAgainList) {
                        questionOptionListBean.setStatusValue(0);
                        questionOptionListBean.setFillInTheBlanks("");
                        questionOptionListBean.setFillInTheBlanks_Show("");
                    }
                }
                setNextQuestionEnable(true);
                datas.setShowAnalysis(false);
                madapter.notifyDataSetChanged();
                break;
            // On the first page only a toast is shown. Otherwise the 0-based position doubles as
            // the 1-based number of the previous question: on position 3 (question 4), current is
            // 3 and the list scrolls to position 2.
            case R.id.on_a_topic:
                if (mLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    ToastUtil.show("当前是第一道题");
                } else {
                    if (mLayoutManager.findLastCompletelyVisibleItemPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    controlTheAnswer(mDailyExaminationQuestionsBean.size(), mLayoutManager.findFirstCompletelyVisibleItemPosition(), 1);
                }
                // After a move back or the first-page toast, the button label returns to "下一题" and
                // next is enabled, whatever state the page just left was in.
                nextQuestion.setText("下一题");
                setNextQuestionEnable(true);
                break;
            // On the last page, an accepted answer (state 1) finishes the quiz with status 2;
            // anything else disables next, opens this question's analysis and posts the answer
            // through userWrongQuestion().
            case R.id.next_question:
                if (mLayoutManager.findFirstCompletelyVisibleItemPosition() == mDailyExaminationQuestionsBean.size() - 1) {
                    if (datas.getTheAnswerState() == 1) {
                        microAnswerFinish(microId, 2);
                    } else {
                        setNextQuestionEnable(false);
                        datas.setShowAnalysis(true);
                        madapter.notifyDataSetChanged();
                        userWrongQuestion(datas);
                    }
                } else {
                    if (mLayoutManager.findLastCompletelyVisibleItemPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Position + 1 is the current question's number and position + 2 the next
                    // one's: from position 2 (question 3), current is 4 and the list scrolls to
                    // position 3. Only state 1 advances; states 0 and 2 take the analysis branch.
                    if (datas.getTheAnswerState() == 1) {
                        controlTheAnswer(mDailyExaminationQuestionsBean.size(), mLayoutManager.findFirstCompletelyVisibleItemPosition() + 2, 1);
                    } else {
                        setNextQuestionEnable(false);
                        datas.setShowAnalysis(true);
                        madapter.notifyDataSetChanged();
                        userWrongQuestion(datas);
                    }
                }
                break;
        }
    }

    //    设置“下一题”按钮的状态
    public void setNextQuestionEnable(boolean isEnable) {
        // Disabled also means the gray background, so the button's look always follows its enabled
        // state.
        nextQuestion.setBackgroundResource(isEnable ? R.drawable.btn_conner_bg : R.drawable.btn_conner_bg_gray);
        nextQuestion.setEnabled(isEnable);
    }

    /**
     * Empties TextView's private mListeners list through reflection, removing every TextWatcher on
     * the view, including any not added by this class. Recycled fields are reused for other
     * questions, so this keeps an earlier binding's watcher from writing into the wrong bean. If
     * the field cannot be read, the stack trace is printed and the watchers stay.
     */
    private void removeAllTextChangedListener(TextView editText) {
        try {
            Field f = Class.forName("android.widget.TextView").getDeclaredField("mListeners");
            f.setAccessible(true);
            ArrayList<TextWatcher> watcherList = (ArrayList<TextWatcher>) f.get(editText);
            if (watcherList != null)
                watcherList.clear();
        } catch (NoSuchFieldException | IllegalAccessException | ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Prepares a WebView for a question stem: wide viewport with overview mode fits the page to
     * the view width, text is zoomed to 270 percent, and the HTML comes from
     * ImgStr.getImgStr(content). No JavaScript setting is changed here.
     */
    public void jsSupport(WebView webView, String content) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        //设置网页字体大小
        webSettings.setTextZoom(270);
        // Color 0 is fully transparent, so the page layout behind the stem shows through.
        webView.setBackgroundColor(0);
        // With a null base URL, relative links in the HTML have no base to resolve against.
        webView.loadDataWithBaseURL(null, ImgStr.getImgStr(content), "text/html", "utf-8", null);
    }

    /**
     * @param allAnswer 总题数
     * @param current   当前所在的题号 从1,2,3...开始
     * @param address   是滑动控制的 还是手动点击控制的
     */
    private void controlTheAnswer(int allAnswer, int current, int address) {
        // Scrolling is unlocked so the scroll below can run; the scroll listener locks it again
        // when the list settles on a page.
        mLayoutManager.setScrollEnabled(true);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // For address 2 the previously recorded page is refreshed and record moves to current
        // before anything else changes.
        if (address == 2) {
            madapter.notifyItemChanged(record - 1);
            record = current;
        }
        // Both fields hold the EditText of the most recently bound blank or short-answer page,
        // which need not be the page being left; dropping focus stops either from keeping input
        // focus across the move.
        if (null != short_answer_editText) {
            short_answer_editText.clearFocus();
        }
        if (null != topic_selection) {
            topic_selection.clearFocus();
        }
        currentQid.setText(String.valueOf(current));
        // INVISIBLE rather than GONE keeps the previous button's space on the first question.
        if (current == 1) {
            onATopic.setVisibility(View.INVISIBLE);
        } else {
            onATopic.setVisibility(View.VISIBLE);
        }
        // On the last question the label becomes "完成"; onClick() then takes its finishing path for
        // that page.
        if (current == allAnswer) {
            nextQuestion.setText("完成");
        } else {
            nextQuestion.setText("下一题");
        }
        // Compares the 0-based visible position with the 1-based target. A gap over five jumps
        // instantly and refreshes the header's type label: from position 0 to question 8, 8 - 0 >
        // 5, so it jumps to position 7. The moves from onClick() have gaps of 0 or 2 and always
        // smooth-scroll.
        if (mLayoutManager.findFirstCompletelyVisibleItemPosition() - current > 5 || current - mLayoutManager.findFirstCompletelyVisibleItemPosition() > 5) {
            // 跨度超过5道题时直接跳转
            mRecyclerView.scrollToPosition(current - 1);
            madapter.notifyItemChanged(record - 1);
            record = current;
            theTopicOrder.setText("/" + mDailyExaminationQuestionsBean.size() + " " + testingTypes(mDailyExaminationQuestionsBean.get(current - 1).getQuestionType()));
        } else {
            if (address == 1) {
                // Only address 1 animates; with address 2 and a short gap the list is not scrolled
                // here.
                mRecyclerView.smoothScrollToPosition(current - 1);
            }
        }
    }


    //    设置答案右侧的对错图标
    public void changeAnswerDwRight(TextView answer, boolean isRight) {
        // Puts a right or wrong icon at the end of the answer text, sized to its minimum width and
        // height; the 5 dp gap is applied only when the text is non-empty.
        Drawable drawable = mContext.getResources().getDrawable(isRight ?
                R.drawable.right_icon : R.drawable.error_icon);
        // setCompoundDrawables() draws nothing for a drawable without bounds, so they are set
        // explicitly here.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        if (!TextUtils.isEmpty(answer.getText().toString())) {
            answer.setCompoundDrawablePadding(DensityUtil.dp2px(mContext, 5));
        }
        answer.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Only a 200 status fills the pages; any other status leaves the dialog empty. The result is
     * observed on the main thread because processingUnifiedData() touches views.
     */
    public void getMicroAnswerListData(int courseId) {
        Disposable disposable = RetrofitService.getNetService().getMicroAnswerList(courseId).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (baseResponse.getStatusCode() == 200) {
                        List<MicroPricticeQuestionsBean> questionsBeans = baseResponse.getData();
                        processingUnifiedData(questionsBeans);
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Posts the current answer for a question not in state 1; accepted answers are skipped. Source
     * type 4 and the logged-in user's id and current organization go with the question id, so
     * login data must be present.
     */
    public void userWrongQuestion(MicroPricticeQuestionsBean item) {
        if (item.getTheAnswerState() == 1) {
            return;
        }
        Gson gson = new Gson();
        MicroAnswerSubmitted acceptableUnqualifiedSubmission = new MicroAnswerSubmitted();
        acceptableUnqualifiedSubmission.setQuestionId(item.getQuestionId());//试题id
        acceptableUnqualifiedSubmission.setSourceType(4);//来源类型
        acceptableUnqualifiedSubmission.setUserId(BaseApplication.getContext().getDataLogin().getUser().getId());
        acceptableUnqualifiedSubmission.setRootOrgId(BaseApplication.getContext().getDataLogin().getCurrentOrg());
        //答题内容，json字符串 [{"id": 1, "content": "A项答案内容"}, {"id": 2, "content": "B项答案内容"}]
        List<AnswerBean> answers = item.getAnswer();
        // A null or empty answer list is sent as the literal "[]", so the answer content is always
        // a JSON array string.
        if (answers != null && answers.size() > 0) {
            String quesStr = gson.toJson(answers);
            acceptableUnqualifiedSubmission.setAnswerContent(quesStr);
        } else {
            acceptableUnqualifiedSubmission.setAnswerContent("[]");
        }

        String json = gson.toJson(acceptableUnqualifiedSubmission);
        // The JSON goes as an application/json body; OkHttp encodes a String body as UTF-8 when
        // the media type names no charset.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        Disposable disposable = RetrofitService.getNetService().userWrongQuestion(body).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    baseResponse.getStatusCode();
                });
        addDisposable(disposable);
    }

    /**
     * Reports the quiz finished with a JSON body serialized from a map holding id and status;
     * onClick() passes microId and 2.
     */
    public void microAnswerFinish(String id, int status) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("status", status);
        Gson gson = new Gson();
        String json = gson.toJson(map);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        Disposable disposable = RetrofitService.getNetService().CreditsForMicroTrainingCourses(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (baseResponse.getStatusCode() == 200) {
                        // On success the dialog is dismissed first, event 257 is broadcast, and
                        // the course credit request follows; any other status leaves the dialog
                        // open with next still enabled, so the user can press it again.
                        dialog.dismiss();
                        EventBusUtil.sendEvent(new EventBusUtil.MessageEvent(257));
                        microAddIntegral(courseId);
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Credits the course once finishing succeeded and, on a 200 status, asks for the points popup
     * under the key "video_completed_aiShortVideo".
     */
    private void microAddIntegral(int courseId) {
        Disposable disposable = RetrofitService.getNetService().microAddIntegral(courseId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (baseResponse.getStatusCode() == 200) {
                        leaderboard("video_completed_aiShortVideo");
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Requests the points popup for the given key. It is the only request here with an error
     * handler, which shows a request-error tip on mContext cast to Activity; the dialog is already
     * dismissed by then.
     */
    private void leaderboard(String integrate) {
        Disposable disposable = RetrofitService.getNetService().integralPopupWindow(integrate).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (baseResponse.getStatusCode() == 200) {
                        if (null != baseResponse.getData()) {
                            baseResponse.getData().isPrompt();
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    Tips.RequestError((Activity) mContext);
                });
        addDisposable(disposable);
    }


    /**
     * Maps question type codes to header labels; type 6 has a label though it gets no page, and
     * unknown codes fall back to the generic "试题".
     */
    private String testingTypes(int type) {
        String testingTypes = "试题";
        switch (type) {
            case 1:
                testingTypes = "单选题";
                break;
            case 2:
                testingTypes = "多选题";
                break;
            case 3:
                testingTypes = "判断题";
                break;
            case 4:
                testingTypes = "填空题";
                break;
            case 5:
                testingTypes = "简答题";
                break;
            case 6:
                testingTypes = "案例题";
                break;
            default:
        }
        return testingTypes;
    }

    /**
     * Inner, non-static adapter so its binders can reach the dialog's fields and helpers. Each
     * page bind builds a fresh child adapter for its options; types 1 and 3 share one layout and
     * one binder.
     */
    public class MultipleItemAdapter extends BaseMultiItemQuickAdapter<MyMultipleItem<MicroPricticeQuestionsBean>, BaseViewHolder>
            implements OnItemClickListener {
        /**
         * Takes a raw List; the item types registered here must match the codes
         * processingUnifiedData() gives each MyMultipleItem.
         */
        public MultipleItemAdapter(List data) {
            super(data);
//            设置多条目 (itemType, layoutId);
            addItemType(1, R.layout.the_radio);
            addItemType(2, R.layout.multi_elect);
            addItemType(3, R.layout.the_radio);
            addItemType(4, R.layout.filiintheblanks_layout);
            addItemType(5, R.layout.short_answer_layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyMultipleItem<MicroPricticeQuestionsBean> item) {
            // Despite its name, position holds the item view type, which selects the binder;
            // unknown types bind nothing.
            int position = CastHelperKt.toViewHolder(helper).getItemViewType();
            switch (position) {
                case 1:
                case 3:
                    //单选、判断
                    theRadio(helper, item);
                    break;
                case 2:
                    //多选
                    multiSelect(helper, item);
                    break;
                case 4:
                    //填空
                    fillInTheBlanks(helper, item);
                    break;
                case 5:
                    //简答
                    shortAnswer(helper, item);
                    break;
                default:
                    break;
            }
        }

        //        单选
        private void theRadio(BaseViewHolder helper, MyMultipleItem<MicroPricticeQuestionsBean> item) {
            //            题干内容
            WebView the_topic_of_dry = (WebView) helper.getView(R.id.topic_of_dry);
            // The stem HTML is reloaded each time the page binds.
            jsSupport(the_topic_of_dry, item.getData().getContent());
//            选中的答案
            TextView answer = (TextView) helper.getView(R.id.answer);
//            解析
            LinearLayout the_analysis_of = (LinearLayout) helper.getView(R.id.the_analysis_of);
//            正确答案
            TextView correct_answer = (TextView) helper.getView(R.id.correct_answer);
//           选项
            RecyclerView answer_list = (RecyclerView) helper.getView(R.id.answer_list);
//           查看解析
            TextView check_the_parsing = (TextView) helper.getView(R.id.check_the_parsing);
            // Each bind creates a new option adapter and stores it in the shared moreAdapter
            // field. The click handlers refresh their own option adapter, not that field.
            answer_list.setLayoutManager(new LinearLayoutManager(getContext()));
//            解析的内容
            TextView parsing = (TextView) helper.getView(R.id.parsing);
            // getParsing() must not be null, since toString() is called on it; the HTML analysis
            // is rendered as styled text.
            parsing.setText(Html.fromHtml(item.getData().getParsing().toString().trim()));
            // Before any pick (state 0) the answer shows the wrong icon; otherwise the icon is
            // cleared here and the selected option row sets the right or wrong icon below.
            if (item.getData().getTheAnswerState() == 0) {
                //                单选-默认答案对错的解析状态
                changeAnswerDwRight(answer, false);
            } else {
//                清除图标
                answer.setCompoundDrawables(null, null, null, null);
            }
            // Binds one option row; besides the row, it writes the page-level answer,
            // correct-answer and analysis views on every row bind, so those reflect the last row
            // bound.
            moreAdapter = new BaseQuickAdapter<MicroPricticeQuestionsBean.OptionListBean, BaseViewHolder>(R.layout.choose) {
                @Override
                protected void convert(BaseViewHolder qbaseViewHolder, MicroPricticeQuestionsBean.OptionListBean questionOptionListBean) {
                    TextView topic_selection = qbaseViewHolder.getView(R.id.topic_selection);
                    ImageView selected = qbaseViewHolder.getView(R.id.selected);
                    TextView the_order = qbaseViewHolder.getView(R.id.the_order);
                    answer.setText(item.getData().getSelectedResult());
                    topic_selection.setText(Html.fromHtml(questionOptionListBean.getContent()).toString().trim());
                    LinearLayout the_whole_article = qbaseViewHolder.getView(R.id.the_whole_article);
                    // The row label comes from the option's own serial-number array at the row's
                    // position, so that array needs an entry for every row.
                    the_order.setText(questionOptionListBean.getSerialNumber()[
                            CastHelperKt.toViewHolder(qbaseViewHolder).getBindingAdapterPosition()]);
                    // Only a row marked right writes the correct-answer label, so with several
                    // rows marked the last one bound wins.
                    if (questionOptionListBean.getIsRightAnswer() == 1) {
                        correct_answer.setText(questionOptionListBean.getSerialNumber()[
                                CastHelperKt.toViewHolder(qbaseViewHolder).getBindingAdapterPosition()]);
                    }
                    // Analysis open hides the check button, and the row click handler below only
                    // accepts picks while that button is visible, so viewing the analysis locks
                    // the choice.
                    if (!item.getData().isShowAnalysis()) {
//                    单选-解析状态控制
                        check_the_parsing.setVisibility(View.VISIBLE);
                        the_analysis_of.setVisibility(View.GONE);
                    } else {
                        the_analysis_of.setVisibility(View.VISIBLE);
                        check_the_parsing.setVisibility(View.GONE);
                    }
                    // Status 0 draws the row plain; status 1 marks it chosen and derives the
                    // answer state from it: a wrong option sets state 2 with red text and the
                    // wrong icon, a right one sets state 1. The state is therefore set while
                    // binding, not in the click.
                    switch (questionOptionListBean.getStatusValue()) {
                        case 0:
                            topic_selection.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                            the_order.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                            the_whole_article.setBackgroundResource(R.drawable.grey_circle);
                            selected.setVisibility(View.INVISIBLE);
                            break;
                        case 1:
                            topic_selection.setTextColor(mContext.getResources().getColor(R.color.blue));
                            the_order.setTextColor(mContext.getResources().getColor(R.color.blue));
                            the_whole_article.setBackgroundResource(R.drawable.asingleframe);
                            selected.setVisibility(View.VISIBLE);
                            if (questionOptionListBean.getIsRightAnswer() == 0) {
                                answer.setTextColor(mContext.getResources().getColor(R.color.red_ff4500));
                                changeAnswerDwRight(answer, false);
                                item.getData().setTheAnswerState(2);
                            } else {
                                answer.setTextColor(mContext.getResources().getColor(R.color.blue));
                                changeAnswerDwRight(answer, true);
                                item.getData().setTheAnswerState(1);
                            }
                            break;
                        default:
                            break;
                    }
                    // Selects exactly the tapped row: it gets status 1, its letter becomes the
                    // selected result and the single answer entry, and every other row drops to 0.
                    // Tapping the third row sets "C".
                    the_whole_article.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (check_the_parsing.getVisibility() == View.VISIBLE) {
                                for (int i = 0; i < item.getData().getOptionList().size(); i++) {
                                    if (i == CastHelperKt.toViewHolder(qbaseViewHolder).getBindingAdapterPosition()) {
                                        questionOptionListBean.setStatusValue(1);
                                        item.getData().setSelectedResult(mSerialNumber[i]);
                                        AnswerBean acceptableUnacceptableAnswers = new AnswerBean();
                                        acceptableUnacceptableAnswers.setId(questionOptionListBean.getOptionId());
                                        acceptableUnacceptableAnswers.setContent(questionOptionListBean.getContent());
                                        List<AnswerBean> answers = new ArrayList<>();
                                        answers.add(acceptableUnacceptableAnswers);
                                        item.getData().setAnswer(answers);
                                    } else {
                                        item.getData().getOptionList().get(i).setStatusValue(0);
                                    }
                                }
                                // Rebinding the option rows recomputes the answer state from the
                                // new pick through the status switch above.
                                item.getData().setShowAnalysis(false);
                                answer_list.setLayoutManager(new LinearLayoutManager(getContext()));
                                notifyDataSetChanged();
                            }
                        }
                    });
                    // Opens the analysis and rebinds the rows; userWrongQuestion() skips the post
                    // when the state is 1, and with nothing picked state 0 leaves next disabled.
                    check_the_parsing.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            item.getData().setShowAnalysis(true);
                            check_the_parsing.setVisibility(View.GONE);
                            answer_list.setLayoutManager(new LinearLayoutManager(getContext()));
                            notifyDataSetChanged();
                            if (item.getData().getTheAnswerState() == 0) {
                                changeAnswerDwRight(answer, false);
                            }
                            // 答对才能进入下一题
                            setNextQuestionEnable(item.getData().getTheAnswerState() == 1);
                            userWrongQuestion(item.getData());
                        }
                    });
                }
            };
            // Row taps go through the listener on each row's the_whole_article view; the item
            // click listener set next is this adapter's empty onItemClick().
            moreAdapter.addData(item.getData().getOptionList());
            moreAdapter.setOnItemClickListener(this);
            answer_list.setAdapter(moreAdapter);
        }

        //        多选
        private void multiSelect(BaseViewHolder helper, MyMultipleItem<MicroPricticeQuestionsBean> item) {
//            多选题题干内容
            WebView more_topic_of_dry = (WebView) helper.getView(R.id.more_topic_of_dry);
            jsSupport(more_topic_of_dry, item.getData().getContent());
//            多选选项
            RecyclerView more_answer_list = (RecyclerView) helper.getView(R.id.more_answer_list);
            more_answer_list.setLayoutManager(new LinearLayoutManager(getContext()));
//            选中的答案
            TextView more_answer = (TextView) helper.getView(R.id.more_answer);
//            查看解析
            TextView check_the_parsing = (TextView) helper.getView(R.id.check_the_parsing);
//            解析父控件
            LinearLayout more_the_analysis_of = (LinearLayout) helper.getView(R.id.more_the_analysis_of);
//            正确答案
            TextView more_correct_answer = (TextView) helper.getView(R.id.more_correct_answer);
//            解析
            TextView more_parsing = (TextView) helper.getView(R.id.more_parsing);
            more_parsing.setText(Html.fromHtml(item.getData().getParsing().toString().trim()));
            if (item.getData().getTheAnswerState() == 0) {
                //                多选-默认答案对错的解析状态
                changeAnswerDwRight(more_answer, false);
            } else {
//                清除图标
                more_answer.setCompoundDrawables(null, null, null, null);
            }
            moreAdapter = new BaseQuickAdapter<MicroPricticeQuestionsBean.OptionListBean, BaseViewHolder>(R.layout.choose) {
                @Override
                protected void convert(BaseViewHolder qbaseViewHolder, MicroPricticeQuestionsBean.OptionListBean more_questionOptionListBean) {
                    TextView more_topic_selection = qbaseViewHolder.getView(R.id.topic_selection);
                    ImageView more_selected = qbaseViewHolder.getView(R.id.selected);
                    TextView the_order = qbaseViewHolder.getView(R.id.the_order);
                    more_topic_selection.setText(Html.fromHtml(more_questionOptionListBean.getContent()).toString().trim());
                    LinearLayout the_whole_article = qbaseViewHolder.getView(R.id.the_whole_article);
                    the_order.setText(more_questionOptionListBean.getSerialNumber()[
                            CastHelperKt.toViewHolder(qbaseViewHolder).getBindingAdapterPosition()]);
                    // The reference answer is rebuilt on every row bind from the rows marked
                    // right, in option order: right answers at positions 0 and 3 give "AD".
                    String refer_to_the_answer = "";
                    for (int i = 0; i < item.getData().getOptionList().size(); i++) {
                        if (item.getData().getOptionList().get(i).getIsRightAnswer() == 1) {
                            refer_to_the_answer = refer_to_the_answer + mSerialNumber[i];
                        }
                    }
                    more_answer.setText(item.getData().getSelectedResult());
                    item.getData().setRefer_to_the_answer(refer_to_the_answer);
                    more_correct_answer.setText(item.getData().getRefer_to_the_answer());
                    // Selection state 1 means at least one tap has happened. Both strings follow
                    // option order, so tapping D then A still yields "AD" and matches.
                    if (item.getData().getSelection_state() == 1) {
//                        判断多选的对错
                        if (item.getData().getRefer_to_the_answer().equals(item.getData().getSelectedResult())) {
                            more_answer.setTextColor(mContext.getResources().getColor(R.color.blue));
                            changeAnswerDwRight(more_answer, true);
                            item.getData().setTheAnswerState(1);
                        } else {
                            more_answer.setTextColor(mContext.getResources().getColor(R.color.red_ff4500));
                            changeAnswerDwRight(more_answer, false);
                            item.getData().setTheAnswerState(2);
                        }
                    }
                    if (!item.getData().isShowAnalysis()) {
//                    多选-解析状态控制
                        check_the_parsing.setVisibility(View.VISIBLE);
                        more_the_analysis_of.setVisibility(View.GONE);
                    } else {
                        more_the_analysis_of.setVisibility(View.VISIBLE);
                        check_the_parsing.setVisibility(View.GONE);
                    }
                    // Unlike single choice, status here only draws the row; correctness comes from
                    // the string comparison above.
                    switch (more_questionOptionListBean.getStatusValue()) {
                        case 0:
                            more_topic_selection.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                            the_order.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                            the_whole_article.setBackgroundResource(R.drawable.grey_circle);
                            more_selected.setVisibility(View.INVISIBLE);
                            break;
                        case 1:
                            more_topic_selection.setTextColor(mContext.getResources().getColor(R.color.blue));
                            the_order.setTextColor(mContext.getResources().getColor(R.color.blue));
                            the_whole_article.setBackgroundResource(R.drawable.asingleframe);
                            more_selected.setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }
                    // Toggles the tapped row, then rebuilds the selected letters and answer list
                    // from all rows in option order. Clearing every row leaves an empty result and
                    // an empty list, which then fails the comparison unless no option is marked
                    // right.
                    the_whole_article.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (check_the_parsing.getVisibility() == View.VISIBLE) {
                                if (more_questionOptionListBean.getStatusValue() == 0) {
                                    more_questionOptionListBean.setStatusValue(1);
                                } else {
                                    more_questionOptionListBean.setStatusValue(0);
                                }
                                List<AnswerBean> multiselectAnswers = new ArrayList<>();
                                item.getData().setSelectedResult("");
                                for (int i = 0; i < item.getData().getOptionList().size(); i++) {
                                    if (item.getData().getOptionList().get(i).getStatusValue() == 1) {
                                        item.getData().setSelectedResult(item.getData().getSelectedResult() + mSerialNumber[i]);
                                        AnswerBean acceptableUnacceptableAnswers = new AnswerBean();
                                        acceptableUnacceptableAnswers.setId(item.getData().getOptionList().get(i).getOptionId());
                                        acceptableUnacceptableAnswers.setContent(item.getData().getOptionList().get(i).getContent());
                                        multiselectAnswers.add(acceptableUnacceptableAnswers);
                                    }
                                }
                                item.getData().setAnswer(multiselectAnswers);
                                item.getData().setSelection_state(1);
                                item.getData().setShowAnalysis(false);
                                more_answer_list.setLayoutManager(new LinearLayoutManager(getContext()));
                                notifyDataSetChanged();
                            }
                        }
                    });
                    // As in single choice: opens the analysis, sets next from the answer state and
                    // posts the answer unless it is accepted.
                    check_the_parsing.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            item.getData().setShowAnalysis(true);
                            more_answer_list.setLayoutManager(new LinearLayoutManager(getContext()));
                            notifyDataSetChanged();
                            if (item.getData().getTheAnswerState() == 0) {
                                changeAnswerDwRight(more_answer, false);
                            }
                            // 答对才能进入下一题
                            setNextQuestionEnable(item.getData().getTheAnswerState() == 1);
                            userWrongQuestion(item.getData());
                        }
                    });
                }
            };
            moreAdapter.addData(item.getData().getOptionList());
            moreAdapter.setOnItemClickListener(this);
            more_answer_list.setAdapter(moreAdapter);
        }

        //填空
        private void fillInTheBlanks(BaseViewHolder helper, MyMultipleItem<MicroPricticeQuestionsBean> item) {
            // A one-element array so the row binders and listeners created in this bind can share
            // and change it: 0 after binding, 2 once anything is typed in this page's blanks, back
            // to 0 when the check button is pressed. Each page bind starts a fresh array at 0.
            final int[] choose = {0};
//            题干内容
            WebView empty_topic_of_dry = (WebView) helper.getView(R.id.empty_topic_of_dry);
            TextView empty_correct_answer = (TextView) helper.getView(R.id.empty_correct_answer);
            RecyclerView empty_answer_list = (RecyclerView) helper.getView(R.id.empty_answer_list);
            TextView empty_answer = (TextView) helper.getView(R.id.empty_answer);
            jsSupport(empty_topic_of_dry, item.getData().getContent());
//           解析布局
            LinearLayout the_analysis_of = (LinearLayout) helper.getView(R.id.empty_the_analysis_of);
//            查看解析按钮
            TextView check_the_parsing = (TextView) helper.getView(R.id.check_the_parsing);
//            选项
            empty_answer_list.setLayoutManager(new LinearLayoutManager(getContext()));
//            解析的内容
            TextView parsing = (TextView) helper.getView(R.id.parsing);
            parsing.setText(Html.fromHtml(item.getData().getParsing().toString().trim()));
            // Binds one blank row; the outer topic_selection field ends up holding the EditText of
            // the last row bound.
            moreAdapter = new BaseQuickAdapter<MicroPricticeQuestionsBean.OptionListBean, BaseViewHolder>(R.layout.fill_in_the_empty_layout) {
                @Override
                protected void convert(BaseViewHolder qbaseViewHolder, MicroPricticeQuestionsBean.OptionListBean questionOptionListBean) {
                    TextView the_order = (TextView) qbaseViewHolder.getView(R.id.the_order);
                    topic_selection = (EditText) qbaseViewHolder.getView(R.id.topic_selection);
                    empty_answer.setText("");
                    // Unless typing is in progress, any blank with text marks the question
                    // submitted. The check below reads that shared state, so once one blank has
                    // text, every later row also shows the analysis and locks its field.
                    // getFillInTheBlanks() must not be null.
                    if (choose[0] != 2 && questionOptionListBean.getFillInTheBlanks().length() >= 1) {
                        item.getData().setSelection_state(1);
                    } else {
                        check_the_parsing.setVisibility(View.VISIBLE);
                        topic_selection.setFocusable(true);
                        the_analysis_of.setVisibility(View.GONE);
                    }
                    if (item.getData().getSelection_state() == 1) {
                        the_analysis_of.setVisibility(View.VISIBLE);
                        check_the_parsing.setVisibility(View.GONE);
                        topic_selection.setFocusable(false);
//                        正确答案
                        empty_correct_answer.setText(item.getData().getRefer_to_the_answer());
                        // Both strings use the numbered prefixes: blanks whose answers are "cat"
                        // and "dog" give "(1) . cat(2) . dog", and typing both matches; leaving
                        // the second empty gives "(1) . cat", which does not.
                        if (item.getData().getSelectedResult().equals(item.getData().getRefer_to_the_answer())) {
                            empty_answer.setTextColor(mContext.getResources().getColor(R.color.blue));
                            empty_answer.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.right_icon, 0, 0, 0);
                            item.getData().setTheAnswerState(1);
                        } else {
                            empty_answer.setTextColor(mContext.getResources().getColor(R.color.red_ff4500));
                            empty_answer.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.error_icon, 0, 0, 0);
                            item.getData().setTheAnswerState(2);
                        }
                    }
                    the_order.setText(mTheSerialNumber[CastHelperKt.toViewHolder(qbaseViewHolder).getBindingAdapterPosition()]);
                    // Without this, setText below would fire the watcher from this field's
                    // previous binding, writing the text into that binding's option and setting
                    // its choose flag to 2.
                    removeAllTextChangedListener(topic_selection);
                    topic_selection.setText(questionOptionListBean.getFillInTheBlanks());
                    // The field locks once the combined typed text is longer than one character,
                    // so a single-character total still leaves it focusable.
                    if (item.getData().getDetermineTheResults().length() > 1) {
                        topic_selection.setFocusable(false);
                        Log.e("多少", item.getData().getSelectedResult());
                    } else {
                        topic_selection.setFocusable(true);
                    }
                    // Earlier watchers are removed before setText above, so only this bind's watcher stays.
                    topic_selection.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // Stores the trimmed text twice, raw for the combined text and
                            // prefixed for display, so "dog" in the second blank becomes "(2) .
                            // dog".
                            questionOptionListBean.setFillInTheBlanks(editable.toString().trim());
                            questionOptionListBean.setFillInTheBlanks_Show(mTheSerialNumber[CastHelperKt.toViewHolder(qbaseViewHolder).getBindingAdapterPosition()] + editable.toString().trim());
                            choose[0] = 2;
                            List<AnswerBean> acceptableUnacceptableAnswerGradeList = new ArrayList<>();
                            String result = "";
                            String result_Determine = "";
                            String refer_to_the_answer = "";
                            // Walks all blanks: the reference takes every option's content, while
                            // the typed result takes only blanks whose display string is set. Each
                            // answer entry carries the option's id and its own content, one per
                            // blank.
                            for (int i = 0; i < item.getData().getOptionList().size(); i++) {
                                refer_to_the_answer += (mTheSerialNumber[i] + item.getData().getOptionList().get(i).getContent());
                                if (item.getData().getOptionList().get(i).getFillInTheBlanks_Show() != null && item.getData().getOptionList().get(i).getFillInTheBlanks_Show() != "") {
                                    result = result + item.getData().getOptionList().get(i).getFillInTheBlanks_Show();
                                    result_Determine = result_Determine + item.getData().getOptionList().get(i).getFillInTheBlanks();
                                }
                                AnswerBean acceptableUnacceptableAnswerGrade = new AnswerBean();
                                acceptableUnacceptableAnswerGrade.setId(item.getData().getOptionList().get(i).getOptionId());
                                acceptableUnacceptableAnswerGrade.setContent(item.getData().getOptionList().get(i).getContent());
                                acceptableUnacceptableAnswerGradeList.add(acceptableUnacceptableAnswerGrade);
                            }
                            item.getData().setAnswer(acceptableUnacceptableAnswerGradeList);
                            item.getData().setSelectedResult(result);
                            item.getData().setDetermineTheResults(result_Determine);
                            item.getData().setRefer_to_the_answer(refer_to_the_answer);
                            // No typed text at all is state 0; otherwise state 1 needs the
                            // prefixed typed string to equal the prefixed reference exactly, else
                            // state 2.
                            if (TextUtils.isEmpty(result_Determine)) {
                                item.getData().setTheAnswerState(0);
                            } else {
                                if (TextUtils.equals(item.getData().getSelectedResult(), item.getData().getRefer_to_the_answer())) {
                                    item.getData().setTheAnswerState(1);
                                } else {
                                    item.getData().setTheAnswerState(2);
                                }
                            }
                        }
                    });
                }
            };
            // Rebinds every page so the non-empty blank check above marks this question submitted;
            // with nothing typed it also shows the "请先答题" toast. Enabling next and posting the
            // answer are left to the bottom buttons.
            check_the_parsing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    choose[0] = 0;
                    madapter.notifyDataSetChanged();
                    if (item.getData().getSelectedResult().length() < 1) {
                        ToastUtil.show("请先答题");
                    }
                }
            });
            moreAdapter.addData(item.getData().getOptionList());
            moreAdapter.setOnItemClickListener(this);
            empty_answer_list.setAdapter(moreAdapter);
        }

        //简答
        private void shortAnswer(BaseViewHolder helper, MyMultipleItem<MicroPricticeQuestionsBean> item) {
//            题干
            WebView short_answer_topic_of_dry = (WebView) helper.getView(R.id.short_answer_topic_of_dry);
//			正确答案
            TextView short_answer_correct_answer = (TextView) helper.getView(R.id.short_answer_correct_answer);
//			我的答案
            TextView short_answer_answer = (TextView) helper.getView(R.id.short_answer_answer);
//			解析父布局
            LinearLayout the_analysis_of = (LinearLayout) helper.getView(R.id.the_analysis_of);
//			解析内容
            TextView parsing = (TextView) helper.getView(R.id.parsing);
            jsSupport(short_answer_topic_of_dry, item.getData().getContent());
            // The reference answer is the first option's content, so a short-answer question needs
            // at least one option.
            short_answer_correct_answer.setText(Html.fromHtml(item.getData().getOptionList().get(0).getContent().trim()));
            parsing.setText(Html.fromHtml(item.getData().getParsing().toString().trim()));
//            简答-每次进来需要初始化的东西
            short_answer_editText = (EditText) helper.findView(R.id.short_answer_editText);
            // Watchers are removed before setText so restoring this page's text cannot fire a
            // watcher bound to another question.
            removeAllTextChangedListener(short_answer_editText);
            short_answer_editText.setText(item.getData().getSelectedResult());
            TextView short_answer_check_the_parsing = (TextView) helper.getView(R.id.check_the_parsing);
            // An empty answer keeps the page editable with state 0; any saved text locks the
            // field, opens the analysis and counts as accepted (state 1). Short answers are not
            // compared with the reference.
            if (item.getData().getSelectedResult().equals("")) {
                the_analysis_of.setVisibility(View.GONE);
                short_answer_editText.setEnabled(true);
                short_answer_check_the_parsing.setVisibility(View.VISIBLE);
                item.getData().setTheAnswerState(0);
            } else {
                short_answer_answer.setText(item.getData().getSelectedResult());
                short_answer_editText.setText(item.getData().getSelectedResult());
                the_analysis_of.setVisibility(View.VISIBLE);
                short_answer_editText.setEnabled(false);
                item.getData().setTheAnswerState(1);
                short_answer_check_the_parsing.setVisibility(View.GONE);
            }
            // With text present, rebinding every page takes this page into the locked branch
            // above; with none it stops at the toast.
            short_answer_check_the_parsing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.getData().getSelectedResult().length() < 1) {
                        ToastUtil.show("请先答题");
                        return;
                    }
                    madapter.notifyDataSetChanged();
                }
            });
            // Each edit saves the raw, untrimmed text and a single answer entry carrying the first
            // option's id and content. Any character, even a space, sets state 1, so next can
            // advance without opening the analysis.
            short_answer_editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    item.getData().setSelectedResult(editable.toString());
                    AnswerBean acceptableUnacceptableAnswers = new AnswerBean();
                    acceptableUnacceptableAnswers.setId(item.getData().getOptionList().get(0).getOptionId());
                    acceptableUnacceptableAnswers.setContent(item.getData().getOptionList().get(0).getContent());
                    List<AnswerBean> answers = new ArrayList<>();
                    answers.add(acceptableUnacceptableAnswers);
                    item.getData().setAnswer(answers);
                    if (editable.toString().length() == 0) {
                        item.getData().setTheAnswerState(0);
                    } else {
                        item.getData().setTheAnswerState(1);
                    }
                }
            });
        }

        /**
         * Empty; set as the option adapters' item click listener, while row taps are handled by
         * each row's own listener.
         */
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

        }
    }
}
