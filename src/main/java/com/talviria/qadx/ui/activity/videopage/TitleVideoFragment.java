/*
 * Shows one category's micro videos as a paged list with pull-to-refresh and load-more, masking
 * the first load behind a shimmer skeleton. The first onResume resets to page 1, requests the list
 * and shows the skeleton; each response fills or extends both the adapter and the accumulated
 * list, then hideSkeleton removes the placeholder no sooner than one second after it appeared.
 * Tapping a video opens FlipVideoActivity with the loaded list, position and paging state, then
 * reports a play for that video. TaskAdapter, also used by the search screen, binds cover, title,
 * play count and duration.
 */
package com.talviria.qadx.ui.activity.videopage;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseFragmentExt;
import com.talviria.qadx.model.CommonData;
import com.talviria.qadx.model.MicroVideoData;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.skeleton.RecyclerViewSkeletonScreen;
import com.talviria.qadx.skeleton.Skeleton;
import com.talviria.qadx.util.DisplayUtil;
import com.talviria.qadx.util.ImageLoaderKt;
import com.talviria.qadx.util.Tips;
import com.talviria.qadx.util.ViewHelperKt;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TitleVideoFragment extends BaseFragmentExt implements OnRefreshLoadMoreListener, OnItemClickListener {
    /**
     * Starts at 0 but onRefresh sets it to 1 before the first request; load-more increments it.
     */
    private int mPage;
    /**
     * Taken from the fragment arguments in onCreate and sent with every list request.
     */
    private int categoryId;
    private SmartRefreshLayout refreshLayout;
    private TaskAdapter mTaskAdapter;
    private RecyclerViewSkeletonScreen mSkeletonScreen;
    private RecyclerView recyclerView;
    /**
     * When the skeleton appeared; hideSkeleton uses it to keep the skeleton visible for at least
     * 1000 ms.
     */
    private long mSkeletonShowTime;
    private CommonData<MicroVideoData.MicroVideoBean> microVideoBeans;
    /**
     * Video tapped last; updateTheNumberOfPlays reports a play for this one, so it must be set
     * before that call.
     */
    private MicroVideoData.MicroVideoBean microVideoBean;
    /**
     * Makes the initial load run only once, on the first onResume, when the views already exist.
     */
    private boolean mIsFirstLoad = true;
    private boolean mHasClickToNewPage = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the category id from the bundle built by newInstance.
        categoryId = mArguments.getInt("categoryId");
    }

    //Report a play of the clicked video
    private void updateTheNumberOfPlays() {
        Log.e("isshik", microVideoBean.getId() + "");
        // Sends the play report for microVideoBean's id; a non-200 status shows its error text, a
        // failure shows the generic tip, and the list is left as it is.
        addDisposable(RetrofitService.getNetService().getPlayTheRefresh(microVideoBean.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ret -> {
                    hideProgressDialog();
                    if (ret.getStatusCode() != 200) {
                        showBindToast(ret.getErrorInfo());
                    }
                }, throwable -> {
                    hideProgressDialog();
                    throwable.printStackTrace();
                    Tips.RequestError(getActivity());
                }));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mIsFirstLoad) {
            mIsFirstLoad = false;
            // The request goes out first, but its response is handled on the main thread after
            // this method returns, so showSkeleton has already set mSkeletonShowTime by then.
            onRefresh(refreshLayout);
            showSkeleton();
        }
        if (mHasClickToNewPage) {
            mHasClickToNewPage = false;
            refreshLayout.autoRefresh();
        }
    }

    public static TitleVideoFragment newInstance(int type, int categoryId) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("categoryId", categoryId);
        TitleVideoFragment fragment = new TitleVideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews(View view) {
        refreshLayout = view.findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more stays off until results overflow the screen.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mTaskAdapter = new TaskAdapter(R.layout.item_list_video);
        mTaskAdapter.setEmptyView(ViewHelperKt.emptyView(view.getContext()));
        mTaskAdapter.setUseEmpty(true);
        recyclerView.setAdapter(mTaskAdapter);
        mTaskAdapter.setOnItemClickListener(this);
        recyclerView.addItemDecoration(ViewHelperKt.spaceItemDecoration(requireContext(), DisplayUtil.dip2px(10)));
    }

    private void showSkeleton() {
        // Pull-to-refresh is blocked while placeholders show; hideSkeleton enables it again.
        refreshLayout.setEnableRefresh(false);
        // Shows five frozen, shimmering placeholder rows from the skeleton layout in place of
        // mTaskAdapter's items, with a 1000 ms shimmer duration.
        mSkeletonScreen = Skeleton.bind(recyclerView)
                .adapter(mTaskAdapter)
                .shimmer(true)
                .shimmerMode(1)
                .angle(15)
                .frozen(true)
                .duration(1000)
                .count(5)
                .load(R.layout.item_list_video_skeleton)
                .show();
        mSkeletonShowTime = System.currentTimeMillis();
    }

    private void hideSkeleton() {
        if (mSkeletonScreen != null) {
            long currentTimeMillis = System.currentTimeMillis();
            // Keeps the skeleton up for at least one second: shown at t with the response at
            // t+300, a 700 ms timer calls this method again, and it hides once more than 1000 ms
            // have passed. Setting mSkeletonScreen to null makes later calls do nothing.
            if (currentTimeMillis - mSkeletonShowTime > 1000) {
                refreshLayout.setEnableRefresh(true);
                mSkeletonScreen.hide();
                mSkeletonScreen = null;
            } else {
                addDisposable(Observable.timer(mSkeletonShowTime + 1000 - currentTimeMillis, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> hideSkeleton()));
            }
        }
    }

    /**
     * Posts categoryId, pageNum and a pageSize of 10 as JSON for the current mPage; unlike the
     * search screen there is no name filter and no empty-input check.
     */
    private void getTaskList() {
        Map<String, Object> map = new HashMap<>();
        //Micro video category
        map.put("categoryId", categoryId);
        map.put("pageNum", mPage);
        map.put("pageSize", 10);
        String param = new Gson().toJson(map);
        Log.e("json", param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), param);
        addDisposable(RetrofitService.getNetService().getStudentsGetAListOfMicroVideos(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ret -> {
                    // Both indicators are closed on every response, since either refresh or
                    // load-more may have started it; load-more closes after 1000 ms.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore(1000);
                    if (ret.getStatusCode() == 200) {
                        if (ret.getData() != null) {
                            // Page 1 replaces the list and keeps the response as the shared list
                            // object; later pages append to both, so positions handed to the
                            // player line up with that list.
                            if (mPage == 1) {
                                mTaskAdapter.setList(ret.getData().getList());
                                microVideoBeans = ret.getData();
                            } else {
                                mTaskAdapter.addData(ret.getData().getList());
                                microVideoBeans.getList().addAll(ret.getData().getList());
                            }
                        } else {
                            showBindToast("已经到底了");
                        }
                    } else {
                        showBindToast(ret.getErrorInfo());
                    }
                    // Success and failure both end in hideSkeleton, so the placeholder leaves
                    // whatever the outcome; after the first load the screen is null and the call
                    // does nothing.
                    hideSkeleton();
                }, throwable -> {
                    throwable.printStackTrace();
                    refreshLayout.finishRefresh();
                    Tips.RequestError(getActivity());
                    refreshLayout.finishLoadMore(1000);
                    hideSkeleton();
                }));
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Stored before navigating so that updateTheNumberOfPlays, called last, reports this
        // video.
        microVideoBean = mTaskAdapter.getItem(position);
        Intent intent = new Intent(getActivity(), FlipVideoActivity.class);
        intent.putExtra("bean", microVideoBeans);
        intent.putExtra("value", position);
        intent.putExtra("categoryId", categoryId);
        // Besides the list and index, the category and current page are passed, with 4 marking
        // this fragment as the caller.
        intent.putExtra("mPage", mPage);
        intent.putExtra("mTaskAdapter",mTaskAdapter.getItem(position));
        intent.putExtra("MyCultureActivity", 4);
        startActivity(intent);
        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        updateTheNumberOfPlays();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mPage++;
        getTaskList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPage = 1;
        getTaskList();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_title_video;
    }

    /**
     * Public and static so SearchActivity can build it; its constructor is package-private, which
     * both classes meet by sharing this package.
     */
    public static class TaskAdapter extends BaseQuickAdapter<MicroVideoData.MicroVideoBean, BaseViewHolder> {

        TaskAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, MicroVideoData.MicroVideoBean task) {
            //The corner radius of the cover image on the third-level page is rounded corners
            ImageLoaderKt.loadImageSameCorners((ImageView) helper.getView(R.id.video_chart), task.getCoverImage(), 5, R.drawable.task, R.drawable.task);
            //name
            helper.setText(R.id.tv_sub_title, task.getName());
            //Set playVolume
            helper.setText(R.id.playVolume, task.getPlayVolume_Str());
            // Duration text comes from the helper below.
            helper.setText(R.id.duration, "视频时长：" + millisecondsToMinuteSecondStr(task.getDuration()));
        }

        /**
         * Micro video play time as mm:ss
         */
        private static String millisecondsToMinuteSecondStr(int milliseconds) {
            // Splits the value into whole 60s and a remainder, each padded to two digits: 125
            // gives 2 and 5, so "02:05", and 754 gives "12:34". A quotient of 100 or more prints
            // three digits, so 6000 gives "100:00".
            int minute = milliseconds / 60;
            int second = milliseconds - minute * 60;
            String minuteStr = "";
            if (minute < 10) {
                minuteStr = "0" + minute + ":";
            } else {
                minuteStr = minute + ":";
            }
            if (second < 10) {
                minuteStr += "0" + second;
            } else {
                minuteStr += second;
            }
            return minuteStr;
        }
    }
}
