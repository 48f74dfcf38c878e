/*
 * Shows the recommended items of one training class, chosen by the public classid field, in a
 * pull-to-refresh list without load-more. Every resume refreshes the list. The first resume also
 * covers the list with a skeleton placeholder and a gray divider, and hideSkeleton removes both
 * after at least one second. Responses refill the list the adapter was built with, and isVisible
 * switches between the list and an empty layout according to the adapter's item count.
 */
package com.talviria.qadx.ui.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseFragmentExt;
import com.talviria.qadx.model.TrainAllBean;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.skeleton.RecyclerViewSkeletonScreen;
import com.talviria.qadx.skeleton.Skeleton;
import com.talviria.qadx.ui.adapter.TrainRecommendAdapter;
import com.talviria.qadx.ui.view.decoration.MColorDrawable;
import com.talviria.qadx.ui.view.decoration.MDividerItemDecoration;
import com.talviria.qadx.util.CompatHelper;
import com.talviria.qadx.util.Tips;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TrainRecommendListFragment extends BaseFragmentExt
        implements OnRefreshListener {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private TrainRecommendAdapter mRecommendAdapter;
    /**
     * Sent as the request parameter; it needs its value before the fragment resumes, because
     * onResume fires the first request, and otherwise 0 is requested.
     */
    public int classid;
    @BindView(R.id.ll_empty)
    LinearLayoutCompat llEmpty;
    /**
     * Handed to the adapter at construction; updateData changes this same list in place and then
     * notifies the adapter.
     */
    private List<TrainAllBean.RecommendListBean> list = new ArrayList<>();
    private RecyclerViewSkeletonScreen mSkeletonScreen;
    private long mSkeletonShowTime;
    private boolean mFirstLoad = true;
    /**
     * Built once in initViews and attached to the RecyclerView only while the skeleton is visible.
     */
    private MDividerItemDecoration mItemDecoration;

    @Override
    protected void initViews(@NonNull View rootView) {
        // Binding has to come before every use of the annotated views below.
        mUnbinder = ButterKnife.bind(this, rootView);
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecommendAdapter = new TrainRecommendAdapter(getActivity(), list);
        mRecyclerView.setAdapter(mRecommendAdapter);

        mItemDecoration = new MDividerItemDecoration(getContext());
        MColorDrawable drawable = new MColorDrawable(CompatHelper.getColor(R.color.gray_999999));
        // The 1x1 intrinsic size makes the divider a one-pixel gray line.
        drawable.setIntrinsicWidth(1)
                .setIntrinsicHeight(1);
        mItemDecoration.setDrawable(drawable);
        mItemDecoration.setShowLast(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mFirstLoad) {
            mFirstLoad = false;
            showSkeleton();
        }
        // Runs on every resume, not only the first, so the list reloads each time the fragment
        // comes back to the foreground.
        onRefresh(mRefreshLayout);
    }


    /**
     * Replaces the contents and then updates the empty state; an empty datas shows llEmpty instead
     * of the list.
     */
    private void updateData(List<TrainAllBean.RecommendListBean> datas) {
        list.clear();
        list.addAll(datas);
        mRecommendAdapter.notifyDataSetChanged();
        isVisible(mRecommendAdapter.getItemCount() > 0);
    }

    private void isVisible(boolean status) {
        // Nothing changes while another adapter is attached to the RecyclerView, which is why
        // hideSkeleton calls this again after removing the placeholder.
        if (mRecyclerView.getAdapter() instanceof TrainRecommendAdapter) {
            if (status) {
                mRecyclerView.setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.GONE);
            } else {
                llEmpty.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    private void showSkeleton() {
        // Refresh is disabled until hideSkeleton removes the placeholder.
        mRefreshLayout.setEnableRefresh(false);
        mSkeletonScreen = Skeleton.bind(mRecyclerView)
                .adapter(mRecommendAdapter)
                .shimmer(true)            //设置是否开启闪光效果
                .shimmerMode(0)    //设置闪光方向，顺时针还是逆时针
                .angle(15)                //设置闪光角度值
                .frozen(true)
                .duration(1000)           //设置闪光时长ms
                .count(10)
                .load(R.layout.item_list_curriculum_skeleton)
                .show();
        // The divider is drawn under the placeholder rows and removed again in hideSkeleton.
        mRecyclerView.addItemDecoration(mItemDecoration);
        mSkeletonShowTime = System.currentTimeMillis();
    }

    /**
     * Keeps the placeholder visible for more than one second in total: an earlier call reschedules
     * itself for the remainder, so a call 250 ms after showing waits 750 ms. Once the placeholder
     * is hidden, the divider goes away and the empty-state check runs against the real adapter.
     * Returns at once when no skeleton is showing.
     */
    private void hideSkeleton() {
        if (mSkeletonScreen == null) {
            return;
        }
        long actualShowTime = System.currentTimeMillis() - mSkeletonShowTime;
        if (actualShowTime > 1000L) {
            mRefreshLayout.setEnableRefresh(true);
            mSkeletonScreen.hide();
            mSkeletonScreen = null;
            mRecyclerView.removeItemDecoration(mItemDecoration);
            isVisible(mRecommendAdapter.getItemCount() > 0);
        } else {
            //间隔未超过 1s，延迟处理
            addDisposable(Observable.timer(1000L - actualShowTime, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> hideSkeleton()));
        }

    }

    private void getTrainDetailsList() {
        addDisposable(RetrofitService.getNetService()
                .getTrainDetailsList(classid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonResponse -> {
                    // Both indicators are stopped whatever the status, so the refresh header never
                    // stays spinning.
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                    if (commonResponse.getStatusCode() == 200) {

                        // The list is replaced only when the response's task list is non-empty,
                        // and then with the recommend list; otherwise the earlier items stay on
                        // screen.
                        if (commonResponse.getData().getTaskList() != null && commonResponse.getData().getTaskList().size() > 0) {

                            updateData(commonResponse.getData().getRecommendList());
                        }

                    } else if (commonResponse.getStatusCode() != 203) {
                        // Status 203 passes silently; any other non-200 status shows the server's
                        // error text.
                        showBindToast(commonResponse.getErrorInfo());
                    }
                    hideSkeleton();
                }, throwable -> {
                    throwable.printStackTrace();
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                    // A failed request shows a generic error tip and still releases the skeleton.
                    Tips.RequestError(getActivity());
                    hideSkeleton();
                }));
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getTrainDetailsList();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_train_recommend_list;
    }


}
