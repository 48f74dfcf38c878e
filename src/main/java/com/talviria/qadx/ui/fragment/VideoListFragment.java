/*
 * Shows a refreshable list of items fetched by media type, video or audio, taken from the fragment
 * arguments. On the first onResume it starts a refresh and covers the list with a shimmering
 * skeleton. When the response or error arrives, hideSkeleton removes the skeleton once it has been
 * visible for at least one second. Pull-to-refresh repeats the same request and replaces the whole
 * list, and tapping a row opens the detail screen with that item and the same type.
 */
package com.talviria.qadx.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseFragmentExt;
import com.talviria.qadx.model.CommonResponse;
import com.talviria.qadx.model.Curriculum;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.skeleton.RecyclerViewSkeletonScreen;
import com.talviria.qadx.skeleton.Skeleton;
import com.talviria.qadx.ui.activity.VideoDetailsActivity;
import com.talviria.qadx.ui.adapter.VideoListAdapter;
import com.talviria.qadx.ui.view.decoration.MDividerItemDecoration;
import com.talviria.qadx.util.Tips;
import com.talviria.qadx.util.ViewHelperKt;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class VideoListFragment extends BaseFragmentExt
        implements OnRefreshLoadMoreListener, OnItemClickListener {

    /**
     * Argument keys written by newInstance; the type is read on every refresh and item click.
     */
    private static final String KEY_POSITION = "position";
    private static final String KEY_TYPE = "type";

    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mRefreshLayout;
    private VideoListAdapter mVideoListAdapter;
    private RecyclerViewSkeletonScreen mSkeletonScreen;
    /**
     * Wall-clock time at which the skeleton appeared, used by hideSkeleton to enforce its minimum
     * display time.
     */
    private long mSkeletonShowTime;
    /**
     * Limits the initial load and skeleton to the first onResume, not every return to the
     * foreground.
     */
    private boolean mIsFirstOnResume = true;

    public static VideoListFragment newInstance(int pos, String type) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_POSITION, pos);
        bundle.putString(KEY_TYPE, type);
        VideoListFragment fragment = new VideoListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_video_list;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mIsFirstOnResume) {
            // The request starts before the skeleton is shown, but its result is posted to the
            // main thread, so the callback runs after showSkeleton has recorded its start time.
            onRefresh(mRefreshLayout);
            showSkeleton();
            mIsFirstOnResume = false;
        }
    }

    @Override
    protected void initViews(View rootView) {
        mRefreshLayout = rootView.findViewById(R.id.refresh_layout);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mRecyclerView = rootView.findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new MDividerItemDecoration(getContext()));
        mVideoListAdapter = new VideoListAdapter(R.layout.item_list_home_news);
        mVideoListAdapter.setOnItemClickListener(this);
        mVideoListAdapter.setEmptyView(ViewHelperKt.emptyView(rootView.getContext()));
        mRecyclerView.setAdapter(mVideoListAdapter);
    }

    private void showSkeleton() {
        // Pull-to-refresh stays disabled while the skeleton covers the list and is re-enabled only
        // in hideSkeleton.
        mRefreshLayout.setEnableRefresh(false);
        mSkeletonScreen = Skeleton.bind(mRecyclerView)
                .adapter(mVideoListAdapter)
                .shimmer(true)
                .shimmerMode(0)//动画方向
                .angle(15)
                .frozen(true)
                .duration(1000)
                .count(10)
                .load(R.layout.item_list_curriculum_skeleton)
                .show();
        mSkeletonShowTime = System.currentTimeMillis();
    }

    private void hideSkeleton() {
        // Null means no skeleton is showing or it was already hidden, so repeated calls do
        // nothing.
        if (mSkeletonScreen == null) return;
        long currentTimeMillis = System.currentTimeMillis();
        // Under a second of display, a timer waits out the rest and calls this method again.
        // Example: shown at 5000 ms, response at 5300 ms gives a 700 ms timer; a gap of exactly
        // 1000 ms is not greater than 1000, so a 0 ms timer retries.
        if (currentTimeMillis - mSkeletonShowTime > 1000) {
            mRefreshLayout.setEnableRefresh(true);
            mSkeletonScreen.hide();
            mSkeletonScreen = null;
        } else {
            addDisposable(Observable.timer(
                    mSkeletonShowTime + 1000 - currentTimeMillis,
                    TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> hideSkeleton())
            );
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Loads nothing; it only ends the load-more indicator after a 1000 ms delay.
        refreshLayout.finishLoadMore(1000);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData(refreshLayout);
    }

    private void refreshData(RefreshLayout refreshLayout) {
        String type = mArguments.getString(KEY_TYPE);
        Observable<? extends CommonResponse<List<Curriculum>>> observable;
        // Only the types "video" and "audio" have an endpoint; any other type returns without
        // making a request.
        if (TextUtils.equals(type, "video")) {
            observable = RetrofitService.getNetService().getGreatVideos();
        } else if (TextUtils.equals(type, "audio")) {
            observable = RetrofitService.getNetService().getGreatAudios();
        } else return;
        addDisposable(observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The refresh indicator is finished on success and failure alike; a non-200
                    // status keeps the current list and shows the error text.
                    refreshLayout.finishRefresh();
                    if (response.getStatusCode() == 200) {
                        mVideoListAdapter.setList(response.getData());
                    } else {
                        showBindToast(response.getErrorInfo());
                    }
                    hideSkeleton();
                }, throwable -> {
                    throwable.printStackTrace();
                    refreshLayout.finishRefresh();
                    Tips.RequestError(getActivity());
                    hideSkeleton();
                })
        );
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        String type = mArguments.getString(KEY_TYPE);
        // Passes the adapter item at the tapped position together with the type from the
        // arguments.
        VideoDetailsActivity.actionStart(getContext(), mVideoListAdapter.getItem(position), type);
    }
}
