/*
 * Shows one leaderboard tab, whose tab index comes from the fragment arguments. On its first
 * resume it requests the rankings for index plus one. The first three entries of the response fill
 * a header, and the rest fill a list through mAdapter. The user's own rank, points and the update
 * time are shown beside them. The list and the header are filled only when the response status is
 * 200.
 */
package com.talviria.qadx.ui.activity.integral

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talviria.qadx.base.BaseFragmentV2
import com.talviria.qadx.databinding.FragmentLeaderboardBinding
import com.talviria.qadx.databinding.LeaderboardSingleBinding
import com.talviria.qadx.modelkt.LeaderboardBase
import com.talviria.qadx.net.RetrofitService
import com.talviria.qadx.ui.view.adapter.BaseBindingQuickAdapter
import com.talviria.qadx.util.loadImageCircle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class LeaderboardFragment : BaseFragmentV2<FragmentLeaderboardBinding>() {


    /**
     * Tab index read from the arguments in initViews, or -1 if the key is missing. onResume sends
     * type + 1, so tab 0 requests 1 and a missing argument sends 0.
     */
    var type: Int = 0
    override fun initViews(rootView: View) {
        type = mArguments.getInt("type", -1)
    }

    companion object {
        /**
         * The only place the "type" argument is set; the activity passes the tab position.
         */
        fun newInstance(type: Int): LeaderboardFragment {
            val args = Bundle()
            args.putInt("type", type)
            val fragment = LeaderboardFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Created on first use in ranking; its rows hold the entries after the header's top three.
     */
    private val mAdapter by lazy {
        object :
            BaseBindingQuickAdapter<LeaderboardBase.IntegralRankingVo, LeaderboardSingleBinding>() {
            override fun convert(
                holder: BaseBindingHolder,
                item: LeaderboardBase.IntegralRankingVo
            ) {
                val db = holder.viewBinding as LeaderboardSingleBinding
                db.userName.text = item.userName
                // The list starts after the top three shown in the header
                db.ranking.text = (holder.layoutPosition + 4).toString()
                db.deptNames.text = item.deptNames
                db.balanceIntegral.text = item.balanceIntegral.toString()
                db.headPath.loadImageCircle(item.headPath)
            }
        }
    }

    /**
     * Set to false after the first request, so returning to this tab or screen keeps the loaded
     * data and does not fetch again.
     */
    private var first = true
    override fun onResume() {
        super.onResume()
        if (first) {
            ranking(type + 1)
            first = false
        }
    }

    @SuppressLint("SetTextI18n")
    private fun ranking(type: Int) {
        // The layout manager and adapter are attached when the request starts, not in initViews.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = mAdapter
        // Results are observed on the main thread because the callback writes straight into views.
        // The subscription goes to addDisposable.
        addDisposable(
            RetrofitService.getNetService().ranking(type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // Any other status code leaves all views as they were.
                    if (it.statusCode == 200) {
                        // The list is set only for more than three entries. For example, 10
                        // entries give subList(3, 10), which is 7 rows ranked 4 to 10. With three
                        // or fewer entries the list is never set.
                        if (it.data.integralRankingVos.size > 3)
                            mAdapter.setList(it.data.integralRankingVos.subList(3, it.data.integralRankingVos.size))
                        // A negative myRank is shown as unranked instead of as a number.
                        if (it.data.myRank < 0) {
                            binding.myRank.text = "我的排名：未排名"
                        } else {
                            binding.myRank.text = "我的排名：" + it.data.myRank
                        }
                        binding.time.text = "截止至：" + it.data.updateTime
                        // A balance of zero or less is shown as 0.
                        binding.tvIntegral.text = "我的积分：" + if (it.data.balanceIntegral > 0) it.data.balanceIntegral else 0
                        // Each header slot is filled only when its entry exists. With two entries,
                        // slot three keeps its layout contents.
                        if (it.data.integralRankingVos.isNotEmpty()) {
                            binding.head.userName1.text = it.data.integralRankingVos[0].userName
                            binding.head.deptNames1.text = it.data.integralRankingVos[0].deptNames
                            binding.head.balanceIntegral1.text =
                                it.data.integralRankingVos[0].balanceIntegral.toString()
                            binding.head.headPath1.loadImageCircle(it.data.integralRankingVos[0].headPath)
                        }
                        if (it.data.integralRankingVos.isNotEmpty() && it.data.integralRankingVos.size > 1) {
                            binding.head.userName2.text = it.data.integralRankingVos[1].userName
                            binding.head.deptNames2.text = it.data.integralRankingVos[1].deptNames
                            binding.head.balanceIntegral2.text =
                                it.data.integralRankingVos[1].balanceIntegral.toString()
                            binding.head.headPath2.loadImageCircle(it.data.integralRankingVos[1].headPath)
                        }
                        if (it.data.integralRankingVos.isNotEmpty() && it.data.integralRankingVos.size > 2) {
                            binding.head.userName3.text = it.data.integralRankingVos[2].userName
                            binding.head.deptNames3.text = it.data.integralRankingVos[2].deptNames
                            binding.head.balanceIntegral3.text =
                                it.data.integralRankingVos[2].balanceIntegral.toString()
                            binding.head.headPath3.loadImageCircle(it.data.integralRankingVos[2].headPath)
                        }
                    }
                }, Consumer {
                    // Errors are only printed, and the views stay unchanged.
                    it.printStackTrace()
                })
        )
    }
}
