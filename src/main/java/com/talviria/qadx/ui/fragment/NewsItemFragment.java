/*
 * Shows one category's news as a paged list. The first page is fetched on the first onResume,
 * pull-to-refresh reloads page 1, and load-more requests the next page. getCateList sends the
 * request, then replaces or appends to NewsAdapter depending on the page number and closes the
 * refresh and load indicators. During the first request a skeleton placeholder covers the list,
 * and hideSkeleton keeps it up for at least one second. Tapping an item opens WebViewActivity with
 * that item's news id.
 */
package com.talviria.qadx.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseApplication;
import com.talviria.qadx.base.BaseFragmentExt;
import com.talviria.qadx.model.PressSingleBean;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.skeleton.RecyclerViewSkeletonScreen;
import com.talviria.qadx.skeleton.Skeleton;
import com.talviria.qadx.ui.activity.WebViewActivity;
import com.talviria.qadx.ui.view.decoration.MDividerItemDecoration;
import com.talviria.qadx.util.ImageLoaderKt;
import com.talviria.qadx.util.Tips;
import com.talviria.qadx.util.ViewHelperKt;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class NewsItemFragment extends BaseFragmentExt implements OnRefreshLoadMoreListener {

    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mRefreshLayout;
    private NewsAdapter adapter;
    private RecyclerViewSkeletonScreen mSkeletonScreen;
    /**
     * Set when the skeleton appears; hideSkeleton measures its minimum display time from here.
     */
    private long mSkeletonShowTime;
    /**
     * Last page requested by load-more; the initial fetch and refresh both use page 1.
     */
    private int page = 1;
    /**
     * mIsFirstLoad gates the initial fetch; mIsFirst gates the skeleton to the first request that
     * gets past the token check.
     */
    private boolean mIsFirstLoad = true;
    private boolean mIsFirst = true;
    private MDividerItemDecoration mItemDecoration;
    private int id;

    @Override
    protected int getLayout() {
        return R.layout.fragment_my_news_list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs once per fragment instance, so later resumes keep the loaded data instead of
        // refetching.
        if (mIsFirstLoad) {
            mIsFirstLoad = false;
            id = mArguments.getInt("id",-1);
            getCateList(1);
        }
    }
    @Override
    protected void initViews(View view) {

        mRecyclerView = view.findViewById(R.id.recycler_view);
        mRefreshLayout = view.findViewById(R.id.refresh_layout);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        // The adapter survives view recreation, so a rebuilt view shows the data already loaded.
        if (adapter == null) {
            adapter =  new NewsAdapter(R.layout.fragment_my_news_list_item);
        }

        adapter.setOnItemClickListener((adapter,view1,position)->{
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("type","1");
            // Uses this.adapter because the lambda parameter named adapter shadows the field.
            intent.putExtra("id",this.adapter.getItem(position).getNewsId());
            startActivity(intent);
        });

        adapter.setEmptyView(ViewHelperKt.emptyView(view.getContext()));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        // Created here but attached only once page 1 returns at least one item.
        mItemDecoration = new MDividerItemDecoration(getContext());
    }

    private void getCateList(int pageno){
        // Without a token no request is sent, the skeleton is not shown, and mIsFirst stays true
        // for a later call.
        if (TextUtils.isEmpty(BaseApplication.getContext().getToken()))
            return;
        if (mIsFirst) {
            showSkeleton();
            mIsFirst = false;
        }
        Map<String,Object> map = new HashMap<>();
        map.put("pageSize",10);
        map.put("pageNo",pageno);
        // -1 means no category filter, which applies to a "全部" page whose parent had no id.
        if (id != -1){
            map.put("cateId",id);
        }

        addDisposable(RetrofitService.getNetService().getTheNewsListIsUpdated(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response->{
                        if (null != mRefreshLayout && mRefreshLayout.isRefreshing()){
                            mRefreshLayout.finishRefresh();
                        }
                        if (null != mRefreshLayout && mRefreshLayout.isLoading()){
                            // The load-more footer is closed after a 1000 ms delay rather than at
                            // once.
                            mRefreshLayout.finishLoadMore(1000);
                        }
                        hideProgressDialog();

                    // A non-200 response leaves the list as it was.
                    if (response.getStatusCode()==200){
                        List<PressSingleBean.DataBean.ItemsBean> items = response.getData().getItems();

                        if (pageno == 1) {
                            adapter.setList(items);
                            // The divider is removed when page 1 comes back empty and added when
                            // it has items; the count checks keep it from being attached twice.
                            if (adapter.getData().size() == 0 && mRecyclerView.getItemDecorationCount() == 1)
                                mRecyclerView.removeItemDecoration(mItemDecoration);
                            if (adapter.getData().size() > 0 && mRecyclerView.getItemDecorationCount() == 0)
                                mRecyclerView.addItemDecoration(mItemDecoration);
                        } else
                            adapter.addData(items);

                    } else if (pageno > 1 && page == pageno) {
                        page = pageno - 1;
                    }
                    // Reached on success and on a non-200 status alike, so the skeleton never
                    // stays up after a response.
                    hideSkeleton();
                },throwable -> {
                    hideProgressDialog();

                    throwable.printStackTrace();
                    // Same rollback rule as for a non-200 response, so the next load-more retries
                    // the failed page.
                    if (pageno > 1 && page == pageno) {
                        page = pageno - 1;
                    }
                    Tips.RequestError(getActivity());
                    if (null != mRefreshLayout && mRefreshLayout.isRefreshing()){
                        mRefreshLayout.finishRefresh();
                    }
                    if (null != mRefreshLayout && mRefreshLayout.isLoading()){
                        mRefreshLayout.finishLoadMore(1000);
                    }

                    hideSkeleton();

                }));
    }

    private void showSkeleton() {
        // Pull-to-refresh is disabled while the skeleton covers the list; hideSkeleton turns it
        // back on.
        mRefreshLayout.setEnableRefresh(false);
        mSkeletonScreen = Skeleton.bind(mRecyclerView)
                .adapter(adapter)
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

    private void hideSkeleton() {
        if (mSkeletonScreen != null) {
            long currentTimeMillis = System.currentTimeMillis();
            // Enforces one second of skeleton display. If the response arrives 300 ms after
            // showSkeleton, the timer waits the remaining 700 ms and calls hideSkeleton again,
            // which then passes this check.
            if (currentTimeMillis - mSkeletonShowTime > 1000) {
                mRefreshLayout.setEnableRefresh(true);
                mSkeletonScreen.hide();
                mSkeletonScreen = null;
                // Announces on the "hideSkeleton" LiveEventBus channel that the placeholder is
                // gone.
                LiveEventBus.get("hideSkeleton", String.class).post("hideSkeleton");
            } else {
                addDisposable(Observable.timer(1000 + mSkeletonShowTime - currentTimeMillis, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> hideSkeleton()));
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page counter advances before the request and is rolled back if the request
        // fails.
        getCateList(++page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting page means the next load-more requests page 2.
        page = 1;
        getCateList(1);
    }



    /**
     * Binds each news item to the row layout passed to the constructor.
     */
    public static class NewsAdapter extends BaseQuickAdapter<PressSingleBean.DataBean.ItemsBean, BaseViewHolder> {

        NewsAdapter(int layoutResId) {

            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, PressSingleBean.DataBean.ItemsBean item) {

            // Cover image is loaded with corner radius 5.
            ImageLoaderKt.loadImageSameCorners((ImageView) baseViewHolder.getView(R.id.img), item.getCoverPath(), 5);
            baseViewHolder.setText(R.id.title, item.getTitle())
                    .setText(R.id.content, item.getSubtitle())
                    .setText(R.id.time, item.getCreateTime());
            String createTime = item.getCreateTime();
            // Drops everything from the first dot onward, so "a.b" shows as "a". An empty or null
            // time shows "--".
            if (!TextUtils.isEmpty(createTime)){
                baseViewHolder.setText(R.id.time,createTime.contains(".") ? createTime.substring(0, createTime.indexOf(".")) : createTime);
            }else {
                baseViewHolder.setText(R.id.time,"--");
            }
        }

    }
}
