/*
 * Shows a points ranking card on the home screen. Ranking JSON comes from the fragment arguments,
 * or from a network request when that JSON is empty. onViewCreated builds a header for the top
 * three and a footer count, gets the data and passes both views to loadDataView. loadDataView
 * writes the first three entries into the header and sends any entries after them to a list that
 * does not scroll. Rows in that list are numbered from four. seeMore opens the full leaderboard.
 */
package com.talviria.qadx.ui.fragment.home

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseApplication
import com.talviria.qadx.databinding.HomeIntegralFooterLayoutBinding
import com.talviria.qadx.databinding.HomeIntegralTopListLayoutBinding
import com.talviria.qadx.databinding.ItemListIntegralsBinding
import com.talviria.qadx.databinding.LeaderboardSingleBinding
import com.talviria.qadx.model.HomeIntegralRankingVosV2
import com.talviria.qadx.model.HomeIntegralV2
import com.talviria.qadx.net.RetrofitService
import com.talviria.qadx.ui.activity.integral.LeaderboardActivity
import com.talviria.qadx.ui.fragment.HomeFuncFragmentV2
import com.talviria.qadx.ui.view.adapter.BaseBindingQuickAdapter
import com.talviria.qadx.util.JsonUtil
import com.talviria.qadx.util.loadImageCircle
import io.reactivex.android.schedulers.AndroidSchedulers

class IntegralsFragment : HomeFuncFragmentV2() {

    companion object {
        const val TAG = "IntegralsFragment"

        @JvmStatic
        fun newInstance(title: String, jsonStr: String, relId: String): IntegralsFragment {
            val fragment = IntegralsFragment()
            val args = Bundle()
            args.putSerializable("data", jsonStr)
            args.putString("title", title)
            args.putString("relId", relId)
            fragment.arguments = args
            return fragment
        }
    }

    private val positionIcons = arrayOf(R.drawable.ic_position_one, R.drawable.ic_position_two, R.drawable.ic_position_three)

    /**
     * The getter builds a new manager on each access. Vertical scrolling is turned off, so the
     * card never scrolls its rows on its own.
     */
    override val layoutManager: RecyclerView.LayoutManager get() {
        return object: LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
    }

    /**
     * Returning null leaves the rows without a divider.
     */
    override val itemDecoration: RecyclerView.ItemDecoration? get() {
        return null
    }

    private val integralsAdapter: BaseBindingQuickAdapter<HomeIntegralRankingVosV2, LeaderboardSingleBinding> by lazy {
        object :
            BaseBindingQuickAdapter<HomeIntegralRankingVosV2, LeaderboardSingleBinding>() {
            override fun convert(holder: BaseBindingHolder, item: HomeIntegralRankingVosV2) {
                val itemBinding = holder.viewBinding as LeaderboardSingleBinding
                itemBinding.userName.text = item.userName
                // The top three are shown in the header, so the list continues from rank four
                itemBinding.ranking.text = (holder.layoutPosition + 3).toString()
                itemBinding.deptNames.text = item.deptNames
                // A balance of zero or below shows as blank here, but the top three in the header
                // show their value as is, zero included.
                itemBinding.balanceIntegral.text =
                    if (item.balanceIntegral > 0) item.balanceIntegral.toString() else ""
                itemBinding.headPath.loadImageCircle(item.headPath)
            }
        }
    }

    /**
     * This is an unchecked cast of the binding adapter to the holder type the base class expects.
     */
    override val adapter: RecyclerView.Adapter<BaseViewHolder> get() =
        integralsAdapter as RecyclerView.Adapter<BaseViewHolder>

