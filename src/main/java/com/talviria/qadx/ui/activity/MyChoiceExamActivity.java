/*
 * Lists the current user's choice exams as a paged, pull-to-refresh list and opens detail,
 * statistics or QR-code screens for a tapped exam. Pull-to-refresh and load-more both go through
 * getChoiceExamList, which asks the server for the page held in mPage and then either replaces or
 * extends the adapter's data. mPage is shared state: each trigger changes it before the request,
 * and the response handler steps it back when the request fails or brings nothing. Each row's
 * layout comes from the exam's status, and all its action buttons share one click listener that
 * reads the exam from the view tag.
 */
package com.talviria.qadx.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseActivity;
import com.talviria.qadx.model.ChoiceExam;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.util.DisplayUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class MyChoiceExamActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    /**
     * Sent as the page-size argument of each list request; mPage counts pages from 1.
     */
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.btn_create_choice_exam)
    AppCompatButton mBtnCreateChoiceExam;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private ChoiceExamAdapter mExamAdapter;

    /**
     * The page that the next or current request asks for; 1 means the list is being reloaded from
     * the start.
     */
    private int mPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs mRefreshLayout to be bound by the time super.onCreate returns; autoRefresh runs
        // the refresh animation and calls onRefresh, which loads page 1.
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected void initViews() {
        mUnbinder = ButterKnife.bind(this);
        mBtnCreateChoiceExam.setEnabled(true);

        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Keeps a first page too short to fill the screen from firing onLoadMore straight away.
        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mExamAdapter = new ChoiceExamAdapter();
        // The adapter shows this layout in place of the rows whenever its data is empty, including
        // after a page-1 response with no exams.
        View view = View.inflate(getContext(), R.layout.empty_layout, null);
        view.setVisibility(View.VISIBLE);
        mExamAdapter.setEmptyView(view);
        mRecyclerView.setAdapter(mExamAdapter);
        final int divider = DisplayUtil.dip2px(16);
        // Adds a gap of 16dp, converted to pixels, above every row except the first, so rows are
        // spaced without padding the top of the list.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (parent.getAdapter() == null) {
                    return;
                }
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.set(0, 0, 0, 0);
                } else {
                    outRect.set(0, divider, 0, 0);
                }
            }
        });
    }

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, MyChoiceExamActivity.class));
    }

    @Override
    protected int getTitleStringRes() {
        return R.string.my_choice_exam;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_choice_exam;
    }

    @OnClick(R.id.btn_create_choice_exam)
    public void onViewClicked() {
       CreateChoiceExamActivity.actionStart(getContext());
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Moves to the next page before the request; getChoiceExamList steps back if that page
        // fails or is empty.
        mPage++;
        getChoiceExamList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets to page 1 so the response replaces the whole list.
        mPage = 1;
        getChoiceExamList();
    }

    /**
     * Stops whichever indicator is running, then on status 200 replaces the list (page 1) or
     * appends to it (later pages); other statuses show the server's error text unless the status
     * is 203.
     */
    private void getChoiceExamList() {
        addDisposable(RetrofitService.getNetService()
                .getChoiceExamList(mPage, PAGE_SIZE, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
                        mRefreshLayout.finishRefresh();
                    }
                    if (mRefreshLayout != null && mRefreshLayout.isLoading()) {
                        // Holds the load-more footer for 1000 ms before closing it.
                        mRefreshLayout.finishLoadMore(1000);
                    }
                    // A failed later page is not kept: if mPage was raised from 2 to 3, it drops
                    // back to 2, so the next load-more asks for page 3 again.
                    if (response.getStatusCode() != 200 && mPage > 1) {
                        mPage--;
                    }
                    if (response.getStatusCode() == 200) {
                        if (mPage == 1) {
                            mExamAdapter.setList(response.getData().getList());
                        } else {
                            List<ChoiceExam> list = response.getData().getList();
                            if (list != null && list.size() > 0) {
                                mExamAdapter.addData(list);
                            } else {
                                // An empty later page means there is no more data; stepping back
                                // keeps mPage on the last page that had rows.
                                mPage--;
                            }
                        }
                    } else if (response.getStatusCode() != 203) {
                        // Status 203 fails without a toast; any other non-200 status shows its
                        // error text.
                        showBindToast(response.getErrorInfo());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    // A network or parse error undoes the page step from onLoadMore, as in the
                    // non-200 case; page 1 is never lowered.
                    if (mPage > 1) {
                        mPage--;
                    }
                    if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
                        mRefreshLayout.finishRefresh();
                    }
                    if (mRefreshLayout != null && mRefreshLayout.isLoading()) {
                        mRefreshLayout.finishLoadMore(1000);
                    }
                }));
    }

    /**
     * Chooses one of three row layouts by exam status and wires the buttons each layout has.
     */
    public class ChoiceExamAdapter extends BaseDelegateMultiAdapter<ChoiceExam, BaseViewHolder> {

        ChoiceExamAdapter() {
            super();
            setMultiTypeDelegate(new BaseMultiTypeDelegate<ChoiceExam>() {
                @Override
                public int getItemType(@NonNull List<? extends ChoiceExam> data, int position) {
                    ChoiceExam item = data.get(position);
                    if (item.getExamStatus() == 0) {
                        return 0;
                    } else if (item.getExamStatus() == 2 || item.getExamStatus() == 3) {
                        return 1;
                    } else if (item.getExamStatus() == 4) {
                        return 2;
                    }
                    return 0;
                }
            });
            // Type 0 uses the unpublished layout, type 1 the in-progress layout and type 2 the
            // finished layout.
            getMultiTypeDelegate().addItemType(0, R.layout.item_list_choice_exam_un_publish);
            getMultiTypeDelegate().addItemType(1, R.layout.item_list_choice_exam_going);
            getMultiTypeDelegate().addItemType(2, R.layout.item_list_choice_exam_finished);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, ChoiceExam item) {
            // All three layouts share these views; time shows as "start - end".
            helper.setText(R.id.tv_name, item.getExamName())
                    .setText(R.id.tv_state, item.getExamStatusName())
                    .setText(R.id.tv_time, item.getStartTime() + " - " + item.getEndTime())
                    .setText(R.id.tv_question_count, item.getQuestionCount() + "题目")
                    .setText(R.id.tv_total_score, "总分" + item.getTotalScore() + "分");
            // Each type wires only the buttons its layout has, tagging each with the row's exam so
            // the shared listener knows which exam was tapped.
            if (helper.getItemViewType() == 0) {
                View tvViewDetails = helper.getView(R.id.tv_view_details);
                tvViewDetails.setTag(item);
                tvViewDetails.setOnClickListener(mOnClickListener);
                View tvPublish = helper.getView(R.id.tv_publish);
                tvPublish.setTag(item);
                tvPublish.setOnClickListener(mOnClickListener);
            } else if (helper.getItemViewType() == 1) {
                View tvViewDetails = helper.getView(R.id.tv_view_details);
                tvViewDetails.setTag(item);
                tvViewDetails.setOnClickListener(mOnClickListener);
                View tvQRCode = helper.getView(R.id.tv_qr_code);
                tvQRCode.setTag(item);
                tvQRCode.setOnClickListener(mOnClickListener);
                View tvStatistics = helper.getView(R.id.tv_statistics);
                tvStatistics.setTag(item);
                tvStatistics.setOnClickListener(mOnClickListener);
            } else if (helper.getItemViewType() == 2) {
                View tvViewDetails = helper.getView(R.id.tv_view_details);
                tvViewDetails.setTag(item);
                tvViewDetails.setOnClickListener(mOnClickListener);
                View tvStatistics = helper.getView(R.id.tv_statistics);
                tvStatistics.setTag(item);
                tvStatistics.setOnClickListener(mOnClickListener);
            }
        }
    }

    /**
     * A field initializer, so it is already set when initViews builds the adapter and convert
     * hands it to row buttons.
     */
    private View.OnClickListener mOnClickListener = v -> {
        // Every case checks the tag for null before use.
        ChoiceExam tag = (ChoiceExam) v.getTag();
        switch (v.getId()) {
            case R.id.tv_view_details:
                if (tag != null) {
                    ViewExamDetailsActivity.actionStart(getContext(),
                            tag.getExamId(),
                            tag.getExamId());
                }
                break;
            case R.id.tv_statistics:
                if (tag != null) {
                    // The statistics screen receives the exam id under the "examId" extra.
                    Intent intent = new Intent(getContext(), StudyStatisticsActivity.class);
                    intent.putExtra("examId", tag.getExamId());
                    startActivity(intent);
                }
                break;
            case R.id.tv_qr_code:
                if (tag != null) {
                    // Reopens the publish-success screen for an exam already in progress, passing
                    // its id, name, time range and a final flag of 0.
                    ChoiceExamPublishSuccessActivity.actionStart(getContext(), tag.getExamId(),
                            tag.getExamName(), tag.getStartTime(), tag.getEndTime(), 0);
                }
                break;
        }
    };
}
