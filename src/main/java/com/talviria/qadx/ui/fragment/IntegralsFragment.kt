/*
 * Shows a points ranking on the home screen. The fragment gets a list of IntegralRankingVo from
 * its arguments, puts the first three entries into a fixed header layout, and hands the rest, up
 * to two more, to a list adapter that does not scroll. In onViewCreated the list is cut or padded
 * to exactly five entries, so the three header slots and the two list rows always have data behind
 * them. The header must be added before the data, because the adapter's ranking numbers count it
 * in. seeMore opens the full LeaderboardActivity.
 */
package com.talviria.qadx.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talviria.qadx.R
import com.talviria.qadx.databinding.HomeIntegralFooterLayoutBinding
import com.talviria.qadx.databinding.HomeIntegralTopListLayoutBinding
import com.talviria.qadx.databinding.ItemListIntegralsBinding
import com.talviria.qadx.databinding.LeaderboardSingleBinding
import com.talviria.qadx.modelkt.LeaderboardBase.IntegralRankingVo
import com.talviria.qadx.ui.activity.integral.LeaderboardActivity
import com.talviria.qadx.ui.view.adapter.BaseBindingQuickAdapter
import com.talviria.qadx.util.loadImageCircle

class IntegralsFragment : HomeFuncFragmentV2() {

    companion object {

        const val TAG = "IntegralsFragment"

        @JvmStatic
        fun newInstance(list: List<IntegralRankingVo>): IntegralsFragment {
            val fragment = IntegralsFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList("data", ArrayList(list))
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * A new manager is built on each read, with vertical scrolling turned off so the rows do not
     * scroll on their own.
     */
    override val layoutManager: RecyclerView.LayoutManager get() {
        return object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
    }

    /**
     * Returning null adds no divider or spacing between ranking rows.
     */
    override val itemDecoration: RecyclerView.ItemDecoration? get() {
        return null
    }

    private val positionIcons = arrayOf(
        R.drawable.ic_position_one,
        R.drawable.ic_position_two,
        R.drawable.ic_position_three
    )

    /**
     * Lazy, so the header, the footer and the list set in onViewCreated all land on the same
     * instance that the adapter getter hands out.
     */
    private val integralsAdapter by lazy {
        object : BaseBindingQuickAdapter<IntegralRankingVo, LeaderboardSingleBinding>() {

            override fun convert(
                holder: BaseBindingHolder,
                item: IntegralRankingVo
            ) {
                // With the header at position 0, the first list row sits at layoutPosition 1 and
                // shows rank 4, and the second shows rank 5.
                with(holder.getViewBinding<LeaderboardSingleBinding>()) {
                    userName.text = item.userName
                    // The header occupies position 0 and the top three are shown there
                    ranking.text = (holder.layoutPosition + 3).toString()
                    deptNames.text = item.deptNames
                    // A zero or negative balance leaves the field empty here, while the top three
                    // in the header always print the number, 0 included.
                    balanceIntegral.text =
                        if (item.balanceIntegral > 0) item.balanceIntegral.toString() else ""
                    headPath.loadImageCircle(item.headPath)
                }
            }

        }
    }

    override val adapter: RecyclerView.Adapter<BaseViewHolder> get() {
        // Unchecked cast that exposes the binding adapter under the base view-holder type the
        // parent class asks for.
        return integralsAdapter as RecyclerView.Adapter<BaseViewHolder>
    }

    /**
     * Opens the full leaderboard with no extras.
     */
    override fun seeMore() {
        val intent = Intent(context, LeaderboardActivity::class.java)
        startActivity(intent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = "积分排行榜"

        binding.recyclerView.setBackgroundResource(R.drawable.integral_top_bg)

        val titleView = FrameLayout(view.context)
        val listTitleBinding = ItemListIntegralsBinding.inflate(layoutInflater, titleView, false)
        for (i in 0 until listTitleBinding.root.childCount) {
            val child = listTitleBinding.root.getChildAt(i)
            if (child is TextView) {
                child.setTextColor(getColor2(R.color.black_333333))
                child.setTextSize(TypedValue.COMPLEX_UNIT_PX, child.resources.getDimension(R.dimen.sp_15))
            }
        }
        titleView.addView(listTitleBinding.root)

        val view1 = FrameLayout(view.context)
        view1.addView(
            HomeIntegralTopListLayoutBinding.inflate(layoutInflater, view1, false).root
        )
        // Added before setList, so the header takes position 0 and the rank offset above holds.
        integralsAdapter.addHeaderView(view1)

        val footerView = FrameLayout(view.context)
        val footerBinding = HomeIntegralFooterLayoutBinding.inflate(layoutInflater, footerView, false)
        footerView.addView(footerBinding.root)
        integralsAdapter.addFooterView(footerView)

        // Reads the list newInstance stored. If it is absent, the header stays unfilled and the
        // list stays empty.
        val data: java.util.ArrayList<IntegralRankingVo>? = mArguments.getParcelableArrayList("data")
        if (data != null) {
            // Keeps at most the first five. For example, eight entries become indices 0 to 4.
            val newList = if (data.size > 5) {
                data.subList(0, 5)
            } else {
                data
            }
            // Pad with empty entries so there are always five
            if (newList.size < 5) {
                // For example, two entries get three blank IntegralRankingVo added, giving five,
                // so indices 0 to 2 and subList(3, 5) are always in range.
                val x = 5 - newList.size
                for (i in 0 until x) {
                    newList.add(IntegralRankingVo())
                }
            }
            // Fills the three header slots by view id from entries 0, 1 and 2.
            view1.rootView.findViewById<TextView>(R.id.userName1).text = newList[0].userName
            view1.rootView.findViewById<TextView>(R.id.userName2).text = newList[1].userName
            view1.rootView.findViewById<TextView>(R.id.userName3).text = newList[2].userName
            view1.rootView.findViewById<TextView>(R.id.deptNames1).text = newList[0].deptNames
            view1.rootView.findViewById<TextView>(R.id.deptNames2).text = newList[1].deptNames
            view1.rootView.findViewById<TextView>(R.id.deptNames3).text = newList[2].deptNames
            view1.rootView.findViewById<TextView>(R.id.balanceIntegral1).text = newList[0].balanceIntegral.toString()
            view1.rootView.findViewById<TextView>(R.id.balanceIntegral2).text = newList[1].balanceIntegral.toString()
            view1.rootView.findViewById<TextView>(R.id.balanceIntegral3).text = newList[2].balanceIntegral.toString()
            view1.rootView.findViewById<ImageView>(R.id.headPath1).loadImageCircle(newList[0].headPath)
            view1.rootView.findViewById<ImageView>(R.id.headPath2).loadImageCircle(newList[1].headPath)
            view1.rootView.findViewById<ImageView>(R.id.headPath3).loadImageCircle(newList[2].headPath)
            // Only entries 3 and 4 go into the list, shown as ranks 4 and 5.
            integralsAdapter.setList(newList.subList(3, newList.size))
        }

    }

}
