/*
 * Binds banner entries into pages of the bannerview library. Each page loads its image URL into
 * iv_banner, and pages with a jump URL open it in the in-app web view when tapped.
 */
package com.talviria.qadx.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.talviria.qadx.R;
import com.talviria.qadx.model.HomeBannerImgV2;
import com.talviria.qadx.util.ImageLoaderKt;
import com.talviria.qadx.webview.MyWebViewActivity;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class BannerAdapter extends BaseBannerAdapter<HomeBannerImgV2> {

    @Override
    protected void bindData(BaseViewHolder<HomeBannerImgV2> holder, HomeBannerImgV2 data, int position, int pageSize) {
        ImageLoaderKt.loadImage((ImageView) holder.findViewById(R.id.iv_banner), data.getImageUrl());
        // A banner with a null or empty jump URL gets no click listener from this method.
        if (data.getJumpUrl() != null && !data.getJumpUrl().isEmpty()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The page opens with an empty title string and mode 1, the same mode other
                    // callers in this package use.
                    MyWebViewActivity.actionStart(v.getContext(),
                            data.getJumpUrl(),
                            "", 1);
                }
            });
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_banner_view;
    }

}
