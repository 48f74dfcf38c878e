/*
 * Binds each MainFunc2 entry into a video grid cell, with the icon at 3f rounded corners, a
 * trimmed title and a subtitle.
 */
package com.talviria.qadx.ui.fragment

import com.talviria.qadx.R
import com.talviria.qadx.databinding.ItemGridVideosV2Binding
import com.talviria.qadx.model.MainFunc2
import com.talviria.qadx.ui.view.adapter.BaseBindingQuickAdapter
import com.talviria.qadx.util.loadImageSameCorners

class VideosAdapter :
    BaseBindingQuickAdapter<MainFunc2, ItemGridVideosV2Binding>() {
    override fun convert(
        helper: BaseBindingHolder,
        item: MainFunc2
    ) {
        val h = helper.viewBinding as ItemGridVideosV2Binding

        h.ivIcon.loadImageSameCorners(
            item.icon,
            3f,
            R.drawable.task,
            R.drawable.task
        )

        h.tvTitle.text = item.title.trim()

        // A null, empty or whitespace-only subtitle is replaced by fixed fallback text. Only when
        // isNullOrBlank is false does trim run, so the subtitle is then treated as non-null.
        h.tvSubTitle.text =  if (item.subTitle.isNullOrBlank()) "该视频暂无简介" else item.subTitle.trim()
    }
}