    override fun seeMore() {
        startActivity(Intent(context, LeaderboardActivity::class.java))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If there is no title argument, the title keeps the text set in the layout.
        val title = mArguments.getString("title")
        if (title != null) binding.tvTitle.text = title
        binding.recyclerView.setBackgroundResource(R.drawable.integral_top_bg)
        val numView = FrameLayout(view.context)
        val listHeaderView = ItemListIntegralsBinding.inflate(layoutInflater, numView, false).root
        (listHeaderView as ViewGroup).children.forEach {
            (it as? TextView)?.apply {
                setTextColor(getColor2(R.color.black_333333))
                // getDimension already returns pixels, so the unit is COMPLEX_UNIT_PX to keep the
                // size from being scaled a second time. Only direct TextView children are
                // restyled.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, this.resources.getDimension(R.dimen.sp_15))
            }
        }
        numView.addView(listHeaderView)
        val topListView = FrameLayout(view.context)
        // This header holds the three podium slots. They stay as inflated until loadDataView fills
        // them.
        topListView.addView(HomeIntegralTopListLayoutBinding.inflate(layoutInflater, topListView, false).root)
        integralsAdapter.addHeaderView(topListView)
        val listFooterRoot = FrameLayout(view.context)
        listFooterRoot.addView(HomeIntegralFooterLayoutBinding.inflate(layoutInflater, listFooterRoot, false).root)
        // The count view is looked up here, before the footer goes to the adapter, so it can be
        // passed to loadDataView.
        val tvNum = listFooterRoot.findViewById<TextView>(R.id.tv_num)
        integralsAdapter.addFooterView(listFooterRoot)
        val jsonStr = mArguments.getSerializable("data")
        // A missing value, an empty string, "null", "[]" or "{}" all count as no data and trigger
        // a fetch. The fetch is keyed by the current org, the relId argument and the logged-in
        // user's id.
        if(jsonStr == null || jsonStr == "" || jsonStr == "null" || jsonStr == "[]" || jsonStr == "{}"){
            val userId = BaseApplication.getContext().dataLogin.user.id.toString()
            val orgNo = BaseApplication.getContext().dataLogin.currentOrg.toString()
            val relId = mArguments.getString("relId")
            val disposable = RetrofitService.getNetService().getMyIntegralRanking(orgNo, relId, userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ baseResponse ->
                    if (baseResponse.statusCode == 200) {
                        // Only statusCode 200 fills the card. Any other code leaves the header and
                        // count untouched, and errors are only printed.
                        loadDataView(tvNum, topListView, baseResponse.data)
                    }
                    Unit
                }, { it.printStackTrace() })
            addDisposable(disposable)
        } else {
            (jsonStr as? String)?.let {
                val idData = JsonUtil.getGson().fromJson(it, HomeIntegralV2::class.java)
                loadDataView(tvNum, topListView, idData)
            }
        }
    }
    fun loadDataView(tvNum: TextView, topListView: FrameLayout, integralData: HomeIntegralV2) {
        val datas = integralData.integralRankingVos
        val size = datas?.size ?: 0
        // The footer count is the full list size, including the three shown in the header.
        tvNum.text = size.toString()
        if (datas?.isNotEmpty() == true && size > 0) {
            // Views are found from topListView.rootView by their numbered ids. Slot n is filled
            // only when the list has more than n-1 entries. Example: with 2 entries the third slot
            // keeps its layout defaults.
            topListView.rootView.findViewById<TextView>(R.id.userName1).text = datas[0].userName
            topListView.rootView.findViewById<TextView>(R.id.deptNames1).text = datas[0].deptNames
            topListView.rootView.findViewById<TextView>(R.id.balanceIntegral1).text = datas[0].balanceIntegral.toString()
            topListView.rootView.findViewById<ImageView>(R.id.headPath1).loadImageCircle(datas[0].headPath)
        }
        if (datas?.isNotEmpty() == true && size > 1) {
            topListView.rootView.findViewById<TextView>(R.id.userName2).text = datas[1].userName
            topListView.rootView.findViewById<TextView>(R.id.deptNames2).text = datas[1].deptNames
            topListView.rootView.findViewById<TextView>(R.id.balanceIntegral2).text = datas[1].balanceIntegral.toString()
            topListView.rootView.findViewById<ImageView>(R.id.headPath2).loadImageCircle(datas[1].headPath)
        }
        if (datas?.isNotEmpty() == true && size > 2) {
            topListView.rootView.findViewById<TextView>(R.id.userName3).text = datas[2].userName
            topListView.rootView.findViewById<TextView>(R.id.deptNames3).text = datas[2].deptNames
            topListView.rootView.findViewById<TextView>(R.id.balanceIntegral3).text = datas[2].balanceIntegral.toString()
            topListView.rootView.findViewById<ImageView>(R.id.headPath3).loadImageCircle(datas[2].headPath)
        }
        // With 5 entries, subList(3, 5) puts 2 rows in the list, labelled 4 and 5. With 3 or fewer
        // entries, setList is never called and the list keeps whatever it held before.
        if(size > 3){
            integralsAdapter.setList(datas!!.subList(3, datas.size))
        }
    }

}
