/*
 * Shows a class's training tasks in a pull-to-refresh list, loading the tasks and a "check" flag
 * by classid through RetrofitService with results handled on the main thread. initViews settles
 * classid, builds two PlayDialogs (a notice dialog handed to TrainTaskAdapter with its confirm
 * view, and a historical-scores dialog with its own adapter) and subscribes to
 * "HISTORICAL_PERFORMANCE" events that fetch and show scores. Every onResume reloads through
 * onRefresh; the first one also shows a skeleton placeholder that hideSkeleton keeps on screen for
 * more than 1000 ms. Every request goes through addDisposable.
 */
package com.talviria.qadx.ui.fragment

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseApplication
import com.talviria.qadx.base.BaseFragmentV2
import com.talviria.qadx.databinding.FragmentTrainTaskListBinding
import com.talviria.qadx.model.TrainAllBean
import com.talviria.qadx.modelkt.HistoricalperformanceBean
import com.talviria.qadx.net.RetrofitService
import com.talviria.qadx.skeleton.RecyclerViewSkeletonScreen
import com.talviria.qadx.skeleton.Skeleton
import com.talviria.qadx.ui.activity.OldTrainDetailsActivity
import com.talviria.qadx.ui.adapter.TrainTaskAdapter
import com.talviria.qadx.ui.view.PlayDialog
import com.talviria.qadx.ui.view.decoration.MDividerItemDecoration
import com.talviria.qadx.util.DisplayUtil
import com.talviria.qadx.util.Tips
import com.talviria.qadx.util.spaceItemDecoration
import com.talviria.qadx.util.WebViewHelper
import com.talviria.qadx.webview.MyWebViewActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.net.URLEncoder
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class TrainTaskListFragment : BaseFragmentV2<FragmentTrainTaskListBinding>(), OnRefreshListener {
    override fun getLayout(): Int {
        return R.layout.fragment_train_task_list
    }

    override fun initViews(rootView: View) {
        // A classid of 0 counts as unset, so the host activity's classid is used; this must come
        // before getCheckingCurrentTime, which sends classid.
        if (classid == 0 && activity is OldTrainDetailsActivity) {
            classid = (activity as OldTrainDetailsActivity).classid
        }
        // The answer reaches the task adapter through mTaskAdapter?.setCheck; the adapter itself
        // is created further down in initViews.
        getCheckingCurrentTime()
        binding.refreshLayout.apply {
            setEnableRefresh(true)
            // Only pull-to-refresh reloads; there is no paging.
            setEnableLoadMore(false)
            setOnRefreshListener(this@TrainTaskListFragment)
        }
        //注意事项弹窗
        val view: View =
            layoutInflater.inflate(R.layout.warm_prompt, null)
        // The notice dialog and its confirm view are passed to TrainTaskAdapter, which decides
        // when to show it; here both cancel and their_papers only dismiss it.
        mMyDialog = PlayDialog(
            requireActivity(),
            1000,
            0,
            view,
            R.style.dialog
        )
        confirm = view.findViewById(R.id.again)
        cancel = view.findViewById(R.id.cancel)
        cancel?.setOnClickListener { v: View? ->
            mMyDialog?.dismiss()
        }
        their_papers = view.findViewById(R.id.their_papers)
        their_papers?.setOnClickListener { v: View? ->
            mMyDialog?.dismiss()
        }

        //历史成绩弹窗
        val views: View =
            layoutInflater.inflate(R.layout.viewing_historical_scores, null)
        // The historical-scores dialog, filled and shown by antiCheating.
        mMyDialog1 = PlayDialog(
            requireActivity(),
            1000,
            0,
            views,
            R.style.TransparentDialog
        )
        // This field holds the dialog's list, not binding.recyclerView.
        recyclerView = views.findViewById(R.id.recyclerView)
        views.findViewById<ImageView>(R.id.cancel).setOnClickListener { v: View? ->
            mMyDialog1?.dismiss()
        }

        recyclerView?.layoutManager = LinearLayoutManager(activity).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        mAdapter = object :
            BaseQuickAdapter<HistoricalperformanceBean, BaseViewHolder>(R.layout.historical_performance) {
            override fun convert(
                holder: BaseViewHolder,
                item: HistoricalperformanceBean
            ) {
                val results = holder.getView<TextView>(R.id.results)
                val time = holder.getView<TextView>(R.id.time)
                val to_view = holder.getView<TextView>(R.id.to_view)
                results.text = item.userScore
                time.text = item.creatTime
                to_view.text
                // Opens the exam analysis page for this result in MyWebViewActivity, with the
                // URL-encoded token appended last, then closes the scores dialog.
                to_view.setOnClickListener(View.OnClickListener {

                    //跳转试卷详情
                    val encode = URLEncoder.encode(
                        BaseApplication.getContext().token,
                        "UTF-8"
                    )
                    val url =
                        WebViewHelper.getBaseUrl() + "exam/examAnalysis?examUserResultId=" + item.userExamResultId + "&type=0&limitCheck=2&showInfoType=1&analysisType=0&fromType=1&token=" + encode
                    MyWebViewActivity.actionStart(activity, url, "", 1)
                    mMyDialog1?.dismiss()
                    // Logs only the part before "&token=", so for "...&fromType=1&token=abc" the
                    // token is left out.
                    Log.e("查看历史", url.substringBefore("&token="))


                })
            }
        }

        recyclerView?.adapter = mAdapter
        //防作弊
        LiveEventBus.get(
            "HISTORICAL_PERFORMANCE",
            TrainAllBean.TaskListBean::class.java
        )
            .observe(this) { it ->
                antiCheating(it.taskId, it.classUserTaskOnly)
            }
        // Inside binding.run, recyclerView resolves to binding's property rather than the dialog
        // list field, because the innermost receiver wins.
        binding.run {
            recyclerView.layoutManager = LinearLayoutManager(context)
            mTaskAdapter = TrainTaskAdapter(activity, list, classid, mMyDialog, confirm)
            recyclerView.adapter = mTaskAdapter
        }
    }


    //防作弊
    private var mAdapter: BaseQuickAdapter<HistoricalperformanceBean, BaseViewHolder>? =
        null
    /**
     * Triggered by the lifecycle-bound "HISTORICAL_PERFORMANCE" observer; it replaces the dialog
     * list with response.data and shows the dialog without checking statusCode, while errors are
     * printed and reported through Tips.RequestError.
     */
    fun antiCheating(examId: String, classUserTaskOnly: String) {
        addDisposable(
            RetrofitService.getNetService().getViewingHistoricalScores(
                examId, classUserTaskOnly
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mAdapter?.setList(response.data)
                    mMyDialog1?.show()
                }, { throwable ->
                    throwable.printStackTrace()
                    Tips.RequestError(activity)
                })
        )
    }

    /**
     * Public so it can be set from outside; 0 means not yet known.
     */
    @JvmField
    var classid = 0
    fun getCheckingCurrentTime() {
        Log.e("classid", "Fragment$classid")
        addDisposable(
            RetrofitService.getNetService().getCheckingCurrentTime(
                classid
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.statusCode == 200) {
                        // Only a 200 response updates check; otherwise it keeps its previous
                        // value, false at first.
                        check = response.data
                        mTaskAdapter?.setCheck(check)
                    }
                }, { throwable ->
                    throwable.printStackTrace()
                    Tips.RequestError(activity)
                })
        )
    }

    /**
     * This same list instance is shared with TrainTaskAdapter, so updateData changes it in place
     * and it must not be reassigned.
     */
    private val list: MutableList<TrainAllBean.TaskListBean> = ArrayList()
    private var mFirstLoad = true
    private val mPadding = DisplayUtil.dip2px(16f)
    /**
     * Lazy because requireContext needs the fragment to be attached, which is not yet true when
     * fields are initialised.
     */
    private val mItemDecoration: MDividerItemDecoration by lazy {
        spaceItemDecoration(
            requireContext(),
            mPadding
        )
    }


    /**
     * Each resume reloads the tasks; only the first also shows the skeleton, which turns
     * pull-to-refresh off until hideSkeleton runs.
     */
    override fun onResume() {
        super.onResume()
        if (mFirstLoad) {
            mFirstLoad = false
            showSkeleton()
        }
        onRefresh(binding.refreshLayout)
    }

    /**
     * Clearing and refilling the shared list keeps the adapter's reference valid before it is
     * notified.
     */
    private fun updateData(list: List<TrainAllBean.TaskListBean>) {
        this.list.clear()
        this.list.addAll(list)
        mTaskAdapter?.notifyDataSetChanged()
    }

    private fun showSkeleton() {
        binding.refreshLayout.setEnableRefresh(false)
        // The skeleton stands in front of mTaskAdapter with ten placeholder rows; the padding and
        // item decoration added below are taken away again in hideSkeleton.
        mSkeletonScreen = Skeleton.bind(binding.recyclerView)
            .adapter(mTaskAdapter)
            .shimmer(true)
            .shimmerMode(0)
            .angle(15)
            .frozen(true)
            .duration(1000)
            .count(10)
            .load(R.layout.item_list_task_skeleton)
            .show()
        ViewCompat.setPaddingRelative(binding.recyclerView, 0, mPadding, 0, 0)
        binding.recyclerView.addItemDecoration(mItemDecoration)
        // The start time used by hideSkeleton to enforce the minimum display time.
        mSkeletonShowTime = System.currentTimeMillis()
    }


    private var mSkeletonScreen: RecyclerViewSkeletonScreen? = null
    private var mSkeletonShowTime = 0L

    /**
     * Does nothing when no skeleton is showing, so repeated calls after it is hidden are harmless.
     * Example: shown at 5000 ms and called at 5300 ms, 300 is not over 1000, so a 700 ms timer
     * calls it again; at exactly 6000 ms the difference is 1000, still not over, so a 0 ms timer
     * retries until the difference passes 1000.
     */
    private fun hideSkeleton() {
        if (mSkeletonScreen != null) {
            val time = System.currentTimeMillis()
            if (time - mSkeletonShowTime > 1000) {
                binding.refreshLayout.setEnableRefresh(true)
                mSkeletonScreen?.hide()
                mSkeletonScreen = null
                ViewCompat.setPaddingRelative(binding.recyclerView, 0, 0, 0, 0)
                binding.recyclerView.removeItemDecoration(mItemDecoration)
            } else {
                addDisposable(
                    Observable.timer(1000 + mSkeletonShowTime - time, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { hideSkeleton() })
            }
        }
    }

    private var mTaskAdapter: TrainTaskAdapter? = null

    /**
     * mMyDialog and confirm are shared with TrainTaskAdapter, which shows the dialog itself.
     */
    var mMyDialog: PlayDialog? = null
    var mMyDialog1: PlayDialog? = null
    var confirm: TextView? = null
    var cancel: ImageView? = null
    var recyclerView: RecyclerView? = null
    var their_papers: TextView? = null
    var check = false
    /**
     * Both the success and error paths end the refresh and call hideSkeleton. A 200 response with
     * no tasks shows the empty view but leaves the earlier items in the list; a 203 is silent and
     * any other code shows errorInfo.
     */
    private fun getTrainDetailsList() {
        addDisposable(
            RetrofitService.getNetService().getTrainDetailsList(classid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    if (response.statusCode == 200) {
                        if (response.data.taskList != null && response.data.taskList.size > 0) {
                            val taskList = response.data.taskList
                            updateData(taskList)
                            // An applyTaskOrder of 0 hides the order-to-practice view; any other
                            // value shows it.
                            if (response.data.classInfo.applyTaskOrder == 0) {
                                binding.orderToPractice.visibility = View.GONE
                            } else {
                                binding.orderToPractice.visibility = View.VISIBLE
                            }
                            binding.titleBar.llEmpty.visibility = View.GONE
                        } else {
                            binding.titleBar.llEmpty.visibility = View.VISIBLE
                        }


                    } else if (response.statusCode != 203) {
                        showBindToast(response.errorInfo)
                    }
                    hideSkeleton()
                }, { throwable: Throwable? ->
                    throwable!!.printStackTrace()
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    Tips.RequestError(activity)
                    hideSkeleton()
                })
        )
    }

    /**
     * Called both by pull-to-refresh and directly from onResume.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        getTrainDetailsList()
    }
}
