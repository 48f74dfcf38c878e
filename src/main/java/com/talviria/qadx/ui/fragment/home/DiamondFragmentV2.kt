/*
 * Shows home-screen entries as a five-column grid that does not scroll on its own, built from a
 * JSON string passed in the fragment arguments. newInstance stores the string under "data", and
 * initViews sets up the grid, then parses that string with Gson into HomeDiamondV2 items for the
 * lazily built adapter. A tap branches on the item's sysType: 1 maps its route string to a native
 * screen, and 2 opens a web page built from the web base URL, the route and the URL-encoded token.
 * Two routes call a network service first and open a screen only when the reply arrives on the
 * main thread, with a progress dialog shown while they wait.
 */
package com.talviria.qadx.ui.fragment.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.reflect.TypeToken
import com.talviria.qadx.base.BaseApplication
import com.talviria.qadx.base.BaseFragmentV2
import com.talviria.qadx.databinding.FragmentHomeDiamondV2Binding
import com.talviria.qadx.databinding.ItemGridHomeItemBinding
import com.talviria.qadx.manager.ClockInManager
import com.talviria.qadx.model.HomeDiamondV2
import com.talviria.qadx.net.RetrofitService
import com.talviria.qadx.ui.activity.AnswerExercisesActivity
import com.talviria.qadx.ui.activity.ContestActivity
import com.talviria.qadx.ui.activity.CurriculumListActivity
import com.talviria.qadx.ui.activity.ExaminationListActivity
import com.talviria.qadx.ui.activity.MyCertificateActivity
import com.talviria.qadx.ui.activity.MyTrainActivity
import com.talviria.qadx.ui.activity.NewsListActivity
import com.talviria.qadx.ui.activity.SafetyKnowledgeActivity
import com.talviria.qadx.ui.activity.integral.MyPointsActivity
import com.talviria.qadx.ui.activity.micro_culture.MyCultureActivity
import com.talviria.qadx.ui.activity.personalInformation.MyFilesActivity
import com.talviria.qadx.ui.activity.personalInformation.MyFilesActivity2
import com.talviria.qadx.ui.activity.videopage.MicroVideoListActivity
import com.talviria.qadx.ui.view.adapter.BaseBindingQuickAdapter
import com.talviria.qadx.util.ClickCheck
import com.talviria.qadx.util.JsonUtil
import com.talviria.qadx.util.Tips
import com.talviria.qadx.util.WebViewHelper
import com.talviria.qadx.util.loadImage
import com.talviria.qadx.webview.MyWebViewActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import java.net.URLEncoder

class DiamondFragmentV2 : BaseFragmentV2<FragmentHomeDiamondV2Binding>() {
    /**
     * The adapter is created on first access, which happens in initRvItems when it is attached to
     * the grid, before initViews fills it.
     */
    private val itemsAdapter by lazy {
        object : BaseBindingQuickAdapter<HomeDiamondV2, ItemGridHomeItemBinding>() {
            override fun convert(holder: BaseBindingHolder, item: HomeDiamondV2) {
                holder.viewBinding.apply {
                    ivIcon.loadImage(item.icon)
                    // Titles are trimmed of surrounding whitespace before display, so padded
                    // server strings still line up in the grid cells.
                    tvTitle.text = item.title.trim()
                }
            }
        }.apply {
            setOnItemClickListener { _, _, position ->
                if (ClickCheck.isFastClick())
                    return@setOnItemClickListener
                // The position indexes the adapter's current data, which is the list set in
                // initViews.
                val v = data[position]
                if (v.sysType == 1) {
                    // A null or blank route does nothing. Route strings are matched exactly and
                    // are case-sensitive, and any unknown value falls into the empty else branch.
                    if (v.route.isNullOrBlank().not()) {
                        when (v.route) {
                            "CourseList" -> { //课程列表
                                CurriculumListActivity.actionStart(context, -1)
                            }
                            "ExamList" -> { //考试列表
                                ExaminationListActivity.actionStart(context)
                            }
                            "MyCertificate" -> { //我的证书
                                MyCertificateActivity.actionStart(context)
                            }
                            "WeekPractice" -> { //每周一练
                                // The three practice routes open the same activity and differ only
                                // in the integer they pass: WeekPractice passes 1,
                                // DailyPractiveQues passes 0 and SpecialPractice passes 2.
                                AnswerExercisesActivity.actionStartAutoAction(context, 1)
                            }
                            "DailyPractiveQues" -> { //每日一练
                                AnswerExercisesActivity.actionStartAutoAction(context, 0)
                            }
                            "SpecialPractice" -> { //专项练习
                                AnswerExercisesActivity.actionStartAutoAction(context, 2)
                            }
                            "JoustsActivity" -> { //竞赛
                                startActivity(Intent(activity, ContestActivity::class.java))
                            }
                            "microVideo" -> { //微视频
                                microVideoAll()
                            }
                            "MyScore" -> { // 我的积分
                                startActivity(Intent(context, MyPointsActivity::class.java))
                            }
                            "MyMiniTrain" -> { // 我的微文化
                                startActivity(Intent(context, MyCultureActivity::class.java))
                            }
                            "MyArchives" -> { // 我的档案
                                checkIsPerfected()
                            }
                            "SafeKnowledge" -> { // 安全知识
                                // If getClockState is false, the code calls check with true
                                // instead of opening the screen. SafetyKnowledgeActivity opens
                                // only on a tap where the state is already true. The context?.let
                                // skips the check when the fragment has no context.
                                if (ClockInManager.intance.getClockState().not()) {
                                    context?.let {
                                        ClockInManager.intance.check(it, true)
                                    }
                                } else {
                                    startActivity(Intent(context, SafetyKnowledgeActivity::class.java))
                                }
                            }
                            "MyLive" -> { // 我的现场
                                // MyLive currently opens the same course list with the same -1
                                // argument as CourseList.
                                CurriculumListActivity.actionStart(context, -1)
                            }
                            "ClassList" -> { // 用户培训班
                                startActivity(Intent(context, MyTrainActivity::class.java))
                            }
                            "NewsList" -> { // 新闻列表
                                startActivity(Intent(activity, NewsListActivity::class.java))
                            }
                            else -> {}
                        }
                    }
                } else if (v.sysType == 2) {
                    // The token is URL-encoded as UTF-8 so that characters such as + or & stay
                    // inside the query value. For example, "a+b" becomes "a%2Bb".
                    val token = BaseApplication.getContext().token
                    val urlEncode = URLEncoder.encode(token, "UTF-8")
                    val baseUrl = WebViewHelper.getBaseUrl()
                    // The URL is a plain concatenation: base B and route R give B R ?token=…. No
                    // slash is inserted, so the base or the route must supply it.
                    val url = "$baseUrl${v.route}?token=$urlEncode"
                    MyWebViewActivity.actionStart(context, url, v.title)
                }
            }
        }
    }

