/*
 * Renders video material rows with a rounded cover, name and short introduction, substituting a
 * fixed placeholder text when the introduction is empty.
 */
package com.talviria.qadx.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talviria.qadx.R;
import com.talviria.qadx.model.VideoListBean;
import com.talviria.qadx.util.CompatHelper;
import com.talviria.qadx.util.ImageLoaderKt;

public class VideoListAdapter extends BaseQuickAdapter<VideoListBean, BaseViewHolder> {

    public VideoListAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, VideoListBean videoListBean) {
        ImageView icon = baseViewHolder.getView(R.id.iv_icon);
        // Besides the cover path and corner value 5, the loader also gets R.drawable.icon_video.
        ImageLoaderKt.loadImageSameCorners(icon, videoListBean.getCovenImage(), 5, R.drawable.icon_video);


        // The name is set directly; only the description has a placeholder branch.
        baseViewHolder.setText(R.id.tv_name, videoListBean.getName())
                .setText(R.id.tv_desc, CompatHelper.isEmpty(videoListBean.getShortIntroduce()) ? "该素材暂无简介" : videoListBean.getShortIntroduce());

    }
}
