/*
 * Shows every lecturer in one list with pull to refresh. Each time the page resumes it lays a
 * skeleton placeholder over the RecyclerView and asks for the first page of up to 99 lecturers.
 * The result replaces the adapter's list. The skeleton stays up for at least one second before it
 * is removed. Pull to refresh is switched off while the skeleton shows and switched back on when
 * it hides.
 */
package com.talviria.qadx.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseActivityV2;
import com.talviria.qadx.base.BaseApplication;
import com.talviria.qadx.databinding.ActivityLecturerBinding;
import com.talviria.qadx.model.LecturerModel;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.skeleton.RecyclerViewSkeletonScreen;
import com.talviria.qadx.skeleton.Skeleton;
import com.talviria.qadx.ui.adapter.LecturerAdapter;
import com.talviria.qadx.ui.view.decoration.MDividerItemDecoration;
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
 * 全部讲师 列表页
 */
public class AllLecturerActivity extends BaseActivityV2<ActivityLecturerBinding> {
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    LecturerAdapter lecturerAdapter;
    Gson mGson = new Gson();
    /**
     * The adapter is built from this list, so both start from the same instance.
     */
    List<LecturerModel.LecturerData.LecturerList> list = new ArrayList<>();

    private RecyclerViewSkeletonScreen mSkeletonScreen;
    private long mSkeletonShowTime;
    /**
     * Sixteen dp converted to pixels. It is used as side padding only while the skeleton rows are
     * shown.
     */
    private final int padding = DisplayUtil.dip2px(16);

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, AllLecturerActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initViewBinding() {
        super.initViewBinding();
        recyclerView = getBinding().recyclerView;
        refreshLayout = getBinding().refreshLayout;
    }

    @Override
    protected void initViews() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new MDividerItemDecoration(getContext()));
        lecturerAdapter = new LecturerAdapter(getActivity(), list);
        recyclerView.setAdapter(lecturerAdapter);

        // Everything comes in one page of up to 99 items, so loading more pages is disabled.
        refreshLayout.setEnableLoadMore(false);
        // A pull to refresh reloads the list without showing the skeleton.
        refreshLayout.setOnRefreshListener(refreshLayout -> getData());
    }

    @Override
    protected int getTitleStringRes() {
        return R.string.all_lecturer;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The skeleton shows again on every resume, including a return from another screen, and
        // then the list reloads.
        showSkeleton();
        getData();
    }

    private void showSkeleton() {
        refreshLayout.setEnableRefresh(false);
        // Shimmer mode 0 animates each marked child view separately and does not animate the whole
        // row.
        mSkeletonScreen = Skeleton.bind(recyclerView)
                .adapter(lecturerAdapter)
                .shimmer(true)//是否开启动画
                .shimmerMode(0)//动画效果 0-》各子控件分开执行动画 1-》整个Item统一执行动画
                .angle(15)//shimmer的倾斜角度
                .frozen(true)//Recycler冻结，显示骨架屏时，Recycler不能滚动
                .duration(1000)//shimmer动画效果的duration
                .count(10)//Item的数量
                .load(R.layout.item_list_curriculum_skeleton)
                .show();
        ViewCompat.setPaddingRelative(recyclerView, padding, 0, padding, 0);
        // The show time is recorded so hideSkeleton can keep the skeleton up for at least one
        // second.
        mSkeletonShowTime = System.currentTimeMillis();
    }

    private void hideSkeleton() {
        if (mSkeletonScreen != null) {
            // 极快加载完成的情况下过渡自然
            long now = System.currentTimeMillis();
            // Example: the skeleton shows at 0 ms and the data arrives at 300 ms, so a 700 ms
            // timer runs hideSkeleton again. At exactly 1000 ms the check fails, and a zero-delay
            // timer retries.
            if (now - mSkeletonShowTime > 1000) {
                refreshLayout.setEnableRefresh(true);
                mSkeletonScreen.hide();
                // Clearing the field makes later calls do nothing until showSkeleton runs again.
                mSkeletonScreen = null;
                ViewCompat.setPaddingRelative(recyclerView, 0, 0, 0, 0);
            } else {
                // The timer goes through addDisposable, and the method calls itself again on the
                // main thread when the timer fires.
                addDisposable(Observable.timer(mSkeletonShowTime + 1000 - now, TimeUnit.MILLISECONDS).observeOn(
                        AndroidSchedulers.mainThread()).subscribe(aLong -> hideSkeleton()));
            }
        }
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", 1);
        map.put("pageSize", 99);
        map.put("requestType", 1);
        String gsonStr = mGson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gsonStr);
        // With no token the method returns before any request; the refresh is finished and the
        // skeleton hidden.
        if (TextUtils.isEmpty(BaseApplication.getContext().getToken())) {
            refreshLayout.finishRefresh();
            hideSkeleton();
            return;
        }
        // Results arrive on the main thread because every branch touches views.
        addDisposable(RetrofitService.getNetService().getTeacherList(body).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            // Both the success and the error paths end the refresh animation and hide the
            // skeleton, so neither can stay stuck.
            refreshLayout.finishRefresh();
            if (response.getStatusCode() == 200) {
                lecturerAdapter.setList(response.getData().getList());
            } else {
                showBindToast(response.getErrorInfo());
            }
            hideSkeleton();
        }, throwable -> {
            refreshLayout.finishRefresh();
            throwable.printStackTrace();
            Tips.RequestError(getActivity());
            hideSkeleton();
        }));
    }
}
