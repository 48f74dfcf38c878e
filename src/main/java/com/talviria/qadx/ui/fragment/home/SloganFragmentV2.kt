/*
 * Shows the home slogan section: an image banner of slogan items and a clock button whose label
 * and action follow ClockInManager's clock state. newInstance stores the JSON, and initViews sets
 * up the banner before parsing HomeSloganV2. It then uses the parsed flags to show or hide the
 * section and possibly run a check. The button label is recomputed whenever "event_colock_change"
 * fires while this fragment's lifecycle is active.
 */
package com.talviria.qadx.ui.fragment.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseFragmentV2
import com.talviria.qadx.databinding.FragmentSloganV2Binding
import com.talviria.qadx.manager.ClockInManager
import com.talviria.qadx.model.HomeSloganItemV2
import com.talviria.qadx.model.HomeSloganV2
import com.talviria.qadx.ui.activity.SafetyKnowledgeActivity
import com.talviria.qadx.util.JsonUtil
import com.talviria.qadx.util.loadImage
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class SloganFragmentV2 : BaseFragmentV2<FragmentSloganV2Binding>() {

    /**
     * Created with the fragment. Each page inflates item_banner_view and loads the item's imgUrl
     * into iv_banner.
     */
    private val adapter = object : BaseBannerAdapter<HomeSloganItemV2>() {
        override fun getLayoutId(viewType: Int): Int {
            return R.layout.item_banner_view
        }

        override fun bindData(
            holder: BaseViewHolder<HomeSloganItemV2>, data: HomeSloganItemV2, position: Int,
            pageSize: Int
        ) {
            val iv = holder.findViewById<View>(R.id.iv_banner) as ImageView
            iv.loadImage(data.imgUrl)
        }
    }

    override fun initViews(rootView: View) {
        // The banner needs its adapter and create() in place before refreshData is called further
        // down.
        initBannerView()
        (mArguments.getSerializable("data") as? String)?.let {
            val data = JsonUtil.getGson().fromJson(it, HomeSloganV2::class.java)
            // When homePageStatus is false, the whole section is hidden, but the banner data is
            // still refreshed.
            binding.layoutSloganRoot.visibility =
                if (data.homePageStatus) View.VISIBLE else View.GONE
            val list = data.safetySloganList
            // A null or empty slogan list leaves the banner without data.
            if (!list.isNullOrEmpty()) {
                binding.bannerView.refreshData(list)
            }
            // An automatic check, with false, runs only when both flags are true. The button runs
            // it with true.
            if (data.homePageStatus && data.openScreenStatus) {
                context?.let { ctx -> ClockInManager.intance.check(ctx, false) }
            }
        }
        binding.ivSlogan2.setOnClickListener {
            startActivity(Intent(context, SafetyKnowledgeActivity::class.java))
        }
        // The label is picked from getClockState: false gives the first label, true gives the
        // second.
        binding.btnClock.text =  if (!ClockInManager.intance.getClockState()){
            "立即打卡"
        }else{
            "点击进入"
        }

        binding.btnClock.setOnClickListener {
            // The same state decides the action. If not clocked, it runs check; otherwise it opens
            // SafetyKnowledgeActivity.
            if (!ClockInManager.intance.getClockState()){
                context?.let { ctx -> ClockInManager.intance.check(ctx, true) }
            }else{
                startActivity(Intent(context, SafetyKnowledgeActivity::class.java))
            }

        }

        // Observed with the fragment as the lifecycle owner. The Int payload is ignored, and the
        // state is read again.
        LiveEventBus.get("event_colock_change",Int::class.java).observe(this){
            binding.btnClock.text =
                if (!ClockInManager.intance.getClockState()) "立即打卡" else "点击进入"
        }
    }

    private fun initBannerView() {
        binding.bannerView.setHomeBannerStyle(lifecycle, true, 2000)
        binding.bannerView.setAdapter(adapter).create()
    }

    companion object {
        const val TAG = "SloganFragmentV2"

        @JvmStatic
        fun newInstance(jsonStr: String): SloganFragmentV2 =
            SloganFragmentV2().apply {
                val args = Bundle()
                // The key "data" must match the one initViews reads.
                args.putSerializable("data", jsonStr)
                arguments = args
            }

    }

}
