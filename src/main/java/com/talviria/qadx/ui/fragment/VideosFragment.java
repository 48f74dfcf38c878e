/*
 * Shows one home-screen function's video entries in a two-column grid that does not scroll by
 * itself, taking the title and entries from the MainFunc1 given to newInstance. On view creation
 * it also requests the micro-video category list, which seeMore needs before it can open the full
 * list screen. Tapping an entry opens FlipVideoActivity with that entry's source id, then reports
 * the play to the server. mainFunc2s and the adapter hold the same entries, so a click position
 * indexes both.
 */
package com.talviria.qadx.ui.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talviria.qadx.R;
import com.talviria.qadx.model.JsonRootMicroVideoBean;
import com.talviria.qadx.model.MainFunc1;
import com.talviria.qadx.model.MainFunc2;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.ui.activity.videopage.FlipVideoActivity;
import com.talviria.qadx.ui.activity.videopage.MicroVideoListActivity;
import com.talviria.qadx.util.CompatHelper;
import com.talviria.qadx.util.DisplayUtil;
import com.talviria.qadx.util.ImageLoaderKt;
import com.talviria.qadx.util.Tips;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

/**
 * 功能: 视频
 */
public class VideosFragment extends HomeFuncFragment implements OnItemClickListener {

    static final String TAG = "VideosFragment";
    VideosAdapter mVideosAdapter;
    /**
     * Stays null until the category request returns status 200, and seeMore ignores taps while it
     * is null.
     */
    private JsonRootMicroVideoBean classifiedListDataBean;
    private List<MainFunc2> mainFunc2s;
    private String[] microvideoArray;
    private int value = 1;
    /**
     * Stores the function under the "data" key that onViewCreated reads back.
     */
    static VideosFragment newInstance(MainFunc1 mainFunc1) {
        Bundle arg = new Bundle();
        arg.putSerializable("data", mainFunc1);
        VideosFragment fragment = new VideosFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        transparentCardView();
        mTvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_home_videos, 0, 0, 0);
        final MainFunc1 mainFunc1 = (MainFunc1) mArguments.getSerializable("data");
        // Without a function under "data", the title stays unset, no categories are requested and
        // the grid stays empty.
        if (mainFunc1 != null) {
            mTvTitle.setText(mainFunc1.getFunctionName());
            classifiedListData();
            mainFunc2s = mainFunc1.getInfos();
            // mVideosAdapter is assigned only in getAdapter, so that method must have run before
            // this line.
            mVideosAdapter.addData(mainFunc2s);
            mVideosAdapter.setOnItemClickListener(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 微视频获取分类列表
     */
    private void classifiedListData() {
        // A 200 reply is kept for seeMore. A non-200 status shows the server's error text, and a
        // network failure shows the generic request error, both leaving the previous value in
        // place.
        addDisposable(RetrofitService.getNetService()
                .getListOfMicroVideoCategories()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatusCode() == 200) {
                        //成功
                        classifiedListDataBean = response;
                    } else {
                        showBindToast(response.getErrorInfo());
                    }
                }, throwable -> {
                    Tips.RequestError(getActivity());
                    throwable.printStackTrace();
                }));
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two columns with vertical scrolling turned off, so the grid never scrolls its own rows.
        return new GridLayoutManager(getContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        final int divider_h = DisplayUtil.dip2px(5.5f);
        final int divider_v = DisplayUtil.dip2px(16.5f);
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Without an adapter, the offsets are left as they came in.
                if (parent.getAdapter() == null) {
                    return;
                }

                outRect.set(0, 0, 0, 0);
                // Even positions sit in the left column and get the gap on their right, and odd
                // positions get it on their left, so the columns end up 2 × 5.5 dp apart. For
                // position 3: it is odd, so left = 5.5 dp, and 3 >= 2, so top = 16.5 dp. A
                // position of -1 has a Java remainder of -1, matches neither branch and gets no
                // offsets.
                if (parent.getChildAdapterPosition(view) % 2 == 0) {
                    outRect.right = divider_h;
                } else if (parent.getChildAdapterPosition(view) % 2 == 1) {
                    outRect.left = divider_h;
                }

                if (parent.getChildAdapterPosition(view) >= 2) {
                    outRect.top = divider_v;
                }
            }
        };
    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> getAdapter() {
        // Creates and keeps the adapter so that onViewCreated can fill it and attach the click
        // listener.
        return mVideosAdapter = new VideosAdapter(R.layout.item_grid_videos);
    }

    @Override
    protected void seeMore() {
        if (classifiedListDataBean != null) {
            MicroVideoListActivity.actionStart(getContext(), classifiedListDataBean);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), FlipVideoActivity.class);
        // The numeric source id is passed as a string extra under "SourceId".
        intent.putExtra("SourceId", "" + mainFunc2s.get(position).getSourceId());
        startActivity(intent);
        //设置转场动画
        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // The position indexes mainFunc2s because it is the same list that was added to the
        // adapter.
        updateTheNumberOfPlays(mainFunc2s.get(position).getSourceId());
    }

    private void updateTheNumberOfPlays(int SourceId) {
        // Fire-and-forget report of the play. A non-200 reply shows the server's error text, and a
        // network failure shows the generic request error.
        addDisposable(RetrofitService.getNetService()
                .getPlayTheRefresh(SourceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    hideProgressDialog();
                    if (response.getStatusCode() != 200) {
                        showBindToast(response.getErrorInfo());
                    }
                }, throwable -> {
                    hideProgressDialog();
                    throwable.printStackTrace();
                    Tips.RequestError(getActivity());
                }));
    }

    public static class VideosAdapter extends BaseQuickAdapter<MainFunc2, BaseViewHolder> {

        VideosAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, MainFunc2 mainFunc2) {
            ImageLoaderKt.loadImageSameCorners(baseViewHolder.getView(R.id.iv_icon), mainFunc2.getIcon(), 5.0f);
            // The title is trimmed. An empty subtitle, as judged by CompatHelper.isEmpty, is
            // replaced by a fixed placeholder text.
            baseViewHolder.setText(R.id.tv_title, mainFunc2.getTitle().trim())
                    .setText(R.id.tv_sub_title, CompatHelper.isEmpty(mainFunc2.getSubTitle()) ? "该视频暂无简介" : mainFunc2.getSubTitle());

        }
    }
}
