/*
 * Shows a paged list of course and exam tasks filtered by the type given to newInstance, loading
 * pages from the network service with pull-to-refresh and load-more. The first resume requests
 * page 1 and covers the list with a skeleton placeholder. hideSkeleton keeps that placeholder
 * visible for at least one second before the real rows appear. onRefresh and onLoadMore share
 * mPage with getTaskList, which replaces or appends adapter data and rolls the page back when a
 * later page fails or comes back empty. Tapping a row opens course details or an exam, either
 * native or web depending on a stored preference.
 */
package com.talviria.qadx.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseApplication;
import com.talviria.qadx.base.BaseFragmentV2;
import com.talviria.qadx.databinding.FragmentExaminationListBinding;
import com.talviria.qadx.model.Curriculum;
import com.talviria.qadx.model.TaskListBean;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.skeleton.RecyclerViewSkeletonScreen;
import com.talviria.qadx.skeleton.Skeleton;
import com.talviria.qadx.ui.activity.CurriculumDetailsActivity;
import com.talviria.qadx.ui.activity.topic.TheTestActivity2;
import com.talviria.qadx.util.CompatHelper;
import com.talviria.qadx.util.DisplayUtil;
import com.talviria.qadx.util.ImageLoaderKt;
import com.talviria.qadx.util.WebViewHelper;
import com.talviria.qadx.webview.MyWebViewActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TaskListFragment extends BaseFragmentV2<FragmentExaminationListBinding> implements OnRefreshLoadMoreListener, OnItemClickListener {

    public TaskListFragment() {}

    /**
     * Stores the task type in the arguments bundle so onCreate can read it back, including when
     * the system recreates the fragment.
     */
    public static TaskListFragment newInstance(int mType) {
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, mType);
        TaskListFragment fragment = new TaskListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private static final String ARG_TYPE = "type";
    /**
     * Rows requested per page, and also the number of placeholder rows the skeleton draws.
     */
    private static final int PAGE_SIZE = 10;

    private TaskAdapter mTaskAdapter;
    private RecyclerViewSkeletonScreen mSkeletonScreen;
    private boolean mIsFirstLoad = true;
    private boolean mHasClickToNewPage = false;
    /**
     * Wall-clock milliseconds at which the skeleton appeared; hideSkeleton measures the one-second
     * minimum from here.
     */
    private long mSkeletonShowTime;
    /**
     * 1-based page of the latest request; getTaskList reads it to choose between replacing and
     * appending rows.
     */
    private int mPage;
    /**
     * Stays -1 until onCreate reads the argument, and is sent unchanged as the filter of every
     * request.
     */
    private int mType = -1;
    RecyclerView mRecyclerView;
    SmartRefreshLayout mRefreshLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to -1 when no type was put into the arguments.
        mType = mArguments.getInt(ARG_TYPE, -1);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mIsFirstLoad) {
            //第一次加载的时候自动刷新一下
            mIsFirstLoad = false;
            onRefresh(mRefreshLayout);
            // The request is already started, but its response is handled through the main-thread
            // scheduler after this method returns, so the skeleton is in place before hideSkeleton
            // can run.
            showSkeleton();
        }
        if (mHasClickToNewPage) {
            mHasClickToNewPage = false;
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void initViewBinding(LayoutInflater inflater, ViewGroup container) {
        super.initViewBinding(inflater, container);
        mRefreshLayout = getBinding().refreshLayout;
        mRecyclerView = getBinding().recyclerView;
    }

    @Override
    protected void initViews(View view) {
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more stays off while the rows do not fill the screen, so a short first page cannot
        // trigger a page-2 request.
        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mTaskAdapter = new TaskAdapter(R.layout.item_list_task);

        View emptyView = View.inflate(getContext(), R.layout.empty_layout, null);
        emptyView.setVisibility(View.VISIBLE);
        mTaskAdapter.setEmptyView(emptyView);
        // With the empty view enabled, the adapter shows it instead of rows whenever its list is
        // empty, for example after page 1 returns no tasks.
        mTaskAdapter.setUseEmpty(true);

        mRecyclerView.setAdapter(mTaskAdapter);

        mTaskAdapter.setOnItemClickListener(this);
        // Converted to pixels once here and captured by the decoration below.
        int divider = DisplayUtil.dip2px(10);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect,
                                       @NonNull View view,
                                       @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                if (parent.getAdapter() == null) {
                    //适配器为空
                    return;
                }
                // Adds a 10dp gap below every item, including the last one.
                outRect.set(0, 0, 0, divider);
            }
        });
    }

    private void showSkeleton() {
        // Pull-to-refresh is disabled until hideSkeleton removes the placeholder, so a second
        // refresh cannot start underneath it.
        mRefreshLayout.setEnableRefresh(false);
        mSkeletonScreen = Skeleton.bind(mRecyclerView)
                .adapter(mTaskAdapter)
                .shimmer(true)            //设置是否开启闪光效果
                .shimmerMode(0)    //设置闪光方向，顺时针还是逆时针
                .angle(15)                //设置闪光角度值
                .frozen(true)
                .duration(1000)           //设置闪光时长ms
                .count(PAGE_SIZE)         //设置列表项数
                .load(R.layout.item_list_task_skeleton)
                .show();
        mSkeletonShowTime = System.currentTimeMillis();
    }

    /**
     * Removes the placeholder only after it has been visible for more than one second; an earlier
     * call reschedules itself for the remaining time. Example: a response arriving 400 ms after
     * showSkeleton waits 600 ms, then runs again and hides the placeholder once more than 1000 ms
     * have passed. Returns at once when no skeleton is showing, which is the case for every
     * refresh after the first.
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
        } else {
            //间隔未超过 1s，延迟处理
            addDisposable(Observable.timer(1000L - actualShowTime, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> hideSkeleton()));
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advanced before the request; getTaskList undoes the increment when that page fails or is
        // empty, so the next load-more asks for the same page again.
        mPage++;
        getTaskList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets to the first page so that the response replaces the adapter's list.
        mPage = 1;
        getTaskList();
    }

    private void getTaskList() {
        addDisposable(RetrofitService.getNetService().getTaskList(mPage, PAGE_SIZE, mType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonResponse -> {
                    // mPage still holds the page that was requested, which tells the handler
                    // whether to stop the refresh header or the load-more footer.
                    if (mPage == 1) {
                        mRefreshLayout.finishRefresh();
                    } else {
                        // Stops the load-more footer after a 1000 ms delay.
                        mRefreshLayout.finishLoadMore(1000);
                    }
                    if (commonResponse.getStatusCode() == 200) {
                        List<TaskListBean> contents = commonResponse.getData().getList();
                        if (mPage == 1) {
                            // Page 1 replaces everything, so a refresh drops any rows loaded
                            // earlier.
                            mTaskAdapter.setList(contents);
                        } else {
                            mTaskAdapter.addData(contents);
                            // Example: page 3 returns no rows, so mPage drops back to 2 and the
                            // next load-more requests page 3 again.
                            if (contents.isEmpty()) {
                                mPage --;
                            }
                        }
                    } else if (mPage > 1) {
                        // A rejected later page rolls back; a rejected page 1 leaves the current
                        // rows as they are.
                        mPage--;
                    }
                    // Called on every path so the first-load skeleton is removed even when the
                    // server rejects the request.
                    hideSkeleton();
                }, throwable -> {
                    throwable.printStackTrace();
                    if (mPage == 1) {
                        mRefreshLayout.finishRefresh();
                    } else {
                        mRefreshLayout.finishLoadMore(1000);
                        // Only later pages roll back, matching the success path.
                        mPage--;
                    }
                    hideSkeleton();
                }));
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter,
                            @NonNull View view,
                            int position) {
        // The task type picks the target: 1 opens course details, 2 opens an exam, and any other
        // value does nothing.
        TaskListBean data = mTaskAdapter.getItem(position);

        if(data.getTaskType()==1){
            Curriculum curriculum = new Curriculum();
            curriculum.setId(data.getBusinessId());
            // The business id serves both as the numeric id and, as text, as the snapshot id.
            curriculum.setSnapshotId(data.getBusinessId()+"");
            curriculum.setName(data.getName());
            curriculum.setCoverImage(data.getCoverImage());
            curriculum.setCourseUserId(data.getCourseUserId());
            CurriculumDetailsActivity.actionStart(getContext(), curriculum,2);

        }else if(data.getTaskType()==2){
            try {
                // A stored value of 2 under this key selects the native exam screen; any other
                // value, including the default 0, opens the web exam page.
                if (getActivity().getSharedPreferences("tryToSwitch",Context.MODE_PRIVATE).getInt("tryToSwitch",0)==2){
                    Intent intent = new Intent(getActivity(), TheTestActivity2.class);
                    intent.putExtra("examId",data.getBusinessId()+"");
                    intent.putExtra("relationshipId","");
                    intent.putExtra("address",1);
                    startActivity(intent);
                } else {
                        String loginToken = BaseApplication.getContext().getToken();
                        // Encoded so the token stays a single query value; naming the charset by
                        // string is why UnsupportedEncodingException has to be caught.
                        String encodedToken = URLEncoder.encode(loginToken, "UTF-8");
                        String url = WebViewHelper.getBaseUrl() + "exam/examInfo" + "?sourceId=" + data.getBusinessId() + "&fromType=1";
                        Log.e("MyWebViewActivity", "url: "+url);
                        // The token parameter is added after the URL is logged, so the logged text
                        // does not include it.
                        MyWebViewActivity.actionStart(getContext(), url + "&token=" + encodedToken, "", 1);
                }

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    private static class TaskAdapter extends BaseQuickAdapter<TaskListBean, BaseViewHolder> {

        TaskAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, TaskListBean item) {
            ImageView ivIcon = holder.getView(R.id.iv_icon);
            // Exams always show the default icon; courses show their cover only when one is set.
            if(CompatHelper.isEmpty(item.getCoverImage()) || item.getTaskType()==2){
                ivIcon.setImageResource(R.drawable.ic_default_list_task);
            }else{
                ImageLoaderKt.loadImageSameCorners(ivIcon,item.getCoverImage(), 5);
            }
            // The deadline shows -- when the end time is empty, and otherwise the date formatted
            // by CompatHelper.
            holder.setText(R.id.tv_name, item.getName().trim())
                    .setText(R.id.tv_limit_time, "截止：" + (CompatHelper.isEmpty(item.getEndTime()) ? "--" : CompatHelper.getDateString(item.getEndTime())));
            ImageView ivType = holder.getView(R.id.iv_task_type);
            // Badge background chosen by task type, 1 for course and 2 for examination.
            if(item.getTaskType() == 1) {
                ivType.setBackgroundResource(R.drawable.ic_task_type_course);
            }
            else if(item.getTaskType() == 2) {
                ivType.setBackgroundResource(R.drawable.ic_task_type_examination);
            }
        }
    }
}
