/*
 * Shows a paged list of exams of one type, with a skeleton placeholder, pull-to-refresh, load-more
 * and a confirmation dialog before an exam starts. The type is read in onCreate and given to the
 * adapter, which uses it for every row's layout and buttons. The first onResume asks for page 1
 * and shows the skeleton; every response or error ends the refresh or load-more and calls
 * hideSkeleton, which keeps the skeleton on screen for at least one second. A single click
 * listener starts an exam through toExam, or opens the result page as a native screen or a web
 * page. Either path sets mHasClickToNewPage, so the next onResume reloads page 1.
 */
package com.talviria.qadx.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseApplication;
import com.talviria.qadx.base.BaseFragmentExt;
import com.talviria.qadx.model.ExaminationListBean;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.skeleton.RecyclerViewSkeletonScreen;
import com.talviria.qadx.skeleton.Skeleton;
import com.talviria.qadx.ui.activity.topic.ResultsPageActivity;
import com.talviria.qadx.ui.activity.topic.TheTestActivity2;
import com.talviria.qadx.ui.view.PlayDialog;
import com.talviria.qadx.util.DisplayUtil;
import com.talviria.qadx.util.ToastUtil;
import com.talviria.qadx.util.ViewHelperKt;
import com.talviria.qadx.util.WebViewHelper;
import com.talviria.qadx.webview.MyWebViewActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ExaminationListFragment extends BaseFragmentExt implements OnRefreshLoadMoreListener {

    /**
     * Sent as the page size with every list request.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * One-based page number: set to 1 on refresh, incremented before a load-more and stepped back
     * when that load-more fails.
     */
    private int mPage;
    /**
     * The exam type sent to the server and used to pick row layouts; -1 when the argument is
     * missing.
     */
    private int mType;

    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private RecyclerViewSkeletonScreen mSkeletonScreen;
    /**
     * Time the skeleton appeared, in milliseconds; hideSkeleton measures the minimum display time
     * from it.
     */
    private long mSkeletonShowTime;
    private ExaminationListAdapter mAdapter;
    private PlayDialog mMyDialog;
    private TextView copy;
    private TextView again;
    /**
     * Set when a test or result page is opened; the next onResume clears it and reloads page 1, so
     * counts and scores changed there are shown.
     */
    private boolean mHasClickToNewPage = false;
    private boolean mIsFirstLoad = true;

    public ExaminationListFragment() {

    }

    public static ExaminationListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        ExaminationListFragment fragment = new ExaminationListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mType = mArguments.getInt("type", -1);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mIsFirstLoad) {
            mIsFirstLoad = false;
            // The response is delivered on the main thread, so it cannot be handled before
            // showSkeleton below has set mSkeletonScreen for hideSkeleton to remove.
            onRefresh(mRefreshLayout);

            showSkeleton();
        }
        if (mHasClickToNewPage){
            mHasClickToNewPage=false;
            // autoRefresh runs the refresh listener, which resets mPage to 1 and reloads.
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    protected void initViews(View rootView) {

        mRecyclerView = rootView.findViewById(R.id.recycler_view);
        mRefreshLayout = rootView.findViewById(R.id.refresh_layout);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more is not offered while the rows do not fill the screen.
        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new ExaminationListAdapter(mType);
        mAdapter.setEmptyView(ViewHelperKt.emptyView(rootView.getContext()));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(ViewHelperKt.spaceItemDecoration(requireContext(), DisplayUtil.dip2px(16.0F)));
         // The confirmation dialog is built once here, and every click reuses it.
         showWairmDialog();
    }

    /**
     * 显示骨架屏
     */
    private void showSkeleton() {
        // Pull-to-refresh stays off while the skeleton shows; hideSkeleton turns it back on only
        // when it actually removes the skeleton.
        mRefreshLayout.setEnableRefresh(false);
        mSkeletonScreen = Skeleton.bind(mRecyclerView)
                .adapter(mAdapter)
                .shimmer(true)
                .shimmerMode(0)
                .angle(15)
                .frozen(true)
                .duration(1000)
                .count(10)
                .load(R.layout.item_list_task_skeleton)
                .show();
        mSkeletonShowTime = System.currentTimeMillis();
    }

    /**
     * 隐藏骨架屏
     */
    private void hideSkeleton() {
        // A null screen means it is already hidden, so repeated calls do nothing.
        if (mSkeletonScreen != null) {
            long timeNow = System.currentTimeMillis();
            // The skeleton stays at least 1000 ms. Example: shown at t=0 and a response at t=300
            // gives dValue 700, so the timer calls hideSkeleton again at about t=1000. If that
            // call is still not past 1000 ms, it schedules another timer for the remaining time.
            if (timeNow - mSkeletonShowTime > 1000) {
                // 超过最小显示时间，直接关闭
                mRefreshLayout.setEnableRefresh(true);
                mSkeletonScreen.hide();
                mSkeletonScreen = null;
            } else {
                // 未超过最小显示时间，在差时时间后关闭
                long dValue = (mSkeletonShowTime + 1000 - timeNow);
                addDisposable(Observable.timer(dValue, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> hideSkeleton()));
            }
        }
    }

    /**
     * 获取考试列表
     */
    @SuppressLint("CheckResult")
    private void getExaminationList() {
        addDisposable(RetrofitService.getNetService()
                .getExaminationList(mPage, PAGE_SIZE, mType, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Page 1 replaces the whole list, but a non-200 response keeps the previous
                    // rows.
                    if (mPage == 1) {
                        mRefreshLayout.finishRefresh();
                        if (response.getStatusCode() == 200) {
                            mAdapter.setList(response.getData().getList());
                        }
                    } else {
                        // Ends the load-more indicator after a 1000 ms delay.
                        mRefreshLayout.finishLoadMore(1000);
                        if (response.getStatusCode() == 200) {
                            mAdapter.addData(response.getData().getList());
                        } else {
                            // Steps the page back, so the next load-more asks for the same page
                            // again; page 1 needs no rollback because refresh sets it anyway.
                            mPage--;
                        }
                    }
                    // Called on both success and error paths, so the skeleton never stays after
                    // the first response.
                    hideSkeleton();
                }, throwable -> {
                    throwable.printStackTrace();
                    if (mPage == 1) {
                        mRefreshLayout.finishRefresh();
                    } else {
                        mPage--;
                        mRefreshLayout.finishLoadMore(1000);
                    }
                    hideSkeleton();
                }));
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_examination_list;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mPage++;
        getExaminationList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPage = 1;
        getExaminationList();
    }

    // 点击事件
    private final View.OnClickListener mOnClickListener = v -> {
        // Start and retake buttons share this path; the bean comes from the tag set in convert.
        if (v.getId() == R.id.tv_btn_card_view || v.getId() == R.id.tv_re_examination) {
            ExaminationListBean bean = (ExaminationListBean) v.getTag();
            if (bean == null) {
                return;
            }
            // A total count of 0 or less means unlimited attempts, so the exam opens without the
            // dialog.
            if (bean.getExamTotalCount() > 0) {

                // With makeups, the exam is blocked only when regular and makeup attempts are both
                // used up. Example: total 3, taken 3, makeups 2, used 1 lets it go on. Without
                // makeups it is blocked once taken reaches total.
                if (bean.getTotalMakeupTime() > 0) {
                    if (bean.getExamCount() >= bean.getExamTotalCount() && bean.getUsedMakeupTime() >= bean.getTotalMakeupTime()) {
                        ToastUtil.show("您的考试次数已用完，暂时无法进行考试");
                        return;
                    }
                } else if (bean.getExamCount() >= bean.getExamTotalCount()) {
                    ToastUtil.show("您的考试次数已用完，暂时无法进行考试");
                    return;
                }

                String respTwo="";
                if (bean.getTotalMakeupTime() > 0) {
                    respTwo = "参与次数用尽后可补考" + bean.getTotalMakeupTime() + "次，您已补考" + bean.getUsedMakeupTime() + "次。";
                }
                String resp = "当前考试仅允许参与" + bean.getExamTotalCount() + "次，您已参加" + bean.getExamCount() + "次。" + respTwo + "您确认参加考试吗？";
                // Writes the message into the shared dialog before showing it.
                copy.setText(resp);
                mMyDialog.show();
                // The listener is replaced on each click, so confirming starts the exam for the
                // row clicked last.
                again.setOnClickListener(view -> {
                    toExam(bean);
                    mMyDialog.dismiss();
                });

            } else {
                toExam(bean);
            }


        } else if (v.getId() == R.id.tv_view_achievement) {

            ExaminationListBean bean = (ExaminationListBean) v.getTag();
            if (bean == null) {
                return;
            }

            try {
                // The token is URL-encoded; if encoding fails, the catch below only logs and
                // nothing is opened.
                String token = URLEncoder.encode(BaseApplication.getContext().getToken(), "UTF-8");


                String url = WebViewHelper.getBaseUrl() + "exam/examResult?sourceId=" + bean.getExamId() + "&resultType=1&fromType=1&token=" + token;
                // 日志中不输出 token
                Log.e("MyWebViewActivity", "url: " + url.replace("token=" + token, "token=***"));

                // A stored value of 2 opens the native result screen with the exam id; any other
                // value, including the default 0, opens the web result page from url.
                SharedPreferences preferences = v.getContext().getSharedPreferences("tryToSwitch", Context.MODE_PRIVATE);
                int tryToSwitch = preferences.getInt("tryToSwitch", 0);
                if (tryToSwitch==2){
                    Intent intent=new Intent(getActivity(), ResultsPageActivity.class);
                    intent.putExtra("sourceId",bean.getExamId()+"");
                    startActivity(intent);
                }else {
                    MyWebViewActivity.actionStart(v.getContext(), url, "", 1);
                }
                // Set in both branches, so returning from either screen triggers a reload in
                // onResume.
                mHasClickToNewPage = true;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }


        }
    };

    private void toExam(ExaminationListBean bean) {
        try {
            String token = URLEncoder.encode(BaseApplication.getContext().getToken(), "UTF-8");

            // Both parameters are sent empty: in the URL and, for relationshipId, as an extra.
            String relationshipId = "";

            String actionType = "";
            String url = WebViewHelper.getBaseUrl() + "exam/examQuestionNew?sourceId=" + bean.getExamId() + "&sourceType=1&fromType=1&token=" + token + "&relationshipId=" + relationshipId + "&actionType=" + actionType;
            // 日志中不输出 token
            Log.e("MyWebViewActivity", "url: " + url.replace("token=" + token, "token=***"));
            // The test screen gets the exam id, relationshipId and the full URL with the encoded
            // token.
            Intent intent = new Intent(getActivity(), TheTestActivity2.class);
            intent.putExtra("examId",bean.getExamId()+"");
            intent.putExtra("relationshipId",relationshipId);
            intent.putExtra("url",url);
            startActivity(intent);

            mHasClickToNewPage = true;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the dialog and keeps copy and again for the click listener; cancel and their_papers
     * only close it.
     */
    private void showWairmDialog() {
        View dialogView = View.inflate(getContext(), R.layout.warm_prompt, null);
        mMyDialog = new PlayDialog(getContext(), 1000, 0, dialogView, R.style.dialog);
        copy = dialogView.findViewById(R.id.copy);
        again = dialogView.findViewById(R.id.again);
        TextView their_papers = dialogView.findViewById(R.id.their_papers);
        View  cancel = dialogView.findViewById(R.id.cancel);
        cancel.setOnClickListener(view -> {
            mMyDialog.dismiss();
        });
        their_papers.setOnClickListener(view -> {
            mMyDialog.dismiss();
        });
    }


    /**
     * Every row of one adapter has the same item type, the fragment's type; types 0, 2 and 3 share
     * one layout and type 1 uses another.
     */
    private class ExaminationListAdapter extends BaseDelegateMultiAdapter<ExaminationListBean, BaseViewHolder> {

        private final int mType;

        ExaminationListAdapter(int type) {
            mType = type;
            setMultiTypeDelegate(new BaseMultiTypeDelegate<ExaminationListBean>() {
                @Override
                public int getItemType(@NotNull List<? extends ExaminationListBean> list, int i) {
                    return type;
                }
            });
            getMultiTypeDelegate().addItemType(0, R.layout.item_list_examination_type0);
            getMultiTypeDelegate().addItemType(1, R.layout.item_list_examination_type1);
            getMultiTypeDelegate().addItemType(2, R.layout.item_list_examination_type0);
            getMultiTypeDelegate().addItemType(3, R.layout.item_list_examination_type0);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void convert(@NotNull BaseViewHolder baseViewHolder, ExaminationListBean bean) {
            baseViewHolder.setText(R.id.tv_title, bean.getName())
                    .setText(R.id.tv_start_time, "开始时间：" + bean.getStartTime())
                    .setText(R.id.tv_end_time, "结束时间：" + bean.getEndTime());

            // Types 0, 2 and 3 use the single card button; type 1 uses the score and two buttons
            // below.
            if (mType == 0 || mType == 2 || mType == 3) {
                CardView btnCardView = (CardView) baseViewHolder.getView(R.id.btn_card_view);
                TextView mTvBtnCardView = (TextView) baseViewHolder.getView(R.id.tv_btn_card_view);

                // Only type 0 gets an enabled button with the shared listener and its bean as tag;
                // types 2 and 3 show a disabled grey button with no listener.
                if (mType == 0) {
                    btnCardView.setCardBackgroundColor(Color.parseColor("#1677FF"));
                    mTvBtnCardView.setText(R.string.start_examination);
                    mTvBtnCardView.setEnabled(true);
                    mTvBtnCardView.setOnClickListener(mOnClickListener);
                    mTvBtnCardView.setTag(bean);

                    // Shows the makeup label when limited regular attempts are used up and makeups
                    // remain. Example: total 2, taken 2, makeups 1, used 0 shows it.
                    if (bean.getExamTotalCount() > 0 && bean.getExamCount() >= bean.getExamTotalCount() && bean.getTotalMakeupTime() > 0 && bean.getUsedMakeupTime() < bean.getTotalMakeupTime()) {
                        mTvBtnCardView.setText("开始补考");
                    }

                } else if (mType == 2) {
                    btnCardView.setCardBackgroundColor(Color.parseColor("#CED0D3"));
                    mTvBtnCardView.setText(R.string.start_examination);
                    mTvBtnCardView.setEnabled(false);
                } else {
                    btnCardView.setCardBackgroundColor(Color.parseColor("#CED0D3"));
                    mTvBtnCardView.setText(R.string.examination_end);
                    mTvBtnCardView.setEnabled(false);
                }

            } else if (mType == 1) {
                // Both buttons carry the bean as tag, so the shared listener knows which exam was
                // clicked.
                baseViewHolder.setText(R.id.tv_achievement, "成绩：" + bean.getMaxScore());
                baseViewHolder.getView(R.id.tv_view_achievement).setOnClickListener(mOnClickListener);
                baseViewHolder.getView(R.id.tv_view_achievement).setTag(bean);
                baseViewHolder.getView(R.id.tv_re_examination).setOnClickListener(mOnClickListener);
                baseViewHolder.getView(R.id.tv_re_examination).setTag(bean);

                TextView tvBtn = baseViewHolder.getView(R.id.tv_re_examination);
                // Same makeup test as for type 0; otherwise the button reads as a retake.
                if (bean.getExamTotalCount() > 0 && bean.getExamCount() >= bean.getExamTotalCount() && bean.getTotalMakeupTime() > 0 && bean.getUsedMakeupTime() < bean.getTotalMakeupTime()) {
                    tvBtn.setText("开始补考");
                } else {
                    tvBtn.setText("重新考试");
                }
            }

        }


    }

}
