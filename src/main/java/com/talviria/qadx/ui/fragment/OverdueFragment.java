/*
 * Shows a pull-to-refresh list of course tasks loaded from the network. initViews binds the views,
 * registers this fragment as the refresh and load-more listener and gives the adapter the list.
 * The first onResume starts an automatic refresh, which reaches onRefresh, and a successful result
 * from that request is passed to the adapter.
 */
package com.talviria.qadx.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseApplication;
import com.talviria.qadx.base.BaseFragmentExt;
import com.talviria.qadx.model.CompleteModel;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.ui.adapter.CourseTaskAdapter;
import com.talviria.qadx.ui.view.decoration.MColorDrawable;
import com.talviria.qadx.ui.view.decoration.MDividerItemDecoration;
import com.talviria.qadx.util.CompatHelper;
import com.talviria.qadx.util.Tips;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class OverdueFragment extends BaseFragmentExt implements OnRefreshLoadMoreListener {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Initial, empty data given to the adapter in initViews.
     */
    List<CompleteModel.CompleteData.CompleteList> list = new ArrayList<>();
    CourseTaskAdapter courseTaskAdapter;

    /**
     * Makes the auto refresh run on the first onResume only, so coming back to this screen does
     * not reload.
     */
    private boolean mIsFirstOnResume = true;

    @Override
    public void onResume() {
        super.onResume();
        if (mIsFirstOnResume) {
            // autoRefresh reaches onRefresh through the listener registered in initViews, so
            // refreshLayout must already be bound here.
            refreshLayout.autoRefresh();
            mIsFirstOnResume = false;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_has_complete;
    }

    @Override
    protected void initViews(View view) {
        mUnbinder = ButterKnife.bind(this, view);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        MDividerItemDecoration itemDecoration = new MDividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        // Each divider is a 1 by 1 pixel gray drawable.
        itemDecoration.setDrawable(new MColorDrawable(CompatHelper.getColor(R.color.gray_999999)).setIntrinsicWidth(1).setIntrinsicHeight(1));
        itemDecoration.setShowLast(false);
        recyclerView.addItemDecoration(itemDecoration);
        courseTaskAdapter = new CourseTaskAdapter(getActivity(), list);
        recyclerView.setAdapter(courseTaskAdapter);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Only closes the load-more footer after a 1000 ms delay; no request is sent.
        refreshLayout.finishLoadMore(1000);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Without a stored token no request is sent.
        if (!TextUtils.isEmpty(BaseApplication.getContext().getToken())) {
            addDisposable(RetrofitService.getNetService().getUserCourse(10, 1).observeOn(AndroidSchedulers.mainThread()).subscribe(model -> {
                // finishRefresh comes first so the header closes on any status code; the error
                // handler below also closes it.
                refreshLayout.finishRefresh();
                if (model.getStatusCode() == 200) {
                    // A 200 status replaces the adapter's rows with the returned list; any other
                    // status shows the server's error text.
                    courseTaskAdapter.setList(model.getData().getList());
                } else {
                    showBindToast(model.getErrorInfo());
                }
            }, throwable -> {
                throwable.printStackTrace();
                refreshLayout.finishRefresh();
                Tips.RequestError(getActivity());
            }));
        }
    }
}
