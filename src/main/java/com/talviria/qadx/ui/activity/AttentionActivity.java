/*
 * Shows the signed-in user's list of followed entries and lets the user unfollow one. On create,
 * the list request starts and a shimmering skeleton placeholder is bound over the RecyclerView.
 * When the response or an error arrives, the list is replaced, the refresh indicator stops and the
 * skeleton is removed, but no sooner than one second after it appeared. Tapping an item opens a
 * confirmation dialog whose confirm button sends an unfollow request and, on success, reloads the
 * whole list. The same list, adapter and empty-state view serve the first load, unfollow reloads
 * and pull-to-refresh.
 */
package com.talviria.qadx.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseActivity;
import com.talviria.qadx.base.BaseApplication;
import com.talviria.qadx.model.AttentionModel;
import com.talviria.qadx.model.CommonResponse;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.skeleton.RecyclerViewSkeletonScreen;
import com.talviria.qadx.skeleton.Skeleton;
import com.talviria.qadx.ui.adapter.AttentionAdapter;
import com.talviria.qadx.util.DisplayUtil;
import com.talviria.qadx.util.Tips;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @explain 我的关注
 */
public class AttentionActivity extends BaseActivity implements AttentionAdapter.OnItemClickListener,
        OnRefreshLoadMoreListener {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    LinearLayoutCompat llEmpty;
    /**
     * This list instance is passed to the adapter in initViews; getAttentionData clears and
     * refills it in place, then notifies the adapter.
     */
    private final List<AttentionModel.AttentionData.AttentionList> dataList = new ArrayList<>();
    AttentionAdapter attentionAdapter;
    AlertDialog alertDialog;
    private final Gson mGson = new Gson();
    private RecyclerViewSkeletonScreen mSkeletonScreen;
    /**
     * Wall-clock milliseconds at which the skeleton was shown; hideSkeleton subtracts it from the
     * current time to enforce the one-second minimum.
     */
    private long mSkeletonShowTime;
    /**
     * 16 dp converted to pixels, applied as horizontal padding only while the skeleton is
     * displayed and reset to 0 in hideSkeleton.
     */
    private final int padding = DisplayUtil.dip2px(16);

    @Override
    protected int getLayout() {
        return R.layout.activity_attention;
    }

    @Override
    protected int getTitleStringRes() {
        return R.string.mine_attention;
    }

    @Override
    protected void initViews() {
        mUnbinder = ButterKnife.bind(this);

        // Pull-to-refresh is the only gesture that fetches data: load more is switched off, and
        // one request asks for up to 99 entries.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setEnableLoadMore(false);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        attentionAdapter = new AttentionAdapter(getActivity(), dataList);
        attentionAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(attentionAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取关注列表数据
        onRefresh(refreshLayout);
        showSkeleton();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 获取关注数据
     * @param response response
     */
    private void getAttentionData(CommonResponse<AttentionModel.AttentionData> response) {
        // Only a 200 status replaces the list; any other status keeps the previous entries on
        // screen and shows the server's error text.
        if (response.getStatusCode() == 200) {
            dataList.clear();
            dataList.addAll(response.getData().getList());
            attentionAdapter.notifyDataSetChanged();
            // An empty result, for example after unfollowing the last entry, hides the
            // RecyclerView and shows the empty-state layout.
            isVisible(dataList.size()>0);
        } else {
            showBindToast(response.getErrorInfo());
        }
    }
    /**
     * Visibility changes only while the RecyclerView's adapter is an AttentionAdapter; with any
     * other adapter installed nothing changes, and hideSkeleton calls this again once the
     * placeholder is gone.
     */
    private void isVisible(boolean flag){
        if (recyclerView.getAdapter() instanceof AttentionAdapter){
            if (flag){
                recyclerView.setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.GONE);
            }else {
                llEmpty.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }

    }
    /**
     * 显示骨架屏
     */
    private void showSkeleton() {
        // Refresh stays disabled while the placeholder is showing; hideSkeleton enables it again.
        refreshLayout.setEnableRefresh(false);
        // Draws ten rows of the skeleton item layout with a 1000 ms shimmer in place of the real
        // rows.
        mSkeletonScreen = Skeleton.bind(recyclerView)
                .adapter(attentionAdapter)
                .shimmer(true)
                .shimmerMode(0)
                .angle(15)
                .frozen(true)
                .duration(1000)
                .count(10)
                .load(R.layout.item_list_curriculum_skeleton)
                .show();
        ViewCompat.setPaddingRelative(recyclerView, padding, 0, padding, 0);
        mSkeletonShowTime = System.currentTimeMillis();
    }

    /**
     * 隐藏骨架屏，至少显示 1s
     */
    private void hideSkeleton() {
        // The field is set to null after the first successful hide, so later calls do nothing,
        // including the ones from getData after a refresh or unfollow.
        if (mSkeletonScreen != null) {
            long currentTimeMillis = System.currentTimeMillis();
            long skeletonShowDuration = currentTimeMillis - mSkeletonShowTime;

            final long showTime = 1000; // 最小显示时间

            // Example: a response after 300 ms goes to the else branch and schedules a 700 ms
            // timer. That timer calls this method again, which repeats until more than 1000 ms
            // have passed since showSkeleton.
            if (skeletonShowDuration > showTime) {
                refreshLayout.setEnableRefresh(true);
                mSkeletonScreen.hide();
                mSkeletonScreen = null;
                // Removes the 16 dp skeleton padding so the real rows use the full width.
                ViewCompat.setPaddingRelative(recyclerView, 0, 0, 0, 0);
                isVisible(attentionAdapter.getItemCount()>0);

            } else {
                // The timer is registered through addDisposable alongside the activity's other
                // subscriptions, and its callback runs on the main thread.
                addDisposable(Observable.timer(showTime - skeletonShowDuration, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> hideSkeleton()));
            }
        }
    }

    /**
     * item点击事件
     */
    @Override
    public void onItemClick(View view, int position, String id) {
            // The id supplied by the adapter for the tapped row becomes the "id" field of the
            // unfollow request.
            CancelDialog(id);
    }
    /**
     * 点击跳出取消
     */
    private void CancelDialog(String id) {
        alertDialog = new AlertDialog.Builder(getContext()).create();
        View view = View.inflate(this, R.layout.item_cancel_attention, null);
        // Not cancelable, so back or an outside tap cannot close it; only the two buttons dismiss
        // it.
        alertDialog.setCancelable(false);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_ok = view.findViewById(R.id.tv_ok);
        tv_cancel.setOnClickListener(v -> alertDialog.dismiss());
        tv_ok.setOnClickListener(v -> {
            // The request is only started here; its result arrives later on the main thread, after
            // the dialog is gone.
            getAttentionAndCancel(id);
            alertDialog.dismiss();
        });
        alertDialog.setView(view);
        alertDialog.show();

    }

    /**
     * 获取是否取消关注
     */
    private void getAttentionAndCancel(String id) {
        Map<String, Object> map = new HashMap<>();
        // With id "12" the body holds attentioType 1, id "12", relationId "" and type 1; the
        // HashMap decides the key order in the JSON.
        map.put("attentioType", 1);
        map.put("id", id);
        map.put("relationId", "");
        map.put("type", 1);
        String strInfo = mGson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), strInfo);
        // Without a stored token, no request is sent and no progress dialog appears.
        if (!TextUtils.isEmpty(BaseApplication.getContext().getToken())) {
            showProgressDialog("");
            addDisposable(RetrofitService.getNetService().getSaveorCancel(body)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        hideProgressDialog();
                        if (response.getStatusCode() == 200) {
                            showBindToast("取消关注成功");
                            // A successful unfollow reloads the list through getData so the
                            // removed entry disappears; no skeleton is shown again because
                            // mSkeletonScreen is already null.
                            getData();
                        } else {
                            showBindToast(response.getErrorInfo());
                        }
                    }, throwable -> {
                        hideProgressDialog();
                        throwable.printStackTrace();
                        Tips.RequestError(getActivity());
                    }));

        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Only ends the load-more animation after a 1000 ms delay; no data is requested.
        refreshLayout.finishLoadMore(1000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The layout argument is ignored; every refresh reloads the first page through getData.
        getData();
    }

    /***
     * 获取关注列表数据
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        // attentioType is sent as the string "1" here but as the integer 1 in the unfollow body;
        // pageNo 1 with pageSize 99 returns at most 99 entries.
        map.put("attentioType", "1");
        map.put("pageNo", 1);
        map.put("pageSize", 99);
        map.put("relationId", "");
        String strInfo = mGson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), strInfo);
        if (!TextUtils.isEmpty(BaseApplication.getContext().getToken())) {
            addDisposable(RetrofitService.getNetService().getUserAttention(body)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        hideProgressDialog();
                        getAttentionData(response);
                        // Both the success and error branches stop the refresh animation and call
                        // hideSkeleton, so the first load's placeholder is removed even when the
                        // request fails.
                        refreshLayout.finishRefresh();
                        hideSkeleton();
                    }, throwable -> {
                        hideProgressDialog();
                        refreshLayout.finishRefresh();
                        throwable.printStackTrace();
                        Tips.RequestError(getActivity());
                        hideSkeleton();
                    }));
        }
    }

}
