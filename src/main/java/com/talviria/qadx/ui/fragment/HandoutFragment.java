/*
 * Shows a list of handouts (讲义) for one class and opens a tapped item's file in PdfActivity. The
 * "data" argument picks the source. With 0, the server list is paged and supports pull-to-refresh
 * and load-more. With 1, it asks for the handouts linked to a student for a plan, in a single
 * page. Each onResume reloads page 1. A shimmer skeleton covers the first load and stays up at
 * least one second. After it is hidden, either the list or the empty view is shown, depending on
 * whether any items arrived.
 */
package com.talviria.qadx.ui.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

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
import com.talviria.qadx.ui.activity.PdfActivity;
import com.talviria.qadx.ui.adapter.HandoutAdapter;
import com.talviria.qadx.util.DisplayUtil;
import com.talviria.qadx.util.ImageLoaderKt;
import com.talviria.qadx.util.Tips;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class HandoutFragment extends BaseFragmentExt implements OnRefreshLoadMoreListener {
    RecyclerView recyc;

    LinearLayoutCompat linearLayoutCompat;

    SmartRefreshLayout refreshLayout;

    /**
     * One adapter is used for both list types and for the skeleton binding, so item counts always
     * refer to this instance.
     */
    private final HandoutAdapter offlineTrainAdapter = new HandoutAdapter(R.layout.item_handout);

    private int classid = 0;
    private final int pagesize = 10;
    /**
     * 1-based page index sent to the server; reset to 1 by onRefresh and advanced only by
     * onLoadMore.
     */
    private int pagenum = 1;
    /**
     * Page count from the last paged reply; it starts at 1, so load-more does nothing before the
     * first reply.
     */
    private int totalPage = 1;

    int type = 0;//0讲义分页列表 1学员相关讲义
    int planId;
    /**
     * Makes the skeleton show only on the first onResume; later resumes refresh without it.
     */
    private boolean mFirstLoad = true;

    private RecyclerViewSkeletonScreen mSkeletonScreen;
    /**
     * Start time of the skeleton, used by hideSkeleton to keep it visible for at least 1000 ms.
     */
    private long mSkeletonShowTime;

    @Override
    protected int getLayout() {
        return R.layout.fragment_offline_handout;
    }

    @Override
    protected void initViews(View rootView) {
        if (getArguments() != null) {
            type = getArguments().getInt("data", 0);
            classid = getArguments().getInt("id", 0);
            if(type==1){
                // planId is read only for the student list type; for type 0 it stays 0 and is not
                // used.
                planId = getArguments().getInt("planId", 0);
            }
        }
        recyc = rootView.findViewById(R.id.recyc);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        linearLayoutCompat = rootView.findViewById(R.id.ll_empty);
        TextView textView = linearLayoutCompat.findViewById(R.id.text_view);
        textView.setText("未关联讲义");
        recyc.setAdapter(offlineTrainAdapter);
        recyc.setLayoutManager(new LinearLayoutManager(getActivity()));
        offlineTrainAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), PdfActivity.class);
            // The item's url is passed through transformPath before PdfActivity receives it as
            // "data".
            intent.putExtra("data", ImageLoaderKt.transformPath(offlineTrainAdapter.getItem(position).getUrl()));
            startActivity(intent);
        });
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mFirstLoad) {
            mFirstLoad = false;
            showSkeleton();
        }
        // Runs on every resume, so returning to this screen always reloads from page 1.
        onRefresh(refreshLayout);
    }

    private void isVisible(boolean isVisible) {
        // The visibility switch only happens while the list's adapter is a HandoutAdapter.
        if (recyc.getAdapter() instanceof HandoutAdapter) {
            if (isVisible) {
                recyc.setVisibility(View.VISIBLE);
                linearLayoutCompat.setVisibility(View.GONE);
            } else {
                linearLayoutCompat.setVisibility(View.VISIBLE);
                recyc.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 16dp in pixels; used both as the side padding during the skeleton and as the top gap of each
     * skeleton row.
     */
    private final int topMargin = DisplayUtil.dip2px(16);

    private void showSkeleton() {
        // Pull-to-refresh stays off while the skeleton is up and is turned back on only when
        // hideSkeleton removes it.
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
        // The padding and decoration added here are only for the skeleton rows; hideSkeleton
        // removes both.
        ViewCompat.setPaddingRelative(recyc, topMargin, 0, topMargin,
                0);
        recyc.addItemDecoration(mItemDecoration);
        mSkeletonShowTime = System.currentTimeMillis();
    }

    private void hideSkeleton() {
        if (mSkeletonScreen != null) {
            long cur = System.currentTimeMillis();
            // Hides only after more than 1000 ms. Otherwise it waits out the rest and retries. For
            // example, shown at 5000 and called at 5400 gives a delay of 1000 + 5000 − 5400 = 600
            // ms, then this method runs again on the main thread.
            if ((cur - mSkeletonShowTime) > 1000L) {
                refreshLayout.setEnableRefresh(true);
                mSkeletonScreen.hide();
                mSkeletonScreen = null;
                ViewCompat.setPaddingRelative(recyc, 0, 0, 0, 0);
                recyc.removeItemDecoration(mItemDecoration);
                isVisible(offlineTrainAdapter.getItemCount() > 0);
            } else {
                long delay = 1000L + mSkeletonShowTime - cur;
                addDisposable(
                        Observable.timer(delay, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(aLong -> hideSkeleton())
                );
            }
        } else {
            // Without a skeleton, as on refreshes after the first load, only the list or empty
            // view is chosen.
            isVisible(offlineTrainAdapter.getItemCount() > 0);
        }
    }

    private final RecyclerView.ItemDecoration mItemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (parent.getAdapter() == null) {
                return;
            }
            // Clears any other offsets so that each row gets only the top gap.
            outRect.setEmpty();
            outRect.top = topMargin;
        }
    };

    public void getData() {
        if (type == 0) {//讲义
            addDisposable(RetrofitService.getNetService().notes(classid, pagenum, pagesize).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (response.getStatusCode() == 200) {
                    // Stores the page count that onLoadMore checks against.
                    totalPage = response.getData().getPages();
                    // Page 1 replaces the list, so a refresh drops older pages; later pages are
                    // appended.
                    if (pagenum == 1) {
                        offlineTrainAdapter.setList(response.getData().getRecords());
                    } else {
                        offlineTrainAdapter.addData(response.getData().getRecords());
                    }
                } else {
                    // Status 203 is passed over with no toast; any other failure code shows the
                    // server's error text.
                    if (response.getStatusCode() != 203)
                        showBindToast(response.getErrorInfo());
                }
                // Called on success, failure and error alike, so the skeleton or empty state is
                // always settled after a request.
                hideSkeleton();
            }, throwable -> {
                throwable.printStackTrace();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                Tips.RequestError(getActivity());
                hideSkeleton();
            }));
        } else {
            addDisposable(RetrofitService.getNetService().stuRelatedNoteList(classid,planId).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (response.getStatusCode() == 200) {
                    offlineTrainAdapter.setList(response.getData());
                    // The student list comes whole, so load-more is turned off once it loads.
                    refreshLayout.setEnableLoadMore(false);
                } else {
                    if (response.getStatusCode() != 203)
                        showBindToast(response.getErrorInfo());
                }
                hideSkeleton();
            }, throwable -> {
                throwable.printStackTrace();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                Tips.RequestError(getActivity());
                hideSkeleton();
            }));
        }
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Stops at the last page: with totalPage 3 and pagenum 3, 4 > 3 ends loading with no
        // request.
        if (pagenum + 1 > totalPage) {
            refreshLayout.finishLoadMore();
        } else {
            pagenum = pagenum + 1;
            getData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Returns to the first page so that getData replaces the adapter contents instead of
        // appending.
        pagenum = 1;
        getData();
    }
}
