package com.talviria.qadx.ui.activity

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseActivityV2
import com.talviria.qadx.base.BaseApplication
import com.talviria.qadx.databinding.ActivityMyTrainBinding
import com.talviria.qadx.manager.ClassSignatureManager
import com.talviria.qadx.net.RetrofitService
import com.talviria.qadx.ui.adapter.TrainListAdapter
import com.talviria.qadx.util.JsonUtil
import com.talviria.qadx.util.Tips
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * 我的培训: all the user's training classes, paged, with pull-to-refresh.
 */
class MyTrainActivity : BaseActivityV2<ActivityMyTrainBinding>(), OnRefreshLoadMoreListener {

    private val adapterDisposable = CompositeDisposable()
    private val trainListAdapter = TrainListAdapter(adapterDisposable)
    private var pageNum = 1
    private val pageSize = 10

    override fun getTitleStringRes(): Int = R.string.my_train

    override fun initViews() {
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        binding.recyclerViewTrain.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewTrain.adapter = trainListAdapter
        trainListAdapter.setEmptyView(R.layout.empty_layout_train)
        binding.refreshLayout.autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageNum++
        loadData()
    }

    private fun loadData() {
        val dataLogin = BaseApplication.getContext().dataLogin
        if (dataLogin == null) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            return
        }
        val requestBody = JsonUtil.getRequestBody(
            mapOf(
                "appKey" to "YOUR_APP_KEY",
                "orgId" to dataLogin.currentOrg,
                "pageNum" to pageNum,
                "pageSize" to pageSize,
                "userId" to dataLogin.user.id
            )
        )
        addDisposable(
            RetrofitService.getNetService().getUserTrainList(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    binding.refreshLayout.finishRefresh()
                    if (it.statusCode == 200) {
                        val list = it.data?.data ?: emptyList()
                        if (pageNum == 1) trainListAdapter.setList(list) else trainListAdapter.addData(list)
                        if (list.size < pageSize) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            binding.refreshLayout.finishLoadMore()
                        }
                    } else {
                        if (pageNum > 1) pageNum--
                        binding.refreshLayout.finishLoadMore()
                        showBindToast(it.errorInfo)
                    }
                }, {
                    it.printStackTrace()
                    if (pageNum > 1) pageNum--
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    Tips.RequestError(activity, it)
                })
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // 签字完成后进入培训详情
            2 -> ClassSignatureManager.intance.goOnJump()
            // 评价完成后刷新评价状态
            110 -> binding.refreshLayout.autoRefresh()
        }
    }

    override fun onDestroy() {
        adapterDisposable.clear()
        super.onDestroy()
    }
}
