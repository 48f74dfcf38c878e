package com.talviria.qadx.ui.fragment.home

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import com.talviria.qadx.base.BaseFragmentV2
import com.talviria.qadx.databinding.FragmentHomeBannerV2Binding
import com.talviria.qadx.model.HomeBannerV2
import com.talviria.qadx.ui.adapter.BannerAdapter
import com.talviria.qadx.util.JsonUtil
import com.talviria.qadx.util.dp2px
import com.zhpan.bannerview.BannerViewPager

/**
 * Home banner module; a tap on a page opens its jump URL (BannerAdapter).
 */
class BannerFragmentV2 : BaseFragmentV2<FragmentHomeBannerV2Binding>() {

    private val adapter = BannerAdapter()

    override fun initViews(rootView: View) {
        val data = (mArguments.getSerializable("data") as? String)?.let {
            JsonUtil.getGson().fromJson(it, HomeBannerV2::class.java)
        }
        // styleType 1 shows a single still picture, 2 a scrolling banner.
        val scroll = data?.styleType != 1
        binding.bannerView.setHomeBannerStyle(lifecycle, scroll, 3000)
        binding.bannerView.setAdapter(adapter).create()
        val images = data?.imageList.orEmpty()
        binding.bannerView.refreshData(if (scroll) images else images.take(1))
        binding.root.visibility = if (images.isEmpty()) View.GONE else View.VISIBLE
    }

    companion object {
        const val TAG = "BannerFragmentV2"

        @JvmStatic
        fun newInstance(jsonStr: String): BannerFragmentV2 =
            BannerFragmentV2().apply {
                val args = Bundle()
                args.putSerializable("data", jsonStr)
                arguments = args
            }
    }
}

/** The home modules' banner look (slider indicator, rounded pages); playback follows the lifecycle. */
internal fun BannerViewPager<*>.setHomeBannerStyle(lifecycle: Lifecycle, autoPlay: Boolean, interval: Int) {
    setOrientation(0).setAutoPlay(autoPlay).setInterval(interval)
        .setScrollDuration(300).setLifecycleRegistry(lifecycle).setPageStyle(0)
        .setRevealWidth(0).setRoundCorner(dp2px(5f))
        .setIndicatorStyle(2)
        .setIndicatorSlideMode(0)
        .setIndicatorHeight(dp2px(2f)).setIndicatorSliderGap(dp2px(4.5f))
        .setIndicatorSliderWidth(dp2px(11f))
        .setIndicatorSliderColor(Color.parseColor("#FFFFFF"), Color.parseColor("#BDDFFF"))
}
