/*
 * Shows a safety slogan image and a clock-in button, built from the MainFunc1 passed to
 * newInstance under the "data" key. The button's label and its click action both follow
 * ClockInManager's clock state, which is read again on each click. A LiveEventBus event named
 * "event_colock_change" makes the label refresh when that state changes elsewhere, for as long as
 * this fragment's lifecycle is active.
 */
package com.talviria.qadx.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.talviria.qadx.base.BaseFragmentV2
import com.talviria.qadx.databinding.FragmentSloganV2Binding
import com.talviria.qadx.manager.ClockInManager
import com.talviria.qadx.model.MainFunc1
import com.talviria.qadx.ui.activity.SafetyKnowledgeActivity
import com.talviria.qadx.util.loadImageFit

/**
 * 描述：安全标语与打卡入口
 *
 */
class SloganFragmentV2 : BaseFragmentV2<FragmentSloganV2Binding>() {

    companion object {
        const val TAG = "SloganFragmentV2"

        @JvmStatic
        fun newInstance(mainFunc1: MainFunc1): SloganFragmentV2 =
            SloganFragmentV2().apply {
                // The key "data" must match the one initViews reads. A missing or differently
                // typed value makes the safe cast yield null, and the slogan image is then not
                // loaded.
                arguments = Bundle().apply { putSerializable("data", mainFunc1) }
            }
    }

    override fun initViews(rootView: View) {
        (mArguments.getSerializable("data") as? MainFunc1)?.let {
            // Only the first entry of the slogan list is shown. A null or empty list leaves
            // ivSlogan untouched.
            it.slogan?.safetySloganList?.takeIf { it1 -> it1.isNotEmpty() }?.let { it2 ->
                binding.ivSlogan.loadImageFit(it2[0].imgUrl)
            }
        }
        binding.ivSlogan2.setOnClickListener {
            startActivity(Intent(context, SafetyKnowledgeActivity::class.java))
        }
        // If the user has not clocked in yet, the label is the clock-in prompt; otherwise it is
        // the learn-more prompt.
        binding.btnClock.text = if (!ClockInManager.intance.getClockState()) "立即打卡" else "学习更多"
        binding.btnClock.setOnClickListener {
            // The state is read again here instead of being captured at setup, so a change after
            // initViews still picks the matching branch.
            if (!ClockInManager.intance.getClockState()) {
                // context is null once the fragment is detached, and a click then does nothing.
                context?.let { ClockInManager.intance.check(it, true) }
            } else {
                startActivity(Intent(context, SafetyKnowledgeActivity::class.java))
            }
        }
        // The Int payload is ignored; the event only triggers the same state-to-label rule used
        // for the first label.
        LiveEventBus.get("event_colock_change", Int::class.java).observe(this) {
            binding.btnClock.text = if (!ClockInManager.intance.getClockState()) "立即打卡" else "学习更多"
        }
    }

}
