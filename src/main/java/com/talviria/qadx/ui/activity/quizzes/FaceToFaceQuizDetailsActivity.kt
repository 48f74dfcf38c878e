/*
 * Shows one face-to-face quiz exam: a details header, a paged list of people already added to it,
 * and a dialog for searching employees and adding one. initViews reads examId from the intent,
 * builds the dialog, wires both lists and loads the header, while onStart loads page 1 of added
 * people each time the screen becomes visible. Tapping a dialog row stores its position in choose
 * and its id in userIds. Confirming either links that user directly or, when samplingType is not
 * 0, first asks ChoiceQuestionActivity for a question library and links with its result. Each
 * successful link reloads added people from page 1, and the two lists page separately through
 * startPage and pageNo, 20 rows per request.
 */
package com.talviria.qadx.ui.activity.quizzes

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseActivityV2
import com.talviria.qadx.base.BaseApplication
import com.talviria.qadx.databinding.ActivityFaceToFaceQuizDetailsBinding
import com.talviria.qadx.databinding.EmployeeInformationBinding
import com.talviria.qadx.databinding.FaceToFacePersonBinding
import com.talviria.qadx.model.CommonResponse
import com.talviria.qadx.modelkt.ChoiceQuestionBase
import com.talviria.qadx.modelkt.QuizzesForDetails
import com.talviria.qadx.modelkt.UserssamplingdatainformationBase
import com.talviria.qadx.modelkt.employeesListBase
import com.talviria.qadx.net.RetrofitService
import com.talviria.qadx.ui.view.ClearEditText
import com.talviria.qadx.ui.view.MyDialog
import com.talviria.qadx.ui.view.adapter.BaseBindingQuickAdapter
import com.talviria.qadx.util.DisplayUtil
import com.talviria.qadx.util.WebViewHelper
import com.talviria.qadx.util.loadImageSameCorners
import com.talviria.qadx.webview.MyWebViewActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import java.net.URLEncoder

