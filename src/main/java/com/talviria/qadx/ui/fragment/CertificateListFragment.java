/*
 * Shows a paged list of certificates for the `belong` value inside a pull-to-refresh layout, and
 * opens a detail screen or an image viewer when an item child is tapped. The first resume starts a
 * refresh and covers the list with a shimmer skeleton. Every network outcome (success, error
 * status or thrown failure) ends both spinners and asks to hide the skeleton. `pageNum` and
 * `totalPage` are shared by refresh, load-more and the response handler, which steps `pageNum`
 * back when a later page fails.
 */
package com.talviria.qadx.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseFragmentExt;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.skeleton.RecyclerViewSkeletonScreen;
import com.talviria.qadx.skeleton.Skeleton;
import com.talviria.qadx.ui.activity.CertificateDetailActivity2;
import com.talviria.qadx.ui.activity.personalInformation.PicturesShowMainActivity;
import com.talviria.qadx.ui.adapter.CertificateAdapter;
import com.talviria.qadx.util.Tips;
import com.talviria.qadx.util.ViewHelperKt;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class CertificateListFragment extends BaseFragmentExt implements OnRefreshLoadMoreListener {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private CertificateAdapter certificateAdapter;

    private boolean mFirstLoad = true;
    private RecyclerViewSkeletonScreen mSkeletonScreen;
    private long mSkeletonShowTime;

    /**
     * Also used as the number of placeholder rows the skeleton draws.
     */
    private static final int pageSize = 10;
    /**
     * One-based page index; refresh resets it to 1 and load-more advances it before requesting.
     */
    private int pageNum = 1;
    /**
     * Starts at 1, so a load-more before any response arrives just ends the spinner.
     */
    private int totalPage = 1;

    /**
     * Read into the adapter in initViews and sent with each request, so it must be set before the
     * views are built for both to agree.
     */
    public int belong = 0;

    @Override
    protected int getLayout() {
        return R.layout.fragment_train_task_list;
    }

    @Override
    protected void initViews(View contentView) {
        mUnbinder = ButterKnife.bind(this, contentView);
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(true);
        // Load-more does not fire while the list is shorter than the screen.
        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The cast assumes the parent gives the RecyclerView margin-capable layout params; only
        // the horizontal margins are cleared.
        ViewGroup.MarginLayoutParams layoutParams = ((ViewGroup.MarginLayoutParams) mRecyclerView.getLayoutParams());
        layoutParams.setMarginStart(0);
        layoutParams.setMarginEnd(0);
        mRecyclerView.setLayoutParams(layoutParams);
        certificateAdapter = new CertificateAdapter(R.layout.item_certificate);
        certificateAdapter.type = belong;
        mRecyclerView.setAdapter(certificateAdapter);
        certificateAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            // An `isNew` of 0 opens the detail screen keyed by the certificate user id; any other
            // value shows the single certificate image in a one-item list.
            if (certificateAdapter.getItem(position).getIsNew() == 0) {
                Intent intent = new Intent(getActivity(), CertificateDetailActivity2.class);
                intent.putExtra("data", certificateAdapter.getItem(position).getCertificateUserId());
                startActivity(intent);
            } else {
                ArrayList<String> list = new ArrayList<>();
                list.add(certificateAdapter.getItem(position).getCertificateImg());
                Intent intent = new Intent(getActivity(), PicturesShowMainActivity.class);
                intent.putStringArrayListExtra("img", list);
                intent.putExtra("code", 1);
                startActivity(intent);
            }
        });
        certificateAdapter.setEmptyView(ViewHelperKt.emptyView(contentView.getContext()));

    }

    @Override
    public void onResume() {
        super.onResume();
        if (mFirstLoad) {
            mFirstLoad = false;
            // The response is delivered on the main thread after onResume returns, so the skeleton
            // shown below already exists when the handler calls hideSkeleton.
            onRefresh(mRefreshLayout);
            showSkeleton();//显示骨架
        }
    }

    private void showSkeleton() {
        mRefreshLayout.setEnableRefresh(false);//隐藏过程不允许下拉刷新
        mSkeletonScreen = Skeleton.bind(mRecyclerView)
                .adapter(certificateAdapter)
                .shimmer(true)
                .shimmerMode(1)
                .angle(15)
                .frozen(true)
                .duration(1000)
                .count(pageSize)
                .load(R.layout.item_certificate_skeleton)
                .show();
        mSkeletonShowTime = System.currentTimeMillis();
    }

    private void hideSkeleton() {
        if (mSkeletonScreen != null) {//已显示骨架
            long delay = System.currentTimeMillis() - mSkeletonShowTime;
            // Example: a response 400 ms after showing schedules a 600 ms timer, then this method
            // runs again and hides once more than 1000 ms have passed.
            if (delay > 1000) {//显示至少超过1秒钟才隐藏
                mRefreshLayout.setEnableRefresh(true);//恢复下拉刷新功能
                mSkeletonScreen.hide();
                mSkeletonScreen = null;
            } else {//否则过会再隐藏，确保至少显示1秒钟
                // Re-enters this method instead of hiding directly, so a second call made while
                // the timer is pending only schedules another check.
                addDisposable(Observable.timer(1000 - delay, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> hideSkeleton()));
            }
        }
    }

    private void getCertificateList() {
        addDisposable(RetrofitService.getNetService().getCertificateList(belong, pageNum, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatusCode() == 200) {
                        // The server's page count bounds later load-more requests.
                        totalPage = response.getData().getPages();
                        // Page 1 replaces the whole list (refresh); later pages are appended.
                        if (pageNum == 1) {

                            certificateAdapter.setList(response.getData().getList());
                        } else {
                            certificateAdapter.addData(response.getData().getList());
                        }

                    } else {
                        // Undoes the increment from onLoadMore so the next load-more retries the
                        // same page.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        // Status 203 fails quietly; any other non-200 status shows the server's
                        // error text.
                        if (response.getStatusCode() != 203) {
                            showBindToast(response.getErrorInfo());
                        }
                    }
                    mRefreshLayout.finishLoadMore();
                    mRefreshLayout.finishRefresh();
                    hideSkeleton();
                }, throwable -> {
                    throwable.printStackTrace();
                    Tips.RequestError(getActivity());
                    // Same rollback as for an error status, so a failed page is requested again
                    // next time.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    mRefreshLayout.finishLoadMore();
                    mRefreshLayout.finishRefresh();
                    hideSkeleton();
                }));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: with pageNum 2 and totalPage 3, page 3 is requested; at pageNum 3 the spinner
        // is simply finished.
        if (pageNum < totalPage) {
            pageNum++;
            getCertificateList();
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // `totalPage` keeps its old value until the page-1 response replaces it.
        pageNum = 1;
        getCertificateList();
    }
}
