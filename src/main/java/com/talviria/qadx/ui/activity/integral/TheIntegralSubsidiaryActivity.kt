/*
 * Shows a paged list of daily points records, each row holding its own nested list of that day's
 * individual entries. Pull-to-refresh resets to page 1 and replaces the rows, while load-more
 * derives the next page from the rows already shown and appends to them. Both paths go through
 * detail, which fetches off the main thread and applies the result on it. Every response or error
 * ends both the refresh and load-more indicators.
 */
package com.talviria.qadx.ui.activity.integral

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseActivityV2
import com.talviria.qadx.databinding.ActivityTheIntegralSubsidiaryBinding
import com.talviria.qadx.databinding.DetailItemLayoutBinding
import com.talviria.qadx.modelkt.IntegralSubsidiary
import com.talviria.qadx.net.RetrofitService
import com.talviria.qadx.ui.view.adapter.BaseBindingQuickAdapter
import com.talviria.qadx.util.emptyView
import com.talviria.qadx.util.getPageNo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TheIntegralSubsidiaryActivity : BaseActivityV2<ActivityTheIntegralSubsidiaryBinding>(), OnRefreshLoadMoreListener {

    /**
     * 分页页码
     */
    private var pageNo = 1

    /**
     * 分页大小
     */
    private val pageSize = 10

    /**
     * Outer adapter, created on first use. Its empty view is shown whenever the list has no rows,
     * for example when page 1 comes back empty.
     */
    private val mAdapter by lazy {
        object :
            BaseBindingQuickAdapter<IntegralSubsidiary.ListBean, DetailItemLayoutBinding>() {

            override fun convert(
                holder: BaseBindingHolder,
                item: IntegralSubsidiary.ListBean,
            ) {
                val viewBinding = holder.viewBinding as DetailItemLayoutBinding
                viewBinding.dateOf.text = item.actionDate
                viewBinding.totalPointsForTheDay.text = "${item.toDayIntegral}积分"
                // A recycled holder already has its nested layout manager and adapter, so only the
                // data is swapped. A new holder gets both once. The cast in the else branch relies
                // on every nested adapter being an IntegralAdapter set here.
                if (viewBinding.recyclerView.layoutManager == null || viewBinding.recyclerView.adapter == null) {
                    // 嵌套列表不自行滚动
                    viewBinding.recyclerView.layoutManager =
                        object : LinearLayoutManager(context) {
                            override fun canScrollVertically(): Boolean {
                                return false
                            }
                        }
                    viewBinding.recyclerView.adapter = IntegralAdapter(item.verbDetailIntegralVOS)
                } else {
                    (viewBinding.recyclerView.adapter as IntegralAdapter).setList(item.verbDetailIntegralVOS)
                }
            }
        }.apply {
            setEmptyView(emptyView(this@TheIntegralSubsidiaryActivity.context))
        }
    }

    override fun getTitleStringRes() = R.string.integral_subsidiary

    override fun initViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = mAdapter
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        // With this off, load-more is not offered while the rows do not fill the screen.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        // This runs after the listener is attached, so the automatic refresh reaches onRefresh and
        // loads page 1.
        binding.refreshLayout.autoRefresh()
    }

    /**
     * The parameter shadows the pageNo field. Page 1 replaces the adapter's rows and any later
     * page appends. A non-200 status shows errorInfo and keeps the current rows, and null data
     * changes nothing.
     */
    private fun detail(pageNo: Int) {
        val disposable = RetrofitService.getNetService().detail(pageNo, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                if (it.statusCode == 200) {
                    val data = it.data
                    if (data != null) {
                        if (pageNo == 1) {
                            mAdapter.setList(data.list)
                        } else {
                            mAdapter.addData(data.list)
                        }
                    }
                } else {
                    showBindToast(it.errorInfo)
                }
            }, {
                it.printStackTrace()
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            })
        addDisposable(disposable)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNo = 1
        detail(pageNo)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is computed by getPageNo from the current row count and page size, not by
        // incrementing the field.
        pageNo = getPageNo(mAdapter.data.size, pageSize)
        detail(pageNo)
    }

    inner class IntegralAdapter(
        data: List<IntegralSubsidiary.ListBean.VerbDetailIntegralVOS>,
    ) : BaseQuickAdapter<IntegralSubsidiary.ListBean.VerbDetailIntegralVOS, BaseViewHolder>(
        R.layout.daily_integral_list_layout,
        data.toMutableList()
    ) {

        override fun convert(
            holder: BaseViewHolder,
            item: IntegralSubsidiary.ListBean.VerbDetailIntegralVOS,
        ) {
            // Shows the second space-separated token of actionTs, the text after its first space.
            holder.getView<TextView>(R.id.time).text = item.actionTs.split(" ")[1];
            holder.getView<TextView>(R.id.task_type).text = item.verbName;
            // Positive amounts get a '+' sign and negatives keep their own '-'. For example, 5
            // becomes "+5积分", -3 becomes "-3积分" and 0 stays "0积分".
            holder.getView<TextView>(R.id.integral).text = buildString {
                if (item.getIntegral > 0) append('+')
                append(item.getIntegral)
                append("积分")
            };
        }

    }

}
