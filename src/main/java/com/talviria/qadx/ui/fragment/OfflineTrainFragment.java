/*
 * Lists offline training plans for the class in classid as a paged, refreshable list; tapping a
 * plan opens BelowForDetailsActivity with that record. Every onResume calls onRefresh, which
 * resets to page 1 and calls getData. onLoadMore advances pagenum only while it stays within
 * totalPage from the last response. getData replaces or appends adapter data, rolls pagenum back
 * on failure, and switches between the list and the empty layout. On the first resume a padded,
 * spaced skeleton covers the list, and hideSkeleton keeps it for at least one second before
 * restoring the plain list.
 */
package com.talviria.qadx.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseFragmentExt;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.skeleton.RecyclerViewSkeletonScreen;
import com.talviria.qadx.skeleton.Skeleton;
import com.talviria.qadx.ui.activity.BelowForDetailsActivity;
import com.talviria.qadx.ui.adapter.OfflineTrainAdapter;
import com.talviria.qadx.ui.view.decoration.MDividerItemDecoration;
import com.talviria.qadx.util.DisplayUtil;
import com.talviria.qadx.util.Tips;
import com.talviria.qadx.util.ViewHelperKt;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class OfflineTrainFragment extends BaseFragmentExt implements OnRefreshLoadMoreListener {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyc;
    /**
     * Public so the host can set it before the fragment resumes; each request sends it as the
     * class id, defaulting to 0.
     */
    public int classid = 0;
    private final OfflineTrainAdapter offlineTrainAdapter = new OfflineTrainAdapter(R.layout.item_offline_train);
    private static final int pagesize = 10;
    /**
     * totalPage starts at 1, so load-more is refused until a response reports the real page count.
     */
    private int pagenum = 1, totalPage = 1;
    private LinearLayoutCompat llEmpty;
    private boolean mFirstLoad = true;
    private RecyclerViewSkeletonScreen mSkeletonScreen;
    private long mSkeletonShowTime;
    private MDividerItemDecoration mItemDecoration;
    /**
     * 16 dp in pixels, used for both the skeleton padding and its item spacing.
     */
    private final int mPadding = DisplayUtil.dip2px(16);

    @Override
    protected int getLayout() {
        return R.layout.fragment_offline_train;
    }

    @Override
    protected void initViews(View view) {
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyc = view.findViewById(R.id.recyc);
        llEmpty = view.findViewById(R.id.ll_empty);

        // Load-more is not offered when the items do not fill the screen.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        recyc.setAdapter(offlineTrainAdapter);
        recyc.setLayoutManager(new LinearLayoutManager(getActivity()));
        offlineTrainAdapter.setOnItemClickListener((adapter, view1, position) -> {
            Intent intent = new Intent(getActivity(), BelowForDetailsActivity.class);
            intent.putExtra("data", offlineTrainAdapter.getItem(position));
            startActivity(intent);
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        if (mFirstLoad) {
            mFirstLoad = false;
            showSkeleton();
        }
        // Runs on every resume, not only the first, so returning from the detail screen reloads
        // page 1.
        onRefresh(refreshLayout);
    }

    public void getData() {
        addDisposable(RetrofitService.getNetService().stuOfflineClassPlanPage(classid, pagenum, pagesize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonResponse -> {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    if (commonResponse.getStatusCode() == 200) {
                        // Saved for onLoadMore's bound check.
                        totalPage =  commonResponse.getData().getPages();
                        if (pagenum == 1) {
                            offlineTrainAdapter.setList(commonResponse.getData().getRecords());
                        } else {
                            offlineTrainAdapter.addData(commonResponse.getData().getRecords());
                        }
                        isVisible(offlineTrainAdapter.getItemCount() > 0);
                    } else {
                        if (pagenum > 1) {
                            // Steps back so the next load-more retries the failed page; page 1 is
                            // never decremented.
                            pagenum--;
                        }
                        // A 203 status rolls back the same way but shows no toast.
                        if (commonResponse.getStatusCode() != 203) {
                            showBindToast(commonResponse.getErrorInfo());
                        }
                    }
                    hideSkeleton();
                }, throwable -> {
                    throwable.printStackTrace();
                    if (pagenum > 1) {
                        pagenum--;
                    }
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    Tips.RequestError(getActivity());
                    hideSkeleton();
                }));
    }

    private void isVisible(boolean hasItems) {
        // Switches views only while recyc's adapter is the OfflineTrainAdapter; otherwise both
        // views are left unchanged, and hideSkeleton repeats the call after the skeleton is
        // removed.
        if (recyc.getAdapter() instanceof OfflineTrainAdapter) {
            if (hasItems) {
                recyc.setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.GONE);
            } else {
                llEmpty.setVisibility(View.VISIBLE);
                recyc.setVisibility(View.GONE);
            }
        }
    }

    private void showSkeleton() {
        refreshLayout.setEnableRefresh(false);
        mSkeletonScreen = Skeleton.bind(recyc)
                .adapter(offlineTrainAdapter)
                .shimmer(true)
                .shimmerMode(0)
                .angle(15)
                .frozen(true)
                .duration(1000)
                .count(10)
                .load(R.layout.item_list_task_skeleton)
                .show();
        // Padding and spacing are added only while the skeleton is shown; hideSkeleton removes
        // both.
        ViewCompat.setPaddingRelative(recyc, mPadding, mPadding, mPadding, 0);
        mItemDecoration = ViewHelperKt.spaceItemDecoration(requireContext(),mPadding);
        recyc.addItemDecoration(mItemDecoration);
        mSkeletonShowTime = System.currentTimeMillis();
    }

    private void hideSkeleton() {
        if (mSkeletonScreen != null) {
            long currentTimeMillis = System.currentTimeMillis();
            // Same one-second minimum as in the news list: shown at t and answered at t+400 ms,
            // the timer waits 600 ms and then calls hideSkeleton again.
            if (currentTimeMillis - mSkeletonShowTime > 1000) {
                refreshLayout.setEnableRefresh(true);
                mSkeletonScreen.hide();
                mSkeletonScreen = null;
                ViewCompat.setPaddingRelative(recyc, 0, 0, 0, 0);
                recyc.removeItemDecoration(mItemDecoration);
                // Re-evaluates the empty state now that the real adapter is back in place.
                isVisible(offlineTrainAdapter.getItemCount() > 0);
            } else {
                addDisposable(Observable.timer(1000 + mSkeletonShowTime - currentTimeMillis, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> hideSkeleton()));
            }
        }
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // With totalPage 3 and pagenum 3, the check 4 > 3 stops the request and closes the footer
        // at once.
        if (pagenum + 1 > totalPage){
            refreshLayout.finishLoadMore();
            return;
        }
        pagenum++;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pagenum = 1;
        getData();
    }
}
