/*
 * Lets the user pick one question bank from a paged list filtered by the difficultyInfo extra,
 * then returns that bank and its per-type question info as the activity result. Pull-to-refresh
 * resets mPage to 1 and load-more advances it; both go through getExamPaperQuestionLibList, which
 * replaces or appends rows in QuestionBankAdapter. Tapping a row's select view calls
 * getQuestionInfoList, and only a 200 response moves the highlight, builds the result Intent and
 * finishes. The adapter's mId decides which bank is drawn as chosen and starts from the id extra.
 */
package com.talviria.qadx.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseActivity;
import com.talviria.qadx.model.QuestionInfo;
import com.talviria.qadx.model.QuestionInfoBean;
import com.talviria.qadx.modelkt.ChoiceQuestionBase;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.util.CastHelperKt;
import com.talviria.qadx.util.DisplayUtil;
import com.talviria.qadx.util.JsonUtil;
import com.talviria.qadx.util.Tips;
import com.talviria.qadx.util.ViewHelperKt;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectQuestionBankActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    /**
     * Rows requested per page.
     */
    private static final int PAGE_SIZE = 20;

    private SmartRefreshLayout mRefreshLayout;
    private QuestionBankAdapter mBankAdapter;
    /**
     * 1-based number of the last requested page. It is rolled back when a later page comes back
     * empty or fails, so the next load-more asks for the same page again.
     */
    private int mPage;
    /**
     * Reused by every list request and cleared first, so no key from an earlier call carries over.
     */
    private final Map<String, Object> params = new HashMap<>();
    private String mDifficultyInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDifficultyInfo = getIntent().getStringExtra("difficultyInfo");
        // mRefreshLayout is assigned only in initViews, so this call relies on initViews having
        // run inside super.onCreate. autoRefresh shows the refresh header and fires onRefresh,
        // which loads page 1.
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected void initViews() {
        mRefreshLayout = findViewById(R.id.refresh_layout);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more stays off while the rows don't fill the screen, so a short first page cannot
        // trigger a request for page 2.
        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBankAdapter = new QuestionBankAdapter(R.layout.item_list_question_bank);
        mBankAdapter.setEmptyView(ViewHelperKt.emptyView(getContext()));
        // Preselected bank id from the caller, or -1 when the extra is absent. convert compares
        // each row's id with it.
        mBankAdapter.setId(getIntent().getIntExtra("id", -1));
        recyclerView.setAdapter(mBankAdapter);
        recyclerView.addItemDecoration(ViewHelperKt.spaceItemDecoration(getContext(), DisplayUtil.dip2px(16.0F)));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request so the callback can tell page 1 from later
        // pages. The callback undoes this on an empty page or a failure.
        mPage++;
        getExamPaperQuestionLibList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPage = 1;
        getExamPaperQuestionLibList();
    }

    private void getExamPaperQuestionLibList() {
        params.clear();
        params.put("difficultyInfo", mDifficultyInfo);
        params.put("pageNo", mPage);
        params.put("pageSize", PAGE_SIZE);
        // state is fixed at 1 and cateIds at an empty string for every request.
        params.put("state", 1);
        params.put("cateIds", "");
        addDisposable(RetrofitService.getNetService().GetTheListOfQuestionBanks(JsonUtil.getRequestBody(params))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            // Both spinners are closed before the status is checked, so they stop on every status
            // code and not only on success.
            if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
                mRefreshLayout.finishRefresh();
            }
            if (mRefreshLayout != null && mRefreshLayout.isLoading()) {
                // The load-more footer closes after a 1000 ms delay.
                mRefreshLayout.finishLoadMore(1000);
            }
            switch (response.getStatusCode()) {
                case 200:
                    // Page 1 replaces the list and later pages append. For example, load-more from
                    // page 2 asks for page 3, and if that returns no rows mPage goes back to 2.
                    if (mPage == 1) {
                        mBankAdapter.setList(response.getData().getList());
                    } else {
                        List<ChoiceQuestionBase.ListBase> list = response.getData().getList();
                        if (list.size() > 0) {
                            mBankAdapter.addData(list);
                        } else {
                            mPage--;
                        }
                    }
                    break;
                // A 203 status changes neither the list nor the page, and shows no message.
                case 203:
                    break;
                default:
                    // Page 1 is not rolled back, since refresh sets it to 1 anyway.
                    if (mPage > 1) {
                        mPage--;
                    }
                    showBindToast(response.getErrorInfo());
                    break;
            }
        }, throwable -> {
            throwable.printStackTrace();
            // This is the same rollback as for an error status, so a failed load-more can be
            // retried with the same page number.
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
     * One listener is shared by every row's select view. The row's bank and adapter position come
     * from the tags set in convert.
     */
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ChoiceQuestionBase.ListBase questionBank = (ChoiceQuestionBase.ListBase) v.getTag(R.id.tag_data);
            int pos = (int) v.getTag(R.id.tag_pos);
            // The previous position is captured before the request so both the old and the new
            // highlighted rows can be redrawn on success.
            int preSelectPos = mBankAdapter.getSelectPos();
            getQuestionInfoList(questionBank, pos, preSelectPos);
        }
    };

    private void getQuestionInfoList(ChoiceQuestionBase.ListBase questionBank, int pos, int preSelectPos) {
        showProgressDialog("请稍等...");
        // Fetches the chosen bank's question info at the current difficulty. The selection changes
        // only if this request succeeds.
        addDisposable(RetrofitService.getNetService().getQuestionInfoList(questionBank.getId(), mDifficultyInfo)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            hideProgressDialog();
            switch (response.getStatusCode()) {
                case 200:
                    // mId is updated before the notify calls so convert restyles the new row as
                    // selected and the old row as unselected.
                    mBankAdapter.setId(questionBank.getId());
                    mBankAdapter.setSelectPos(pos);
                    mBankAdapter.notifyItemChanged(pos);
                    mBankAdapter.notifyItemChanged(preSelectPos);

                    QuestionInfo data = response.getData();
                    List<QuestionInfoBean> questionInfoBeans = new ArrayList<>();
                    // Each of the six groups gets a display name and a type code from 1 to 6, in
                    // fixed order. The list passed back keeps that order.
                    QuestionInfoBean questionInfoBean1 = data.get单选题();
                    questionInfoBean1.setTypeName("单选");
                    questionInfoBean1.setType(1);
                    questionInfoBeans.add(questionInfoBean1);

                    QuestionInfoBean questionInfoBean2 = data.get多选题();
                    questionInfoBean2.setTypeName("多选");
                    questionInfoBean2.setType(2);
                    questionInfoBeans.add(questionInfoBean2);

                    QuestionInfoBean questionInfoBean3 = data.get判断题();
                    questionInfoBean3.setTypeName("判断");
                    questionInfoBean3.setType(3);
                    questionInfoBeans.add(questionInfoBean3);

                    QuestionInfoBean questionInfoBean4 = data.get填空题();
                    questionInfoBean4.setTypeName("填空");
                    questionInfoBean4.setType(4);
                    questionInfoBeans.add(questionInfoBean4);

                    QuestionInfoBean questionInfoBean5 = data.get简答题();
                    questionInfoBean5.setTypeName("简答");
                    questionInfoBean5.setType(5);
                    questionInfoBeans.add(questionInfoBean5);

                    QuestionInfoBean questionInfoBean6 = data.get案例题();
                    questionInfoBean6.setTypeName("案例");
                    questionInfoBean6.setType(6);
                    questionInfoBeans.add(questionInfoBean6);

                    // The result carries the bank under "questionBank" and the groups under
                    // "questionInfoBeans", delivered to the caller with RESULT_OK.
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("questionBank", questionBank);
                    bundle.putParcelableArrayList("questionInfoBeans", new ArrayList<>(questionInfoBeans));
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                case 203:
                    break;
                default:
                    showBindToast(response.getErrorInfo());
                    break;
            }
        }, throwable -> {
            hideProgressDialog();
            throwable.printStackTrace();
            Tips.RequestError(getActivity());
        }));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_select_question_bank;
    }

    @Override
    protected int getTitleStringRes() {
        return R.string.select_question_bank;
    }

    private class QuestionBankAdapter extends BaseQuickAdapter<ChoiceQuestionBase.ListBase, BaseViewHolder> {

        /**
         * -1 means no bank is chosen yet.
         */
        private int mId = -1;
        /**
         * Position of the highlighted row. It stays -1 until a row matching mId is bound or a bank
         * is picked.
         */
        private int mSelectPos = -1;

        QuestionBankAdapter(int layoutResId) {
            super(layoutResId);
        }

        public int getId() {
            return mId;
        }

        public void setId(int id) {
            this.mId = id;
        }

        int getSelectPos() {
            return mSelectPos;
        }

        void setSelectPos(int selectPos) {
            this.mSelectPos = selectPos;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, ChoiceQuestionBase.ListBase questionBank) {
            baseViewHolder.setText(R.id.tv_name, questionBank.getName());
            TextView tvSelect = baseViewHolder.getView(R.id.tv_select);
            tvSelect.setTag(R.id.tag_data, questionBank);
            // This is the position at bind time, and mOnClickListener reads it back as the row to
            // highlight.
            tvSelect.setTag(R.id.tag_pos, CastHelperKt.toViewHolder(baseViewHolder).getBindingAdapterPosition());
            tvSelect.setOnClickListener(mOnClickListener);
            if (questionBank.getId() == getId()) {
                tvSelect.setText("已选");
                tvSelect.setTextColor(Color.parseColor("#FFFFFF"));
                tvSelect.setBackgroundResource(R.drawable.shape_blue_corners_18dp);
                // The chosen bank's position is recorded whenever its row is bound, so a bank
                // preselected through the id extra has a position before any tap.
                setSelectPos(CastHelperKt.toViewHolder(baseViewHolder).getBindingAdapterPosition());
            } else {
                tvSelect.setText("选择");
                tvSelect.setTextColor(Color.parseColor("#4C87FF"));
                tvSelect.setBackgroundResource(R.drawable.shape_border_blue_corners_18dp);
            }
        }
    }
}
