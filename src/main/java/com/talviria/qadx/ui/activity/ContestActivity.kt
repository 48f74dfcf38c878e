/*
 * Lists contests in a paged RecyclerView driven by a SmartRefreshLayout. Each onResume and each
 * pull-to-refresh restart at page 1, while load-more first increments pageNum; getDataList then
 * posts pageNo and pageSize as a JSON body. Page 1 replaces the list and later pages append to it.
 * Once pageNum reaches the server's page count, further loading is closed. After an error status
 * or failure pageNum is stepped back, so the next load-more asks for the same page. Each row's
 * button opens ExamWillBeginActivity only when the contest's isJoin flag is set.
 */
package com.talviria.qadx.ui.activity

import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseActivityV2
import com.talviria.qadx.databinding.ActivityContestBinding
import com.talviria.qadx.model.CommonResponse
import com.talviria.qadx.model.ContestDataModel
import com.talviria.qadx.model.ContestModel
import com.talviria.qadx.net.RetrofitService
import com.talviria.qadx.ui.activity.topic.ExamWillBeginActivity
import com.talviria.qadx.util.Tips
import com.talviria.qadx.util.VerticalItemDecoration
import com.talviria.qadx.util.emptyView
import io.reactivex.android.schedulers.AndroidSchedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import java.util.HashMap

class ContestActivity:BaseActivityV2<ActivityContestBinding>(), OnItemChildClickListener, OnRefreshLoadMoreListener {

    private lateinit var mAdapter: BaseQuickAdapter<ContestModel, BaseViewHolder>

    /**
     * 1-based page index shared by refresh, load-more and the response callback; the callback
     * reads its value at response time.
     */
    private var pageNum:Int = 1

    private val pageSiz:Int = 10

    override fun getTitleStringRes():Int = R.string.contest_title

    override fun initViews() {
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(true)
        // Load-more is not triggered while the list is shorter than the screen.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(getContext())
        binding.recyclerView.addItemDecoration(VerticalItemDecoration(15))
        mAdapter = object : BaseQuickAdapter<ContestModel, BaseViewHolder>(R.layout.item_list_contest){
            override fun convert(holder: BaseViewHolder, item: ContestModel) {
                holder.setText(R.id.tv_name,item.shortName)
                    .setText(R.id.tv_activies_time,"活动时间：${item.startDate}~${item.endDate}")
                    .setText(R.id.tv_state,if (item.status==1) "已开启" else "已过期")
                    .setText(R.id.tv_date_seconds,"${item.startTime}~${item.endTime}")
                    .setText(R.id.tv_part_num,"剩余次数：${if (item.limitTimes>0) "${item.residueTimes}" else "无限制"}")

                if (item.isJoin){
                    holder.setBackgroundResource(R.id.btn_part,R.drawable.contest_part_bg_deep)
                }else{
                    holder.setBackgroundResource(R.id.btn_part,R.drawable.contest_part_bg_light)
                }

                // The listener is reset on every bind, so a recycled button always acts on the
                // item currently bound to it.
                holder.getView<Button>(R.id.btn_part).setOnClickListener {
                    if (!item.isJoin){
                        return@setOnClickListener
                    }
                    val intent = Intent(this@ContestActivity,ExamWillBeginActivity::class.java)
                    // examId is sent as a String built from joustId, while path goes as the Int 2.
                    intent.putExtra("examId","${item.joustId}")
                    intent.putExtra("joustRecordsId",item.joustRecordsId)
                    intent.putExtra("path",2)
                    startActivity(intent)
                }

            }

        }
        mAdapter.setEmptyView(emptyView(getContext()))
        mAdapter.addChildClickViewIds(R.id.btn_part)
        mAdapter.setOnItemChildClickListener(this)
        binding.recyclerView.adapter = mAdapter

    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 each time the screen comes to the foreground, including the first
        // time it is shown.
        onRefresh(binding.refreshLayout)
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int) {
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        getDataList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request; both failure paths in getDataList undo it.
        pageNum+=1
        getDataList()
    }

    private fun getDataList(){
        val map = HashMap<String,Any>()
        map["pageNo"] = pageNum
        map["pageSize"] = pageSiz
        // Produces a body like {"pageNo":1,"pageSize":10}; HashMap ordering does not matter for a
        // JSON object.
        val json = Gson().toJson(map)
        val body = RequestBody.create(MediaType.parse("application/json"),json)
        val contestListRequest = RetrofitService.getNetService()
            .contestList(body)
            .observeOn(AndroidSchedulers.mainThread())
        addDisposable(contestListRequest.subscribe({ data: CommonResponse<ContestDataModel> ->
            if (data.statusCode==200){
                val moduleData = data.data
                // Page 1 replaces the adapter contents, so rows from an earlier scroll are dropped
                // on refresh.
                if (pageNum==1){
                    mAdapter.setList(moduleData.list)
                }else{
                    mAdapter.addData(moduleData.list)
                }
                // With pages = 3, loading page 3 gives 3 >= 3 and ends load-more; an empty result
                // with pages = 0 also ends it, since 1 >= 0.
                if (pageNum>=moduleData.pages){
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }else{
                    binding.refreshLayout.finishLoadMore()
                    binding.refreshLayout.finishRefresh()
                }
            }else{
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.finishRefresh()
                // Rolls back the increment from onLoadMore so the page is not skipped, and it
                // never goes below 1.
                if (pageNum>1) pageNum-=1
                showBindToast(data.errorInfo)
            }
        },{
            it.printStackTrace()
            Tips.RequestError(activity)
            // Same rollback as above for transport failures, followed by closing both refresh
            // indicators so neither spinner stays open.
            if (pageNum>1) pageNum-=1
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
        }))

    }



}
