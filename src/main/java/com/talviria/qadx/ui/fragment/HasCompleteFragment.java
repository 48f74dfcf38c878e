/*
 * Shows the user's course list with a skeleton placeholder and an empty layout. initViews relies
 * on the refresh layout, list and empty layout that initViewBinding takes from the binding. The
 * first onResume shows the skeleton and calls onRefresh. That request either fills the adapter or
 * toggles the empty layout through isVisible. hideSkeleton then keeps the skeleton for at least a
 * second and sets visibility from the adapter's item count. Load-more requests nothing and only
 * ends its indicator.
 */
package com.talviria.qadx.ui.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseApplication;
import com.talviria.qadx.base.BaseFragmentV2;
import com.talviria.qadx.databinding.FragmentHasCompleteBinding;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.skeleton.RecyclerViewSkeletonScreen;
import com.talviria.qadx.skeleton.Skeleton;
import com.talviria.qadx.ui.adapter.CourseTaskAdapter;
import com.talviria.qadx.ui.view.decoration.MDividerItemDecoration;
import com.talviria.qadx.util.Tips;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class HasCompleteFragment extends BaseFragmentV2<FragmentHasCompleteBinding> implements OnRefreshLoadMoreListener {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LinearLayoutCompat llEmpty;

    private RecyclerViewSkeletonScreen mSkeletonScreen;
    /**
     * Time the skeleton appeared, in milliseconds; hideSkeleton measures the one-second minimum
     * from it.
     */
    private long mSkeletonShowTime;

    public HasCompleteFragment() {
    }


    @Override
    public void initViewBinding(LayoutInflater inflater, ViewGroup parent) {
        super.initViewBinding(inflater, parent);
        // These fields must be set here, because initViews and every later method use them without
        // null checks.
        refreshLayout = getBinding().refreshLayout;
        recyclerView = getBinding().recyclerView;
        llEmpty = getBinding().emptyLayout.llEmpty;
    }


    @Override
    protected void initViews(View rootView) {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new MDividerItemDecoration(getContext()));
        courseTaskAdapter = new CourseTaskAdapter(getActivity(), new ArrayList<>());

        recyclerView.setAdapter(courseTaskAdapter);

    }

    /**
     * Makes only the first onResume load data; later resumes keep the current list.
     */
    private boolean mIsFirstOnResume = true;

    @Override
    public void onResume() {
        super.onResume();

        if (mIsFirstOnResume) {
            // The skeleton comes first so that onRefresh can hide it even when it returns at once
            // for lack of a token; that early hide falls under one second and is deferred by a
            // timer.
            showSkeleton();
            onRefresh(refreshLayout);
            mIsFirstOnResume = false;
        }
    }

    /**
     * 显示骨架屏
     */
    private void showSkeleton() {
        refreshLayout.setEnableRefresh(false);
        mSkeletonScreen = Skeleton.bind(recyclerView)
                .adapter(courseTaskAdapter)
                .shimmer(true)
                .shimmerMode(0)
                .angle(15)
                .frozen(true)
                .duration(1000)
                .count(10)
                .load(R.layout.item_list_curriculum_skeleton)
                .show();
        mSkeletonShowTime = System.currentTimeMillis();
    }

    /**
     * 隐藏骨架屏
     */
    private void hideSkeleton() {
        if (mSkeletonScreen != null) {
            long timeNow = System.currentTimeMillis();
            // Example: shown at t=0 and a response at t=400 gives dValue 600, so hideSkeleton runs
            // again at about t=1000.
            if ((timeNow - mSkeletonShowTime) > 1000) {
                // 超过最小显示时间，直接关闭
                refreshLayout.setEnableRefresh(true);
                mSkeletonScreen.hide();
                mSkeletonScreen = null;
                // After the skeleton goes, the list or the empty layout is chosen from the item
                // count, so a first load with no data shows the empty layout.
                isVisible(courseTaskAdapter.getItemCount() > 0);
            } else {
                // 未超过最小显示时间，在差时时间后关闭
                long dValue = (mSkeletonShowTime + 1000 - timeNow);
                addDisposable(Observable.timer(dValue, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> hideSkeleton()));
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // No further pages are requested; the indicator is only closed after 1000 ms.
        refreshLayout.finishLoadMore(1000);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // With no token, nothing is requested; the refresh is finished and the skeleton hidden.
        if (TextUtils.isEmpty(BaseApplication.getContext().getToken())) {
            refreshLayout.finishRefresh();
            hideSkeleton();
            return;
        }
        addDisposable(RetrofitService.getNetService().getUserCourse(10, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    refreshLayout.finishRefresh();
                    if (response.getStatusCode() == 200) {
                        // An empty result keeps the adapter's current items and only hides the
                        // list.
                        if (response.getData().getList().size() > 0) {
                            isVisible(true);
                            courseTaskAdapter.setList(response.getData().getList());
                        } else {
                            isVisible(false);
                        }
                    } else {
                        // A non-200 response shows the server's error text and changes nothing in
                        // the list.
                        showBindToast(response.getErrorInfo());
                    }
                    hideSkeleton();

                }, throwable -> {
                    throwable.printStackTrace();
                    refreshLayout.finishRefresh();
                    // On a request error, the refresh ends and an error tip is shown; the list
                    // keeps its current content.
                    Tips.RequestError(getActivity());
                    hideSkeleton();
                }));
    }

    private CourseTaskAdapter courseTaskAdapter;

    /**
     * 切换列表与空布局的显示
     */
    private void isVisible(boolean isshow) {

        // Only toggles while the list's adapter is a CourseTaskAdapter; with any other adapter in
        // place, the call changes nothing.
        if (recyclerView.getAdapter() instanceof CourseTaskAdapter) {
            if (isshow) {
                recyclerView.setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.GONE);
            } else {
                llEmpty.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

}
