/*
 * Shows a leaderboard screen with four tabs, one per entry in mTitles, each backed by a
 * LeaderboardFragment in a ViewPager2. initViews builds the pager adapter, creating each page from
 * its tab position and labelling tabs through TabLayoutMediator. The screen draws its own title
 * and back button and hides the base top bar.
 */
package com.talviria.qadx.ui.activity.integral

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.githang.statusbar.StatusBarCompat
import com.google.android.material.tabs.TabLayoutMediator
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseActivityV2
import com.talviria.qadx.databinding.ActivityLeaderboardBinding
import com.talviria.qadx.ui.adapter.CommonVpAdapter

class LeaderboardActivity : BaseActivityV2<ActivityLeaderboardBinding>() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.setTranslucent(window, true)
        StatusBarCompat.setLightStatusBar(window, false)
        mTopBarContainer.visibility = View.GONE
    }

    override fun initViews() {
        binding.viewPager2.adapter =
            object : CommonVpAdapter(this, arrayOfNulls<Fragment>(mTitles.size).toList() as List<Fragment>) {
                override fun createFragmentLazy(position: Int): Fragment {
                    return LeaderboardFragment.newInstance(position)
                }
            }
        // With four titles the limit is 3, so every page stays alive once created.
        binding.viewPager2.offscreenPageLimit = mTitles.size - 1
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            tab.text = mTitles[position]
        }.attach()
        binding.titleView.text = "我的排行榜"
        // The layout's own back area closes the screen.
        binding.topBarStartContainer.setOnClickListener { finish() }
    }

    override fun getTitleStringRes(): Int {
        return R.string.leaderboard
    }

    private val mTitles = arrayOf("周榜单", "月榜单", "季榜单", "年榜单")
}
