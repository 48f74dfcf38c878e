/*
 * Shows a news block on the home page by filling in the layout, the list adapter and the "see
 * more" action for the StarTeacherFragment base class. newInstance puts the block's MainFunc1 data
 * into the arguments. onCreateView reads that data back to set the container's top margin and an
 * optional background image. Tapping a list item opens that item's web detail page, and "see more"
 * opens the full news list for the block's sourceId.
 */
package com.talviria.qadx.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talviria.qadx.R;
import com.talviria.qadx.model.MainFunc1;
import com.talviria.qadx.model.MainFunc2;
import com.talviria.qadx.ui.activity.NewsListActivity;
import com.talviria.qadx.ui.activity.WebViewActivity;
import com.talviria.qadx.util.CompatHelper;
import com.talviria.qadx.util.DisplayUtil;
import com.talviria.qadx.util.ImageLoaderKt;

public class NewsFragment extends StarTeacherFragment {

    static final String TAG = "NewsFragment";

    /**
     * The block data travels as a Serializable argument, so it is available again when the
     * fragment is recreated from its arguments.
     */
    static NewsFragment newInstance(MainFunc1 data) {
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        NewsFragment fragment = new NewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A null value leaves the margin and background as they are in the layout.
        MainFunc1 data = (MainFunc1) mArguments.getSerializable("data");
        if (data != null) {
            RelativeLayout container_layout = mRootView.findViewById(R.id.layout_container);
            // The cast requires the container's parent to give it margin-based layout params.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) container_layout.getLayoutParams();
            if (CompatHelper.isEmpty(data.getBackground())) {
                // 没有背景图片时，topMargin 设置 10dp
                params.topMargin = DisplayUtil.dip2px(10);
                container_layout.setLayoutParams(params);
            } else {
                // 有背景图片时，topMargin 设置 50dp
                params.topMargin = DisplayUtil.dip2px(50);
                container_layout.setLayoutParams(params);

                // 背景图片
                ImageView iv_background = mRootView.findViewById(R.id.iv_background);
                ImageLoaderKt.loadImageFit(iv_background, data.getBackground());
            }
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Puts the news icon at the start side of the title, with no drawable on the other three
        // sides.
        mTvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_home_news, 0, 0, 0);
    }

    @Override
    protected BaseQuickAdapter<MainFunc2, BaseViewHolder> getAdapter() {
        // The adapter is stored in mAdapter so the click listener can look up the tapped item by
        // its position.
        mAdapter = new NewsAdapter(R.layout.item_list_home_news);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 跳转详情页
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            // Type "1" is sent with the item's sourceId as the id of the detail page to load.
            intent.putExtra("type", "1");
            intent.putExtra("id", mAdapter.getItem(position).getSourceId());
            startActivity(intent);
        });
        return mAdapter;
    }

    @Override
    protected void seeMore() {
        // The data is read again from the arguments; when it is null, "see more" does nothing.
        MainFunc1 data = (MainFunc1) mArguments.getSerializable("data");
        if (data != null)
            NewsListActivity.actionStart(getContext(), data.getSourceId());
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_home_news;
    }

    public static class NewsAdapter extends BaseQuickAdapter<MainFunc2, BaseViewHolder> {

        NewsAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, MainFunc2 item) {
            // 图标
            ImageView iv_icon = helper.getView(R.id.iv_icon);
            // The item icon is drawn with all four corners rounded, using radius 5.
            ImageLoaderKt.loadImageSameCorners(iv_icon, item.getIcon(), 5);

            // 名称
            helper.setText(R.id.tv_name, item.getTitle());
            // 描述
            if (CompatHelper.isEmpty(item.getSubTitle()))
                helper.setText(R.id.tv_desc, item.getTitle());
            else
                helper.setText(R.id.tv_desc, item.getSubTitle());
        }
    }

}
