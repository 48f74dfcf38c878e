/*
 * A home-tab fragment that shows a fixed row of four shortcut tiles, the user's learning
 * statistics and a short list of trainings. Every data load goes through the refresh layout: its
 * refresh listener calls loadData, which combines two network calls into one update of the
 * counters and the train list. A refresh is started on the first resume, on the resume after a
 * shortcut tile was tapped, and whenever the root organisation id event arrives. The login data
 * shared through BaseApplication supplies the token, user id and current organisation for each
 * request.
 */
package com.talviria.qadx.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseApplication
import com.talviria.qadx.base.BaseFragmentV2
import com.talviria.qadx.databinding.FragmentTaskV2Binding
import com.talviria.qadx.databinding.ItemGridHomeItemBinding
import com.talviria.qadx.manager.ClassSignatureManager
import com.talviria.qadx.model.CommonResponse
import com.talviria.qadx.model.TrainDataBean
import com.talviria.qadx.modelkt.StatisticalLearniean
import com.talviria.qadx.net.RetrofitService
import com.talviria.qadx.ui.activity.AnswerExercisesActivity
import com.talviria.qadx.ui.activity.ExaminationListActivity
import com.talviria.qadx.ui.activity.MyCourseActivity
import com.talviria.qadx.ui.activity.MyTrainActivity
import com.talviria.qadx.ui.activity.micro_culture.MyCultureActivity
import com.talviria.qadx.ui.adapter.TrainListAdapter
import com.talviria.qadx.ui.view.adapter.BaseBindingQuickAdapter
import com.talviria.qadx.util.ClickCheck
import com.talviria.qadx.util.ExamEnterSwitch
import com.talviria.qadx.util.JsonUtil
import com.talviria.qadx.util.Tips
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class TaskFragmentV2 : BaseFragmentV2<FragmentTaskV2Binding>() {

    /**
     * 是否点击了切换页面
     */
    private var hasClickToNewPage = false

    /**
     * 判断是否第一次加载页面
     */
    private var first = true

    /**
     * 功能集合
     */
    private val functionList = listOf(
        Pair("我的课程", R.mipmap.course_a),
        Pair("我的考试", R.mipmap.test_a),
        Pair("我的练习", R.mipmap.practice_a),
        Pair("我的微培", R.mipmap.micro_training_a)
    )

    /**
     * item Adapter
     */
    private val itemsAdapter by lazy {
        object : BaseBindingQuickAdapter<Pair<String, Int>, ItemGridHomeItemBinding>() {
            override fun convert(
                holder: BaseBindingHolder,
                item: Pair<String, Int>
            ) {
                holder.getViewBinding<ItemGridHomeItemBinding>().apply {
                    ivIcon.setImageResource(item.second)
                    tvTitle.text = item.first
                }
            }
        }.apply {
            // Fast repeated taps are dropped. The flag is set before navigating, so returning to
            // this fragment triggers a refresh in onResume.
            setOnItemClickListener { adapter, view, position ->
                if (ClickCheck.isFastClick()) return@setOnItemClickListener
                hasClickToNewPage = true
                //跳转到对应的页面
                val icon = (data[position] as Pair<String, Int>).second
                // The destination is chosen by the tile's icon resource rather than its title.
                // Each icon in functionList is distinct, so each tile maps to exactly one screen.
                when(icon){
                    R.mipmap.course_a -> MyCourseActivity.actionStart(this@TaskFragmentV2.context)
                    R.mipmap.test_a -> ExaminationListActivity.actionStart(this@TaskFragmentV2.context)
                    R.mipmap.practice_a -> startActivity(
                        Intent(
                            this@TaskFragmentV2.context,
                            AnswerExercisesActivity::class.java
                        )
                    )
                    R.mipmap.micro_training_a -> startActivity(
                        Intent(
                            this@TaskFragmentV2.context,
                            MyCultureActivity::class.java
                        )
                    )
                }
            }
        }
    }

    /**
     * 培训 Adapter
     */
    private val trainListAdapter = TrainListAdapter(compositeDisposable)

    override fun initViews(rootView: View) {
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            loadData()
        }
        // Four columns hold the four tiles in a single row. Vertical scrolling is turned off so
        // the grid never scrolls on its own.
        binding.rvItems.layoutManager =
            object : GridLayoutManager(context, 4) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        binding.rvItems.adapter = itemsAdapter
        itemsAdapter.setList(functionList)
        binding.tvSeeMore.setOnClickListener {
            //跳转到我的培训
            startActivity(Intent(context, MyTrainActivity::class.java))
        }
        // Vertical scrolling is turned off here too, so the train list does not scroll on its own.
        binding.rvTrains.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
            }
        binding.rvTrains.adapter = trainListAdapter
        // This layout is shown when the adapter's list ends up empty, for example when a user has
        // no trainings.
        trainListAdapter.setEmptyView(R.layout.empty_layout_train)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is bound to this fragment's lifecycle. A new id is written into the shared
        // login data before autoRefresh, so the loadData triggered by that refresh sends the new
        // orgId.
        LiveEventBus.get("mKeyRootOrgIdChanged", Int::class.java)
            .observe(this, Observer { id ->
                val dataLogin = BaseApplication.getContext().dataLogin
                dataLogin.currentOrg = id
                binding.refreshLayout.autoRefresh()
            })
    }

    override fun onResume() {
        super.onResume()
        ExamEnterSwitch.tryToSwitch()
        // The first resume loads data once, so data is fetched without a manual pull.
        if (first) {
            first = false
            binding.refreshLayout.autoRefresh()
        }
        if (hasClickToNewPage) {
            hasClickToNewPage = false
            binding.refreshLayout.autoRefresh()
        }
    }

    /**
     * 加载数据
     */
    private fun loadData() {
        // Without a token no request is made, but finishRefresh is still needed or the refresh
        // indicator would keep spinning.
        if (BaseApplication.getContext().token.isNullOrBlank()) {
            binding.refreshLayout.finishRefresh()
            return
        }
        val userStudyData =
            RetrofitService.getNetService().getAppGetUserStudyData(BaseApplication.getContext().token)
        val dataLogin = BaseApplication.getContext().dataLogin
        // Page 1 with pageSize 3 asks for at most three trainings. The "see more" link opens the
        // full training screen.
        val requestBody = JsonUtil.getRequestBody(
            mapOf(
                "appKey" to "YOUR_APP_KEY",
                "orgId" to dataLogin.currentOrg,
                "pageNum" to 1,
                "pageSize" to 3,
                "userId" to dataLogin.user.id
            )
        )
        val trainList = RetrofitService.getNetService().getUserTrainList(requestBody)
        // zip waits for both requests and emits a single pair, so the UI is updated once with both
        // results. If either request errors, the error callback runs instead. Results are moved to
        // the main thread because the callbacks touch views.
        addDisposable(
            Observable.zip<CommonResponse<StatisticalLearniean>, CommonResponse<TrainDataBean>, Pair<CommonResponse<StatisticalLearniean>, CommonResponse<TrainDataBean>>>(userStudyData,
                trainList,
                { t1, t2 -> Pair(t1, t2) })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        binding.refreshLayout.finishRefresh()
                        // The screen is updated only when both responses report 200. Otherwise one
                        // message is shown, checking the study data first. For example, 200 for
                        // study data and 500 for the train list shows the train list's errorInfo.
                        if (it.first.statusCode == 200 && it.second.statusCode == 200) {
                            it.first.data.apply {
                                binding.tvLearnTime.text = this.alreadyLearnTime.toString()
                                binding.tvTrainCount.text = this.trainingCount.toString()
                                binding.tvCourseCount.text = this.courseCount.toString()
                                binding.tvExamCount.text = this.examCount.toString()
                            }
                            // The nested list is read with a safe call, so a response without data
                            // passes null to setList.
                            trainListAdapter.setList(it.second.data?.data)
                        } else if (it.first.statusCode != 200) {
                            showBindToast(it.first.errorInfo)
                        } else {
                            showBindToast(it.second.errorInfo)
                        }
                    },
                    {
                        // A failed request logs the error, shows a request-error tip and still
                        // ends the refresh so the indicator stops.
                        it.printStackTrace()
                        Tips.RequestError(activity, it)
                        binding.refreshLayout.finishRefresh()
                    }
                ))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Only request code 2 with RESULT_OK continues the pending jump in
            // ClassSignatureManager. Other results are ignored.
            if (requestCode == 2) {
                ClassSignatureManager.intance.goOnJump()
            }
        }
    }
}