class FaceToFaceQuizDetailsActivity : BaseActivityV2<ActivityFaceToFaceQuizDetailsBinding>(),
    OnRefreshLoadMoreListener {
    /**
     * Read from the intent in initViews, 0 when the extra is missing; sent with every
     * exam-specific request.
     */
    var examId = 0
    /**
     * Created in initViews; opened from the top-bar add button and from the empty-list view.
     */
    var mMyDialog: MyDialog? = null
    /**
     * Refresh layout inside the dialog, separate from binding.refreshLayout around the
     * added-people list; employee and link callbacks stop its spinners.
     */
    var refreshLayout: SmartRefreshLayout? = null
    /**
     * Page of the added-people list last requested; set to 1 on refresh and incremented before
     * each load-more.
     */
    var startPage = 1
    /**
     * Page of the dialog's employee list, tracked apart from startPage.
     */
    var pageNo = 1
    /**
     * Current search text, sent as queryParam.
     */
    var input: String = ""
    /**
     * Adapter position of the highlighted employee, -1 for none; cleared on leave, query, cancel
     * and whenever page 1 of employees arrives, because old positions no longer match the new
     * list.
     */
    var choose = -1
    /**
     * userId of the last tapped employee, -1 until a row is tapped; confirm acts only when it is
     * above 0.
     */
    var userIds = -1
    /**
     * Set from the details response and -1 until then; 0 sends confirm straight to linking, any
     * other value, including -1, goes through the question-library picker.
     */
    var samplingType = -1
    /**
     * Lazy, so this adapter and its empty view are built on first use, when initViews assigns it
     * to the recycler view.
     */
    private val mAdapter by lazy {
        val mAdapter = object :
            BaseBindingQuickAdapter<UserssamplingdatainformationBase.ListBase,
                    FaceToFacePersonBinding>() {
            override fun convert(
                holder: BaseBindingHolder,
                item: UserssamplingdatainformationBase.ListBase
            ) {
                holder.getViewBinding<FaceToFacePersonBinding>().apply {
                    userName.text = item.userName
                    phone.text = item.phone
                    questionLibName.text = item.questionLibName
                    // Reads the first org entry, so each item needs a non-empty baseOrgList.
                    completePath.text = (item.baseOrgList[0] as UserssamplingdatainformationBase.ListBase.BaseOrg).completePath
                    userJobsName.text = item.userJobsName
                    headPath.loadImageSameCorners(item.headPath, 8f, R.mipmap.one_inch, R.mipmap.one_inch)
                    // Status 2 shows the details label with right and wrong counts; every other
                    // status shows the answer-now label and hides the counts row.
                    if (item.learnStatus == 2) {
                        learnStatus.text = "查看详情"
                        answer.visibility = View.VISIBLE
                        rightQuestionCount.text =
                            item.rightQuestionCount.toString() + "道"
                        wrongQuestionCount.text =
                            item.wrongQuestionCount.toString() + "道"
                    } else {
                        learnStatus.text = "立刻答题"
                        answer.visibility = View.GONE
                    }
                    learnStatus.setOnClickListener {
                        // URL-encoded as UTF-8 so the token can sit in a query string.
                        val token =
                            URLEncoder.encode(BaseApplication.getContext().token, "UTF-8")

                        // Status 0 opens the exam page for this user; any other status, 2
                        // included, opens the result page keyed by the first examUserResultList
                        // entry, which must then exist.
                        if (item.learnStatus == 0) {
                            val mPage =
                                "my/mySampleExam/sampleExamPage?examId=" + item.examId + "&userId=" + item.userId + "&samplingType=1&examType=3&fromType=app&token=" + token
                            MyWebViewActivity.actionStart(
                                activity, WebViewHelper.getBaseUrl() + mPage, "", 1
                            )
                        } else {
                            MyWebViewActivity.actionStart(
                                activity,
                                (WebViewHelper.getBaseUrl()
                                        + "my/mySampleExam/examResult?fromType=app&userExamResultId="
                                        + (item.examUserResultList[0] as UserssamplingdatainformationBase.ListBase.BaseOrg2).id.toString()
                                        + "&token="
                                        + token),
                                "",
                                1
                            )
                        }
                    }


                }
            }

        }

        // Shown while the list is empty; its add button opens the same dialog as the top-bar
        // button.
        val emptyView = View.inflate(context, R.layout.add_people, null)
        emptyView.findViewById<View>(R.id.add_people).setOnClickListener {
            mMyDialog?.show2()
        }
        mAdapter.setEmptyView(emptyView)
        mAdapter
    }
    private val mDialogAdapter by lazy {
        object :
            BaseBindingQuickAdapter<employeesListBase.ListBase,
                    EmployeeInformationBinding>() {
            override fun convert(
                holder: BaseBindingHolder,
                item: employeesListBase.ListBase
            ) {
                holder.getViewBinding<EmployeeInformationBinding>().apply {
                    userName.text = item.userName
                    orgNames.text = item.orgNames
                    jobNames.text = item.jobNames
                    phone.text = item.phone
                    idCard.text = item.idCard
                    headPath.loadImageSameCorners(item.headPath, 8f, R.mipmap.one_inch, R.mipmap.one_inch)
                    // Qualified with the activity because the binding also has a view named
                    // choose; only the row whose position equals the stored one is highlighted.
                    if (this@FaceToFaceQuizDetailsActivity.choose == holder.absoluteAdapterPosition) {
                        subjectLibrary.setBackgroundResource(R.drawable.background_blue_5dp)
                        choose.setBackgroundResource(R.mipmap.selected)
                    } else {
                        subjectLibrary.setBackgroundResource(R.drawable.background_grey_5dp)
                        choose.setBackgroundResource(R.mipmap.uncheck)
                    }

                    subjectLibrary.setOnClickListener {
                        // Stores position and user id, then rebinds every row so the earlier
                        // highlight is cleared.
                        this@FaceToFaceQuizDetailsActivity.choose = holder.absoluteAdapterPosition
                        userIds = item.userId
                        notifyDataSetChanged()
                    }
                }
            }

        }
    }
    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private val startForResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                if (intent != null) {
                    // Without a ChoiceQuestion extra the user is linked with empty library ids and
                    // flag 1; with one, its productId and id are sent with flag 0. An extra of
                    // another type fails the safe cast and nothing is linked.
                    if (null == intent.getSerializableExtra("ChoiceQuestion")) {
                        associationFaceToFaceQuizzes2(userIds, "", "", 1)
                    } else {
                        val choiceQuestionList =
                            intent.getSerializableExtra(
                                "ChoiceQuestion"
                            ) as? ChoiceQuestionBase.ListBase

                        if (choiceQuestionList != null) {
                            associationFaceToFaceQuizzes2(
                                userIds, choiceQuestionList.productId.toString(), choiceQuestionList.id.toString(), 0
                            )
                        }
                    }

                }
            }
        }

    override fun getTitleStringRes(): Int {
        return R.string.face_to_face_quiz_details
    }

    override fun initViews() {
        examId = intent.getIntExtra("examId", 0)

        val dialogView: View =
            layoutInflater.inflate(R.layout.add_employees, null)
        //设置弹窗布局
        mMyDialog =
            MyDialog(activity, 0, 0, dialogView, R.style.dialog)
        // The dialog's list, refresh layout and search field are found in the inflated dialog
        // view, not in the activity binding.
        val recyclerView = dialogView.findViewById<RecyclerView>(R.id.recycler_view)
        refreshLayout = dialogView.findViewById<SmartRefreshLayout>(
            R.id.refresh_layout
        )
        val searchContent = dialogView.findViewById<ClearEditText>(R.id.search_content)
        searchContent.requestFocus()
        // Closing clears the highlight but keeps userIds.
        dialogView.findViewById<ImageView>(R.id.leave).setOnClickListener {
            choose = -1
            mMyDialog?.dismiss()

        }
        dialogView.findViewById<TextView>(R.id.determine)
            .setOnClickListener {
                // With no employee tapped (userIds -1), confirm only closes the dialog.
                if (userIds > 0) {
                    if (samplingType == 0) {
                        associationFaceToFaceQuizzes(
                            userIds
                        )
                    } else startForResult.launch(
                        Intent(
                            this@FaceToFaceQuizDetailsActivity,
                            ChoiceQuestionActivity::class.java
                        )
                    )
                }
                mMyDialog?.dismiss()
            }
        // Reloads page 1 for the current text and clears the highlight.
        dialogView.findViewById<TextView>(R.id.query)
            .setOnClickListener() {
                pageNo = 1
                choose = -1
                employeesList(input, pageNo)
            }
        dialogView.findViewById<TextView>(R.id.cancel)
            .setOnClickListener() {
                // Clears the stored search text and reloads employees from page 1.
                input = ""
                pageNo = 1
                choose = -1
                employeesList(input, pageNo)
            }
        // Every edit resets pageNo to 1 and fires a request, so the response replaces the list.
        searchContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                input = s.toString()
                pageNo = 1
                employeesList(input, pageNo)
            }
        })
        refreshLayout?.setOnRefreshLoadMoreListener(this)
        refreshLayout?.setEnableLoadMoreWhenContentNotFull(false)
        recyclerView.setLayoutManager(LinearLayoutManager(context))
        recyclerView.setAdapter(mDialogAdapter)
        employeesList(input, pageNo)
        // Set after the listener above and handles the dialog's gestures: refresh reloads page 1,
        // and load-more increments pageNo before calling, so after page 1 the next request asks
        // for page 2.
        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                employeesList(input, pageNo)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                employeesList(input, ++pageNo)
            }
        })

        // The screen's own layout pages through the activity's onRefresh and onLoadMore, which use
        // startPage.
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        binding.recyclerView.setLayoutManager(LinearLayoutManager(context))

        binding.recyclerView.adapter = mAdapter
        // Loads the header once; the added-people list is left to onStart.
        trainingRecords()
        mTopBarEndContainer.visibility = View.VISIBLE
        mTopBarEndText.setPadding(0, 0, DisplayUtil.dip2px(16f), 0)
        mTopBarEndText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.mipmap.add, 0,
            0, 0
        )
        mTopBarEndText.setOnClickListener {
            mMyDialog?.show2()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every return to the screen, for example after the exam web view, so answer
        // results are refreshed. It resets startPage and reloads from page 1.
        usersSamplingDataInformation(examId, 1.also { startPage = it })
    }

    //训练记录
    private fun trainingRecords() {
        // Fetches exam details and fills the header; a non-200 status leaves the header unchanged.
        val apiService = RetrofitService.getNetService()
        val mObservable =
            apiService.SeeDetailsOfFaceToFaceQuizzes(examId)
                .observeOn(AndroidSchedulers.mainThread())
        addDisposable(
            mObservable.subscribe({ commonResponse: CommonResponse<QuizzesForDetails> ->
                if (commonResponse.statusCode == 200) {
                    val details = commonResponse.data
                    binding.run {
                        name.text = "抽考名称：${details.name}"
                        totalNumber.text = "总题量：${details.questionNumber}道"
                        liftType.text =
                            "单选：  ${details.singleQuestionNum}  多选： ${details.multipleQuestionNum}   判断：${details.judgeQuestionNum}"

                        questionsOnTime.text = "答题时间：${details.examTime}分"
                        // Both branches store samplingType, which later decides the confirm path;
                        // the label shown is one text for 0 and another for every other value.
                        if (details.samplingType == 0) {
                            this@FaceToFaceQuizDetailsActivity.samplingType = details.samplingType
                            binding.samplingType.text = "主题抽考"

                        } else {
                            this@FaceToFaceQuizDetailsActivity.samplingType = details.samplingType
                            binding.samplingType.text = "岗位抽考"
                        }
                    }
                }
            }) { throwable: Throwable ->
                throwable.printStackTrace()
            })
    }


    //已加人员列表
    private fun usersSamplingDataInformation(examId: Int, startPage: Int) {
        // Posts examId, startPage and pageSize 20 as JSON. Page 1 replaces the adapter rows and
        // later pages append; after two load-mores startPage is 3 and rows 41 to 60 are appended.
        val apiService = RetrofitService.getNetService()
        val map = HashMap<String, Any>()
        val gson = Gson()

        map["examId"] = examId
        map["startPage"] = startPage
        map["pageSize"] = 20

        val json: String = gson.toJson(map)
        val requestBody = RequestBody.create(MediaType.parse("application/json"), json)
        val mObservable = apiService.usersSamplingDataInformation(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        addDisposable(mObservable.subscribe({ commonResponse ->
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (commonResponse.statusCode == 200) {
                if (startPage == 1) {
                    mAdapter.setList(commonResponse.data.list)
                } else {
                    mAdapter.addData(commonResponse.data.list)
                }
            } else {
                // A non-200 status shows the server's errorInfo and keeps the current rows.
                showBindToast(commonResponse.errorInfo)
            }
        }, { throwable: Throwable ->
            throwable.printStackTrace()
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        })
        )
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // also assigns 1 to startPage and passes that same 1 as the page.
        usersSamplingDataInformation(examId, 1.also {
            startPage = it
        })
    }


    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Pre-increment: a list showing page 1 requests page 2 and remembers it.
        usersSamplingDataInformation(examId, ++startPage)
    }


    //获取所有人员列表
    private fun employeesList(queryParam: String? = "", pageNo: Int) {
        // Same JSON shape as the added-people request, keyed queryParam, pageNo and pageSize 20;
        // with Gson's default settings a null queryParam is left out of the JSON.
        val apiService = RetrofitService.getNetService()
        val map = HashMap<String, Any?>()
        val gson = Gson()

        map["queryParam"] = queryParam
        map["pageNo"] = pageNo
        map["pageSize"] = 20
        val json: String = gson.toJson(map)


        val requestBody =
            RequestBody.create(MediaType.parse("application/json"), json)

        val mObservable =
            apiService.employeesList(requestBody)
                .subscribeOn(Schedulers.io()) //io线程请求网络
                .observeOn(AndroidSchedulers.mainThread())
        addDisposable(mObservable.subscribe({ commonResponse ->
            refreshLayout?.finishRefresh()
            refreshLayout?.finishLoadMore()
            if (commonResponse.statusCode == 200) {
                // Page 1 replaces rows and clears the highlight; later pages append; a non-200
                // status changes nothing.
                if (pageNo == 1) {
                    choose = -1
                    mDialogAdapter.setList(commonResponse.data.list)
                } else {
                    mDialogAdapter.addData(commonResponse.data.list)
                }
            }
        }) { throwable: Throwable ->
            throwable.printStackTrace()
            refreshLayout?.finishRefresh()
            refreshLayout?.finishLoadMore()
        })
    }

    //添加员工
    private fun associationFaceToFaceQuizzes(userId: Int) {
        // Links the user directly, passing 0 as the first argument; reached only when samplingType
        // is 0.
        val apiService = RetrofitService.getNetService()
        val mObservable =
            apiService.associationFaceToFaceQuizzes(0,
                examId, userId)
                .subscribeOn(Schedulers.io()) //io线程请求网络
                .observeOn(AndroidSchedulers.mainThread())

        addDisposable(mObservable.subscribe({ commonResponse: CommonResponse<Any> ->
            refreshLayout?.finishRefresh()
            refreshLayout?.finishLoadMore()
            if (commonResponse.statusCode == 200) {
                // After linking, startPage is reset and page 1 is reloaded, replacing the
                // existing list.
                usersSamplingDataInformation(examId, 1.also { startPage = it })
            } else {
                showBindToast(commonResponse.errorInfo)
            }
        }) { throwable: Throwable ->
            throwable.printStackTrace()
            refreshLayout?.finishRefresh()
            refreshLayout?.finishLoadMore()
        })

    }

    /**
     * Links the user with a question library, passing 1 as the first argument; the ids are empty
     * strings with isQuestionLibRecommend 1 when none was chosen, otherwise flag 0.
     */
    private fun associationFaceToFaceQuizzes2(
        userId: Int, questionLibProductId: String,
        questionLibId: String,
        isQuestionLibRecommend: Int
    ) {
        val apiService = RetrofitService.getNetService()
        val mObservable =
            apiService.associationFaceToFaceQuizzes2(1,
                examId, userId, questionLibProductId, questionLibId,
                isQuestionLibRecommend)
                .subscribeOn(Schedulers.io()) //io线程请求网络
                .observeOn(AndroidSchedulers.mainThread())

        addDisposable(mObservable.subscribe({ commonResponse: CommonResponse<Any> ->
            refreshLayout?.finishRefresh()
            refreshLayout?.finishLoadMore()
            if (commonResponse.statusCode == 200) {
                // Like the direct link, success resets startPage and reloads added people from
                // page 1.
                usersSamplingDataInformation(examId, 1.also { startPage = it })
            } else {
                // A non-200 status shows errorInfo and leaves the list unchanged.
                showBindToast(commonResponse.errorInfo)
            }
        }) { throwable: Throwable ->
            throwable.printStackTrace()
            refreshLayout?.finishRefresh()
            refreshLayout?.finishLoadMore()
        })

    }

}