    override fun initViews(rootView: View) {
        initRvItems()
        // A missing "data" argument, or one that is not a String, leaves the grid empty without
        // throwing.
        val jsonStr = mArguments.getSerializable("data") as? String
        jsonStr?.let {
            // The TypeToken keeps the generic element type, so Gson builds HomeDiamondV2 objects
            // rather than untyped maps.
            val type = object : TypeToken<List<HomeDiamondV2>>() {}.type
            val obj = JsonUtil.getGson().fromJson<List<HomeDiamondV2>>(it, type)
            itemsAdapter.setList(obj)
        }
    }

    private fun initRvItems() {
        // Vertical scrolling is disabled, so the grid never scrolls vertically on its own.
        binding.rvItems.layoutManager = object : GridLayoutManager(context, 5) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.rvItems.adapter = itemsAdapter
    }

    //判断是否已完善信息
    private fun checkIsPerfected() {
        // Without a non-blank token no request is made, and the MyArchives tap has no visible
        // effect.
        if (BaseApplication.getContext().token.isNullOrBlank().not()) {
            showProgressDialog("")
            // The subscription is passed to addDisposable. The callbacks below run on the main
            // thread because they start activities and touch the dialog.
            addDisposable(RetrofitService.getNetService()
                .whetherOrNotPerfect()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    hideProgressDialog()
                    // A status of 200 with data 1 opens MyFilesActivity, while 200 with any other
                    // data opens MyFilesActivity2. Any other status shows errorInfo in a toast.
                    if (it.statusCode == 200) {
                        if (it.data == 1) {
                            startActivity(Intent(context, MyFilesActivity::class.java))
                        } else {
                            startActivity(Intent(context, MyFilesActivity2::class.java))
                        }
                    } else {
                        showBindToast(it.errorInfo)
                    }
                }) {
                    // The error path also hides the dialog, so a failed request does not leave it
                    // on screen.
                    hideProgressDialog()
                    it.printStackTrace()
                    Tips.RequestError(activity, it)
                })
        }
    }

    // 微视频
    private fun microVideoAll() {
        // Unlike checkIsPerfected, this request is sent without checking the token first.
        showProgressDialog()
        addDisposable(RetrofitService.getNetService().listOfMicroVideoCategories
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                hideProgressDialog()
                if (it.statusCode == 200) {
                    // The whole successful response is passed to the list screen rather than just
                    // its data.
                    MicroVideoListActivity.actionStart(context, it)
                } else {
                    showBindToast(it.errorInfo)
                }
            }) {
                hideProgressDialog()
                it.printStackTrace()
                Tips.RequestError(activity, it)
            })
    }

    companion object {
        @JvmStatic
        fun newInstance(jsonStr: String): DiamondFragmentV2 {
            return DiamondFragmentV2().apply {
                arguments = Bundle().apply {
                    putSerializable("data", jsonStr)
                }
            }
        }

        const val TAG = "DiamondFragmentV2"
    }
}
