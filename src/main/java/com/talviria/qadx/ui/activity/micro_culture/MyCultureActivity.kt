/*
 * Lists the user's micro-culture courses ten per page with pull-to-refresh and load-more, and
 * opens a paging video screen on a tap. A today-push request whose reply is 200 triggers the first
 * page. Refresh reloads page 1, which replaces the rows and attaches the adapter, while load-more
 * appends the next page. The pageNo field is shared by the list requests and the tap handler.
 */
package com.talviria.qadx.ui.activity.micro_culture

import android.content.Intent
import android.util.Log
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseActivityV2
import com.talviria.qadx.databinding.ActivityMyCultureBinding
import com.talviria.qadx.model.CultureListModel
import com.talviria.qadx.model.CultureModelBase
import com.talviria.qadx.net.RetrofitService
import com.talviria.qadx.ui.activity.videopage.FlipVideoActivity
import com.talviria.qadx.util.ClickCheck
import com.talviria.qadx.util.Tips
import com.talviria.qadx.util.emptyView
import com.talviria.qadx.util.loadImageSameCorners

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * description :我的微文化
 */
class MyCultureActivity : BaseActivityV2<ActivityMyCultureBinding>(), OnRefreshLoadMoreListener {

    /**
     * Built in initViews but only set on the RecyclerView after the first page-1 success, so no
     * rows show until then.
     */
    private var mAdapter: BaseQuickAdapter<CultureListModel, BaseViewHolder>? = null
    private var mVideoResourcesBase: CultureModelBase? = null
    /**
     * Ensures the loading dialog is shown only for the first list request, not on each refresh or
     * load-more.
     */
    private var first = true
    private var mLayoutManager = LinearLayoutManager(activity)
    /**
     * Last requested page; load-more raises it before the request and refresh resets it to 1.
     */
    private var pageNo = 1
    /**
     * Keeps its previous value, 1 at first, whenever otainingVideoResources finds no row with the
     * given id.
     */
    private var position = 1

    override fun getTitleStringRes(): Int = R.string.my_culture

    override fun initViews() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        mLayoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = mLayoutManager
        mAdapter = object : BaseQuickAdapter<CultureListModel, BaseViewHolder>
            (R.layout.item_culture_layout) {
            override fun convert(holder: BaseViewHolder, item: CultureListModel) {
                holder.setText(R.id.tv_header, item.courseDate)
                holder.getView<ImageView>(R.id.iv_cover).loadImageSameCorners(
                    item.coverImage,
                    8f
                )
                holder.setText(R.id.tv_name, item.courseName)
                // A status of 2 shows as watched; any other value shows as not watched.
                holder.setText(R.id.tv_state, if (item.status == 2) "已观看" else "未观看")
                holder.getView<RelativeLayout>(R.id.rl_content).setOnClickListener {
                    // layoutPosition is the row's current index, which the video screen receives
                    // as its start item.
                    getThePageNumberData(item.id, holder.layoutPosition)
                }
            }
        }
        getTodayPush()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNo = 1
        timeGrouping(pageNo)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageNo++
        timeGrouping(pageNo)
    }

    private fun getTodayPush() {
        addDisposable(RetrofitService.getNetService().todayPush
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ todayPushResponse ->
                if (todayPushResponse.statusCode == 200) {
                    // Only a 200 reply leads to the first page; an error reply or a failure leaves
                    // the list unloaded.
                    timeGrouping(1)
                }
            }) { throwable ->
                throwable.printStackTrace()
            })
    }

    /**
     * The pageNo parameter shadows the field, so each reply is handled by the page that was asked
     * for, even if the field changes meanwhile.
     */
    private fun timeGrouping(pageNo: Int) {
        if (first) {
            first = false
            showProgressDialog("加载数据中...")
        }
        addDisposable(RetrofitService.getNetService().getCultureList(pageNo, 10)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ mBean ->
                binding.refreshLayout.finishRefresh()
                // Both indicators are stopped on every reply, since this one method serves refresh
                // and load-more alike.
                binding.refreshLayout.finishLoadMore()
                hideProgressDialog()
                when (mBean.statusCode) {
                    200 -> {
                        if (pageNo == 1) {
                            // Page 1 replaces all rows; e.g. a refresh after loading pages 1 to 3
                            // leaves only the first ten.
                            mAdapter?.setList(mBean.data.list)
                            mAdapter!!.setEmptyView(emptyView(context))
                            binding.recyclerView.adapter = mAdapter
                        } else {
                            mAdapter?.addData(mBean.data.list)
                        }
                    }
                    else -> {
                        showBindToast(mBean.errorInfo)
                    }
                }
            }) { throwable ->
                hideProgressDialog()
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                Tips.RequestError(activity)
                throwable.printStackTrace()
            })
    }

    private fun getThePageNumberData(id: String, position: Int) {
        val i = Intent(activity, FlipVideoActivity::class.java)
        // Hands over every loaded row, not just the tapped page, wrapped in one CultureModelBase.
        i.putExtra("mVideoResourcesBase", CultureModelBase(0, mAdapter?.data as ArrayList<CultureListModel>))
        i.putExtra("value", position)
        // This is the field, the last page the list requested; the position parameter shadows the
        // field of the same name.
        i.putExtra("mPage", pageNo)
        i.putExtra("MyCultureActivity", 10)
        startActivity(i)
    }

    /**
     * Fetches one page, finds the row with the given id and opens the video screen on it with that
     * page's rows only.
     */
    private fun otainingVideoResources(pageNo: Int, id: String) {
        showProgressDialog("加载数据中...")
        addDisposable(RetrofitService.getNetService().getCultureList(pageNo, 10)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ mBean ->
                hideProgressDialog()
                when (mBean.statusCode) {
                    200 -> {
                        mVideoResourcesBase = mBean.data
                        // No early exit: with duplicate ids the last match wins, e.g. ids [a, b,
                        // a] and id a give position 2.
                        mBean.data.list.forEachIndexed { index, mLockCoverPictureModels ->
                            if (mLockCoverPictureModels.id == id) {
                                position = index
                            }
                        }
                        // Opens the screen only when ClickCheck.isFastClick1000() returns false;
                        // otherwise the fetched page is kept in mVideoResourcesBase but nothing
                        // opens.
                        if (!ClickCheck.isFastClick1000()) {
                            Log.e("******", "===openFilpvideo:$position")
                            val i = Intent(activity, FlipVideoActivity::class.java)
                            i.putExtra("mVideoResourcesBase", mVideoResourcesBase)
                            i.putExtra("value", position)
                            i.putExtra("mPage", pageNo)
                            i.putExtra("MyCultureActivity", 10)
                            startActivity(i)
                        }
                    }
                    else -> {
                        showBindToast(mBean.errorInfo)
                    }
                }
            }) { throwable ->
                hideProgressDialog()
                Tips.RequestError(activity)
                throwable.printStackTrace()
            })
    }
}
