/*
 * Shows two quiz-management pages as tabs over a ViewPager2 with swiping turned off, so pages
 * change only by tapping a tab. onCreate fills mFragments before building the adapter, and
 * TabLayoutMediator labels each tab from mTitles by position. initViews sets the title, closes the
 * screen from the top-bar start area, and makes the create button open a different creation screen
 * for each tab.
 */
package com.talviria.qadx.ui.activity.quizzes

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.githang.statusbar.StatusBarCompat
import com.google.android.material.tabs.TabLayoutMediator
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseActivityV2
import com.talviria.qadx.databinding.ActivityWillSampleManagementBinding
import com.talviria.qadx.ui.activity.CreateChoiceExamActivity
import com.talviria.qadx.ui.adapter.CommonVpAdapter

class WillSampleManagementActivity : BaseActivityV2<ActivityWillSampleManagementBinding>() {

    /**
     * Indexed by tab position, so order and length must match mFragments.
     */
    private val mTitles = arrayOf("随机抽考", "面对面抽考")
    private val mFragments = arrayListOf<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.setTranslucent(window, true)
        StatusBarCompat.setLightStatusBar(window, false)
        mTopBarContainer.visibility = View.GONE

        mFragments.apply {
            add(MyChoiceExamFragment.newInstance(1))
            add(RandomQuizzesFragment.newInstance(2))
        }
        binding.viewPager2.adapter = CommonVpAdapter(this, mFragments)
        // With two pages this is 1, which keeps the page not in view created.
        binding.viewPager2.offscreenPageLimit = mFragments.size - 1

        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            tab.text = mTitles[position]
        }.attach()

        binding.viewPager2.isUserInputEnabled = false
    }

    override fun initViews() {
        binding.titleView.text = "抽考管理"
        binding.topBarStartContainer.setOnClickListener {
            finish()
        }
        binding.create.setOnClickListener {
            // Tab 0 is the MyChoiceExamFragment page; any other index counts as the second page.
            if (binding.viewPager2.currentItem == 0) {
                CreateChoiceExamActivity.actionStart(context)
            } else {
                startActivity(Intent(activity, CreateFaceToFaceQuizzesActivity::class.java))
            }
        }
    }

    override fun getTitleStringRes(): Int = R.string.will_sample_management
}
