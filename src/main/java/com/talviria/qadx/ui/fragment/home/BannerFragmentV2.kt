package com.talviria.qadx.ui.fragment.home

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.talviria.qadx.base.BaseFragmentV2
import com.talviria.qadx.databinding.FragmentHomeBannerV2Binding
import com.talviria.qadx.model.HomeBannerV2
import com.talviria.qadx.ui.adapter.BannerAdapter
import com.talviria.qadx.util.JsonUtil
import com.talviria.qadx.util.dp2px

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
        binding.bannerView.setOrientation(0).setAutoPlay(scroll).setInterval(3000)
            .setScrollDuration(300).setLifecycleRegistry(lifecycle).setPageStyle(0)
            .setRevealWidth(0).setRoundCorner(dp2px(5f))
            .setIndicatorStyle(2)
            .setIndicatorSlideMode(0)
            .setIndicatorHeight(dp2px(2f)).setIndicatorSliderGap(dp2px(4.5f))
            .setIndicatorSliderWidth(dp2px(11f))
            .setIndicatorSliderColor(Color.parseColor("#FFFFFF"), Color.parseColor("#BDDFFF"))
            .setAdapter(adapter).create()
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
