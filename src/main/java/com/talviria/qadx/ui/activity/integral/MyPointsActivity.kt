/*
 * Shows the user's point balance, today's points and a list of today's point-earning tasks. Each
 * task row shows progress toward a daily cap and a button that opens the screen where the task is
 * done. onStart calls trainingRecords, which fetches the data and hands the task list to the
 * adapter; convert then binds each row. The daily-practice task takes a longer path:
 * getDailyPracticeCountInfo fetches counts, and toDailyH5Page then opens either a native answer
 * screen (after getDayPracticeQids) or a web page, chosen by a stored preference. Every request
 * delivers its result on the main thread, and each subscription is passed to addDisposable.
 */
package com.talviria.qadx.ui.activity.integral

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.githang.statusbar.StatusBarCompat
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseActivityV2
import com.talviria.qadx.base.BaseApplication
import com.talviria.qadx.databinding.ActivityMyPointsBinding
import com.talviria.qadx.databinding.TaskLayoutBinding
import com.talviria.qadx.listener.DoWorkCall
import com.talviria.qadx.model.CommonResponse
import com.talviria.qadx.model.DailyExaminationQuestionListBean
import com.talviria.qadx.model.DailyPracticeCountInfo
import com.talviria.qadx.modelkt.Integral
import com.talviria.qadx.net.RetrofitService
import com.talviria.qadx.ui.activity.AnswerExercisesSpecialActivity
import com.talviria.qadx.ui.activity.AnswerExercisesWeeklyActivity
import com.talviria.qadx.ui.activity.AnsweringProcessPageActivity
import com.talviria.qadx.ui.activity.ContestActivity
import com.talviria.qadx.ui.activity.CurriculumListActivity
import com.talviria.qadx.ui.activity.ExaminationListActivity
import com.talviria.qadx.ui.activity.MyTrainActivity
import com.talviria.qadx.ui.activity.NewsListActivity
import com.talviria.qadx.ui.activity.SafetyKnowledgeActivity
import com.talviria.qadx.ui.activity.micro_culture.MyCultureActivity
import com.talviria.qadx.ui.activity.personalInformation.PersonalInformationActivity
import com.talviria.qadx.ui.activity.videopage.MicroVideoListActivity
import com.talviria.qadx.ui.view.TipsDialog
import com.talviria.qadx.ui.view.adapter.BaseBindingQuickAdapter
import com.talviria.qadx.util.PackageUtil
import com.talviria.qadx.util.Tips
import com.talviria.qadx.util.ToastUtil
import com.talviria.qadx.util.WebViewHelper
import com.talviria.qadx.webview.MyWebViewActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class MyPointsActivity : BaseActivityV2<ActivityMyPointsBinding>() {
    /**
     * The adapter is created on first access, which is when trainingRecords attaches it to the
     * RecyclerView. Rows are recycled, so convert must set every view state on every bind rather
     * than relying on defaults.
     */
    private val mAdapter: BaseBindingQuickAdapter<Integral.ToDayRuleIntegralVo, TaskLayoutBinding> by lazy {
        object :
            BaseBindingQuickAdapter<Integral.ToDayRuleIntegralVo, TaskLayoutBinding>() {
            /**
             * 绑定单个积分任务条目
             * @param holder
             * @param item
             */
            override fun convert(
                holder: BaseBindingHolder,
                item: Integral.ToDayRuleIntegralVo
            ) {
                // Each holder is created from TaskLayoutBinding, so the cast gives typed access to
                // the row's views.
                val itemDataBinding = holder.viewBinding as TaskLayoutBinding
                itemDataBinding.name.text = item.verbName
                item.apply {
                    // Negative server values are clamped to 0 for display only. For example,
                    // toDayVerbIntegral = -1 and maxIntegral = 0 display as "已获0分/每日无上限". The
                    // completed check further down still reads the raw values.
                    val toDayVerbIntegral2 = Math.max(0, toDayVerbIntegral)
                    val maxIntegral2 = Math.max(0, maxIntegral)

                    itemDataBinding.inOrderToScore.text = "已获" + toDayVerbIntegral2 + "分/"
                    itemDataBinding.inOrderToScore.append(
                        if (maxIntegral2 > 0)
                            "每日上限${maxIntegral2}分"
                        else
                            "每日无上限"
                    )
                    // A real ratio is shown only when points have been earned and a cap exists.
                    // For example, 3 earned with a cap of 10 gives a bar at 3/10. With nothing
                    // earned, or with no cap, the bar is reset to 0 of 100, so a recycled row
                    // never keeps the previous row's fill.
                    if (toDayVerbIntegral2 > 0 && maxIntegral2 > 0) {
                        itemDataBinding.progressSchedule.max = maxIntegral2
                        itemDataBinding.progressSchedule.progress = toDayVerbIntegral2
                    } else {
                        itemDataBinding.progressSchedule.max = 100
                        itemDataBinding.progressSchedule.progress = 0
                    }
                    itemDataBinding.scoreShows.text = "完成一次可获取${singleIntegral}积分"
                    // The tap handler routes on verbValue to the screen where the task is
                    // performed. Verbs without a branch here, such as
                    // "security_knowledge_sign_in", do nothing when tapped.
                    itemDataBinding.button.setOnClickListener {
                        when (verbValue) {
                            "micro_video" -> { // 微视频（微学习-学习微视频）
                                // This task first loads the micro-video categories and passes the
                                // whole response to MicroVideoListActivity. The progress dialog is
                                // hidden on both success and error, so it never stays on screen.
                                showProgressDialog("")
                                val disposable = RetrofitService.getNetService()
                                    .getListOfMicroVideoCategories()
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({ response ->
                                        hideProgressDialog()
                                        // Only status 200 opens the list; any other status shows
                                        // the server's errorInfo instead.
                                        when (response.statusCode) {
                                            200 -> MicroVideoListActivity.actionStart(
                                                context,
                                                response
                                            )
                                            else -> showBindToast(response.errorInfo)
                                        }
                                    }, { throwable ->
                                        hideProgressDialog()
                                        throwable.printStackTrace()
                                        Tips.RequestError(getActivity(), throwable)
                                    })
                                addDisposable(disposable)
                            }
                            "video_completed_safeTrainingCamp" -> { // 安全培训营-观看视频
                                startActivity(Intent(getActivity(), SafetyKnowledgeActivity::class.java))
                            }
                            "practice_completed_specially" -> { // 专项练习
                                startActivity(Intent(getActivity(), AnswerExercisesSpecialActivity::class.java))
                            }
                            "information_browsed_safeTrainingCamp" -> { // 安全培训营-查看信息
                                startActivity(Intent(getActivity(), SafetyKnowledgeActivity::class.java))
                            }
                            "contest" -> { // 参与安全比赛
                                // This task is only reported with a toast and never navigates
                                // anywhere.
                                ToastUtil.show("请使用微信端参与")
                            }
                            "training_completed" -> { // 我的培训-参与培训
                                startActivity(Intent(getActivity(), MyTrainActivity::class.java))
                            }
                            "training_evaluated" -> { // 我的培训-评价培训
                                startActivity(Intent(getActivity(), MyTrainActivity::class.java))
                            }
                            "video_completed_aiShortVideo" -> { // AI视频-学习AI视频
                                startActivity(Intent(getActivity(), MyCultureActivity::class.java))
                            }
                            "practice_completed_weekly" -> { // 每周清
                                startActivity(Intent(getActivity(), AnswerExercisesWeeklyActivity::class.java))
                            }
                            "joust" -> { // 每周竞答
                                startActivity(Intent(getActivity(), ContestActivity::class.java))
                            }
                            "practice_completed_daily" -> { // 每日一练
                                // Daily practice needs the current count info before it can choose
                                // where to go, so it starts a request chain instead of opening a
                                // screen directly.
                                getDailyPracticeCountInfo()
                            }
                            "information_browsed_page" -> { // 浏览资讯页面
                                startActivity(Intent(getActivity(), NewsListActivity::class.java))
                            }
                            "authentication_completed" -> { // 完善个人信息
                                startActivity(Intent(getActivity(), PersonalInformationActivity::class.java))
                            }
                            "course_initiative" -> { // 主动学习课程
                                CurriculumListActivity.actionStart(context, -1)
                            }
                            "examination_pass" -> { // 考试通过
                                startActivity(Intent(getActivity(), ExaminationListActivity::class.java))
                            }
                            else -> {
                            }
                        }
                    }

                    // The label is reset to "-" before it is chosen, so a recycled row never shows
                    // the previous task's label. Verbs with no case below keep "-".
                    itemDataBinding.button.text = "-"

                    // A task counts as completed only when today's points equal a positive cap.
                    // For example, 10 of 10 disables the button and greys it. A task with cap 0
                    // (no limit) never reaches this branch, and a negative cap falls through to
                    // the active style.
                    if (maxIntegral == toDayVerbIntegral && maxIntegral > 0 && toDayVerbIntegral > 0) {
                        itemDataBinding.button.text = "已完成"
                        itemDataBinding.button.setTextColor(Color.parseColor("#b8b8b8"))
                        itemDataBinding.button.setBackgroundResource(R.drawable.corner22_grey)
                        itemDataBinding.button.isEnabled = false
                    } else {
                        // Labels mirror the click routing above, plus
                        // "security_knowledge_sign_in", which has a label but no click branch.
                        when (verbValue) {
                            "micro_video" -> { // 微视频（微学习-学习微视频）
                                itemDataBinding.button.text = "去观看"
                            }
                            "security_knowledge_sign_in" -> { // 安全知识签到
                                itemDataBinding.button.text = "去签到"
                            }
                            "video_completed_safeTrainingCamp" -> { // 安全培训营-观看视频
                                itemDataBinding.button.text = "去查看"
                            }
                            "practice_completed_specially" -> { // 专项练习
                                itemDataBinding.button.text = "去练习"
                            }
                            "information_browsed_safeTrainingCamp" -> { // 安全培训营-查看信息
                                itemDataBinding.button.text = "去看看"
                            }
                            "contest" -> { // 参与安全比赛
                                itemDataBinding.button.text = "去参与"
                            }
                            "training_completed" -> { // 参与培训
                                itemDataBinding.button.text = "去培训"
                            }
                            "training_evaluated" -> { // 评价培训
                                itemDataBinding.button.text = "去评价"
                            }
                            "video_completed_aiShortVideo" -> { // 学习AI视频
                                itemDataBinding.button.text = "去观看"
                            }
                            "practice_completed_weekly" -> { // 每周清
                                itemDataBinding.button.text = "去练习"
                            }
                            "joust" -> { // 每周竞答
                                itemDataBinding.button.text = "去答题"
                            }
                            "practice_completed_daily" -> { // 每日一练
                                itemDataBinding.button.text = "去练习"
                            }
                            "information_browsed_page" -> { // 浏览资讯页面
                                itemDataBinding.button.text = "去浏览"
                            }

                            "authentication_completed" -> { // 完善个人信息
                                itemDataBinding.button.text = "去完善"
                            }
                            "course_initiative" -> { // 主动学习课程
                                itemDataBinding.button.text = "去学习"
                            }
                            "examination_pass" -> { // 考试通过
                                itemDataBinding.button.text = "去考试"
                            }
                            else -> {
                            }
                        }
                        // The active colours and isEnabled = true are set explicitly because a
                        // recycled row may have been bound as completed just before.
                        itemDataBinding.button.setTextColor(Color.parseColor("#ffffff"))
                        itemDataBinding.button.setBackgroundResource(R.drawable.corner22_blue)
                        itemDataBinding.button.isEnabled = true
                    }

                    // This visibility pass runs after the label and enabled state are set, so it
                    // overrides them. These three verbs never show a button. Every other verb is
                    // set VISIBLE explicitly, which undoes a GONE left on a recycled row.
                    when (verbValue) {
                        "examination_completed" -> { // 在线考试
                            itemDataBinding.button.visibility = View.GONE
                        }
                        "system_loggedIn" -> { // 系统登录
                            itemDataBinding.button.visibility = View.GONE
                        }
                        "training_certificateObtained" -> { // 获得培训证书
                            itemDataBinding.button.visibility = View.GONE
                        }
                        else -> {
                            itemDataBinding.button.visibility = View.VISIBLE
                        }
                    }

                    // The rule icon appears only when the joined description is non-empty. An
                    // empty list, or a list holding only "-", hides the icon. The dialog shows the
                    // same joined text.
                    val ruleDescShow = ruleDescShow(ruleDesc)
                    itemDataBinding.ivbtnRule.visibility =
                        if (TextUtils.isEmpty(ruleDescShow)) View.GONE else View.VISIBLE
                    itemDataBinding.ivbtnRule.setOnClickListener {
                        TipsDialog.instance
                            .showContent(
                                context,
                                "积分规则",
                                ruleDescShow,
                                "取消",
                                "我知道了",
                                "",
                                "#d2553d"
                            ) {}
                    }
                }
            }
        }
    }

    /**
     * 积分规则显示处理：按行拼接规则，单独的 "-" 视为无规则
     */
    fun ruleDescShow(rules: List<String>): String {
        // Joins the rule lines with newlines and adds no separator while the accumulated text is
        // still empty. For example, ["a", "b"] gives "a\nb". A leading empty entry is dropped,
        // because the next line is appended to an empty string: ["", "x"] gives "x". A lone "-" is
        // treated as no rule and becomes "".
        var rule = ""

        if (rules.isEmpty()) return ""
        rules.forEach {
            rule = "${rule}${if (TextUtils.isEmpty(rule)) "" else "\n"}$it"
        }
        if (rule == "-") rule = ""
        return rule
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the status bar translucent and turns off light status-bar mode.
        StatusBarCompat.setTranslucent(getWindow(), true)
        StatusBarCompat.setLightStatusBar(getWindow(), false)
        // Hides the base activity's top bar, because this layout has its own title row, which
        // initViews fills in.
        mTopBarContainer.visibility = View.GONE
    }

    override fun getTitleStringRes(): Int = R.string.my_points

    override fun initViews() {
        // The detail view opens the points breakdown, the end text opens the leaderboard, and the
        // start container closes the screen.
        binding.titleView.text = "我的积分"
        binding.topBarEndText.text = "排行榜"
        binding.detail.setOnClickListener {
            startActivity(Intent(getActivity(), TheIntegralSubsidiaryActivity::class.java))

        }
        binding.topBarEndText.setOnClickListener {
            startActivity(Intent(getActivity(), LeaderboardActivity::class.java))
        }
        binding.topBarStartContainer.setOnClickListener {
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        // Reloads on every onStart, so balances and task progress refresh when the user returns
        // from a task screen.
        trainingRecords()
    }

    /**
     * 加载积分总数与今日积分任务列表
     */
    private fun trainingRecords() {

        // The layout manager and adapter are assigned on every reload. Because the adapter is
        // lazy, the same instance is reattached each time.
        binding.recyclerView.layoutManager = LinearLayoutManager(getContext())
        binding.recyclerView.setAdapter(mAdapter)

        // Only status 200 updates the list and both totals. Any other status, or a failure, leaves
        // the previous values on screen, and a failure is only printed.
        val disposable = RetrofitService.getNetService()
            .integral()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response: CommonResponse<Integral> ->
                    if (response.statusCode == 200) {
                        // setList replaces the whole task list, so rows from the previous load do
                        // not remain.
                        mAdapter.setList(response.data.toDayRuleIntegralVos)
                        binding.total.text = response.data.balanceIntegral.toString()
                        binding.position.text =
                            response.data.toDayIntegral.toString() + "积分"
                    }
                }
            ) { throwable: Throwable ->
                throwable.printStackTrace()
            }
        addDisposable(disposable)
    }

    private fun toDailyH5Page(practiceCountInfo: DailyPracticeCountInfo) {
        try {
            // The token is URL-encoded with UTF-8 before it goes into the query string. An
            // UnsupportedEncodingException from this call is caught at the end of the method and
            // only printed.
            val token = URLEncoder.encode(BaseApplication.getContext().token, "UTF-8")

            // The web URL carries the token, the four count-info fields and the app version name
            // as query parameters. It is built before the branch but only used on the web path.
            val url = ("${WebViewHelper.getBaseUrl()}propaganda/practiceQuestionNew?fromType=1&token=" + token
                    + "&currentCount=" + practiceCountInfo.currentCount
                    + "&surplusCount=" + practiceCountInfo.surplusCount
                    + "&alertMsg=" + practiceCountInfo.alertMsg
                    + "&questionCount=" + practiceCountInfo.questionCount
                    + "&quesLibIds=" + practiceCountInfo.quesLibIds
                    + "&version=" + PackageUtil.getVersionName()
                    + "&exerciseType=1")
            // Reads an int from the private "tryToSwitch" preferences file, with a default of 0.
            // Only the value 2 selects the native answer screen; any other value opens the web
            // page.
            val sharedPreferences = getActivity().getSharedPreferences("tryToSwitch", MODE_PRIVATE)
            val tryToSwitch = sharedPreferences.getInt("tryToSwitch", 0)
            if (tryToSwitch == 2) {
                // The native path needs the question ids first. The answer screen is started from
                // the callback once getDayPracticeQids succeeds.
                getDayPracticeQids(object : DoWorkCall() { override fun doFinish(obj: Any?) {
                    val questionListBean: DailyExaminationQuestionListBean =
                        obj as DailyExaminationQuestionListBean
                    // Destructuring follows the component order of
                    // DailyExaminationQuestionListBean: question id, practice time, then the id
                    // list.
                    val (dailyQuestionId, practiceTime, idList) = questionListBean
                    val intent =
                        Intent(this@MyPointsActivity, AnsweringProcessPageActivity::class.java)
                    // putIntegerArrayListExtra takes an ArrayList, so the id list is cast before
                    // it is stored under "ids".
                    intent.putIntegerArrayListExtra("ids", idList as ArrayList<Int>)
                    intent.putExtra("dailyQuestionId", dailyQuestionId)
                    // The same count info used for the web URL is also passed to the native screen
                    // as an extra.
                    intent.putExtra("countInfo", practiceCountInfo)
                    intent.putExtra("path", 0)
                    intent.putExtra("practiceTime", practiceTime)
                    this@MyPointsActivity.startActivity(intent)
                } })
            } else {
                // The web path opens MyWebViewActivity with the built URL and the title "每日一练".
                MyWebViewActivity.actionStart(getContext(), url, "每日一练", 1)
            }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }

    /**
     * 获取每日一练的次数信息
     */
    private fun getDailyPracticeCountInfo() {

        val disposable = RetrofitService.getNetService()
            .dailyPracticeCountInfo
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response: CommonResponse<DailyPracticeCountInfo> ->
                    when (response.statusCode) {
                        // On status 200 with null data, nothing happens and no message is shown.
                        // Any other status shows errorInfo.
                        200 -> {
                            val data = response.data
                            data?.let { toDailyH5Page(it) }
                        }
                        else -> showBindToast(response.errorInfo)
                    }
                }
            ) { throwable: Throwable ->
                throwable.printStackTrace()
                // A failure is printed and reported through Tips.RequestError. No progress dialog
                // is involved in this request.
                Tips.RequestError(getActivity())

            }
        addDisposable(disposable)
    }

    private fun getDayPracticeQids(call: DoWorkCall) {
        // The progress dialog is shown before the request and hidden on all three outcomes. On
        // success it is hidden only after call.doFinish has run, so the dialog is still up while
        // the next screen is being started.
        showProgressDialog("")
        val disposable = RetrofitService.getNetService()
            .dailyPracticeQuestionList
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response: CommonResponse<DailyExaminationQuestionListBean> ->
                    if (response.statusCode == 200) {
                        // The callback receives the raw data as Any?, and toDailyH5Page casts it
                        // back to DailyExaminationQuestionListBean.
                        call.doFinish(response.data)
                        hideProgressDialog()
                    } else {
                        showBindToast(response.errorInfo)
                        hideProgressDialog()
                    }
                }
            ) { throwable: Throwable ->
                throwable.printStackTrace()
                hideProgressDialog()
                // A failure is printed, the dialog is hidden and the error is reported, and the
                // callback is never invoked.
                Tips.RequestError(getActivity())

            }
        // The subscription is registered with addDisposable, like the other requests in this
        // class.
        addDisposable(disposable)
    }



}
