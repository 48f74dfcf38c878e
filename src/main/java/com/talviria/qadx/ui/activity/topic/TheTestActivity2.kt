/*
 * Shows an exam's details, fetched by exam id and relationship id, and decides whether the user
 * may start it. initViews reads the intent extras, starts the request in getTheData, and wires the
 * start button. The response is stored in mTestInformationBean, which the button handler and the
 * exam-launch methods all read, so nothing can start until a successful response has arrived.
 * Starting first checks the time window and the attempt counts, then opens either the native exam
 * flow (jumpExam, then clickTip, then toExamWillBegin) or a web view. Both paths finish this
 * activity.
 */
package com.talviria.qadx.ui.activity.topic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.githang.statusbar.StatusBarCompat
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseActivityV2
import com.talviria.qadx.databinding.ActivityTheTestBinding
import com.talviria.qadx.listener.DoWorkCall
import com.talviria.qadx.model.TestInformationBean
import com.talviria.qadx.net.RetrofitService
import com.talviria.qadx.ui.view.PlayDialog
import com.talviria.qadx.util.CompatHelper
import com.talviria.qadx.util.Tips
import com.talviria.qadx.webview.TheTestWebViewActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.Date

class TheTestActivity2 : BaseActivityV2<ActivityTheTestBinding>() {
    private var url: String? = null
    private var mSourceId: String = ""
    private var classId: Int = 0
    private var relationshipId: String? = null

    override fun initViews() {
        // A missing extra makes toString on null produce the text "null", so mSourceId is never
        // Kotlin null.
        mSourceId = intent.getStringExtra("examId").toString()
        relationshipId = intent.getStringExtra("relationshipId")
        // The intent must carry extras; the !! here and on classId throws if the bundle is absent.
        address = intent.extras!!.getInt("address")
        url = intent.getStringExtra("url")
        classId = intent.extras!!.getInt("classId", 0)
        getTheData();


        binding.beganToAnswer.setOnClickListener {
            // The bean stays null until a 200 response arrives, so this also covers taps before
            // loading ends and failed requests.
            if (mTestInformationBean == null) {
                showBindToast("网络异常")
                return@setOnClickListener
            }
            mTestInformationBean?.let {
                //开始时间
                val date = Date()
                val sdf = CompatHelper.DATE_FORMAT_DATE_TIME
                // Formatted times are compared as strings, which orders them in time only if
                // startTime and endTime use the same fixed-width layout as DATE_FORMAT_DATE_TIME.
                val output = sdf.format(date)
                if (output.compareTo(it.startTime!!) < 0) {
                    showBindToast("考试暂未开始，请按规定时间参加考试")
                    return@setOnClickListener
                }
                //结束时间
                if (output.compareTo(it.endTime!!) > 0) {
                    showBindToast("考试已经结束，无法参加考试")
                    return@setOnClickListener
                }
                //次数校验
                if (it.examTotalCount
                    != 0 && (it.examTotalCount
                            <= it.examCount)
                ) {
                    if (it.totalMakeupTime
                        != 0 && (it.totalMakeupTime
                                <= it.usedMakeupTime)
                    ) {
                        showBindToast("您的考试次数已用完，暂时无法进行考试！")
                        return@setOnClickListener
                    }
                    if (it.totalMakeupTime == 0) {
                        showBindToast("您的考试次数已用完，暂时无法进行考试！")
                        return@setOnClickListener
                    }
                }
            }
            // Only a stored value of 2 selects the native exam screens; any other value, including
            // the default 0, opens the web view.
            val isWebView = activity.getSharedPreferences("tryToSwitch", Context.MODE_PRIVATE).getInt("tryToSwitch", 0)
            if (isWebView == 2) {
                jumpExam()
            } else {
                TheTestWebViewActivity.actionStart1(activity, url, "", 1, "", classId, mSourceId)
                Log.e("urlurlurlurl", "" + url)
                finish()
            }


            // The listener keeps running after finish(), so these shared fields are set on both
            // paths.
            examId2 = mSourceId
            relationshipId2 = relationshipId
        }

    }

    override fun getTitleStringRes(): Int {
        return R.string.test_information
    }


    var mTestInformationBean: TestInformationBean? = null;

    /**
     * Fills the header views and the question-type list from the server response. It runs once
     * from initViews.
     */
    private fun getTheData() {
        // a blank (but non-null) relationship id is sent as "0"
        if (relationshipId?.isBlank() == true) {
            relationshipId = "0"
        }
        val addDisposable =
            RetrofitService.getNetService().getTestInformation(mSourceId, relationshipId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { response ->
                    if (response.statusCode == 200) {
                        mTestInformationBean = response.data;
                        response.data.let {

                            binding.itemName.text = it.examName
                            binding.totalScore.setText("总分${it.totalScore}")
                            binding.passingGrade.setText("及格分${it.passScore}")
                            binding.startTime.setText(it.startTime)
                            binding.endOfTime.setText(it.endTime)
                            binding.totalTime.setText(it.examTime.toString() + "分钟")


                            // A new adapter is built for each successful response and replaces any
                            // earlier one on the RecyclerView.
                            val examTypeAdapter: BaseQuickAdapter<TestInformationBean.ExamTypeVOListBean, BaseViewHolder> =
                                object : BaseQuickAdapter<TestInformationBean.ExamTypeVOListBean, BaseViewHolder>(
                                    R.layout.the_exam_layout
                                ) {
                                    override fun convert(
                                        helper: BaseViewHolder,
                                        item: TestInformationBean.ExamTypeVOListBean
                                    ) {
                                        val tvQuestionType: TextView = helper.getView(R.id.type)
                                        val tvQuestionCount: TextView = helper.getView(R.id.end_of_time)
                                        // Codes 1 to 5 map to question-type labels. Any other code
                                        // leaves the TextView with whatever text it already had.
                                        when (item?.questionType) {
                                            1 -> {
                                                tvQuestionType.text = "单选题"
                                            }
                                            2 -> {
                                                tvQuestionType.text = "多选题"
                                            }
                                            3 -> {
                                                tvQuestionType.text = "判断题"
                                            }
                                            4 -> {
                                                tvQuestionType.text = "填空题"
                                            }
                                            5 -> {
                                                tvQuestionType.text = "简答题"
                                            }
                                        }
                                        if (item != null) {
                                            tvQuestionCount.text = "共" + item.questionCount + "题"
                                        }


                                    }
                                }
                            examTypeAdapter.addData(it.examTypeVOList)
                            binding.theExamTypeRecyclerView.setAdapter(examTypeAdapter);
                        }
                    }


                }, Consumer { throwable: Throwable ->
                    throwable.printStackTrace()
                    // Request failures only print the stack trace and show the shared error tip.
                    // The bean stays null.
                    Tips.RequestError(activity)

                })
        // The subscription is handed to the base class's addDisposable.
        addDisposable(addDisposable);
    }


    //导航栏变色
    private fun navigationInitialization() {
        // Turns the status bar and top bar blue and makes the back control close the screen.
        StatusBarCompat.setStatusBarColor(this@TheTestActivity2, getColor2(R.color.blue))
        mTopBarContainer.setBackgroundColor(getColor2(R.color.blue))
        mTitle_view.setTextColor(getColor2(R.color.white))
        mTopBarStartText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.fanhui, 0, 0, 0)
        mTopBarStartText.setOnClickListener {
            finish()
        }
    }

    /**
     * These fields are shared across the whole process and hold the exam and relationship of the
     * last start tap.
     */
    companion object {
        var examId2: String? = null
        var relationshipId2: String? = null
    }

    private var address: Int = 0


    /**
     * The layout manager is set here, before the asynchronous response attaches the adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigationInitialization()
        binding.theExamTypeRecyclerView.layoutManager = LinearLayoutManager(context)
    }

    /**
     * The !! relies on the start handler having already checked that the bean is non-null. Limited
     * exams ask for confirmation because entering uses up an attempt. Unlimited ones go straight
     * on.
     */
    fun jumpExam() {
        if (mTestInformationBean!!.examTotalCount != 0) {
            clickTip("进入考试将消耗答题次数，请勿中途退出考试。", object : DoWorkCall() {
                override fun doFinish(obj: Any?) {
                    toExamWillBegin()
                }
            });
        } else {
            toExamWillBegin()
        }

    }

    /**
     * Passes the exam identifiers, path 1 and the bean's uniqueKey to ExamWillBeginActivity, then
     * closes this screen.
     */
    fun toExamWillBegin() {
        val intent = Intent(this, ExamWillBeginActivity::class.java)
        intent.putExtra("examId", mSourceId)
        intent.putExtra("relationshipId", relationshipId)
        intent.putExtra("classId", classId)
        intent.putExtra("path", 1)
        intent.putExtra("uniqueKey", mTestInformationBean?.uniqueKey)

        // The attempt is a makeup only when attempts are limited and used up and makeup attempts
        // remain. For example, total 2, used 2, makeup 1, makeup used 0 gives true. A null bean or
        // an examTotalCount of 0 gives false.
        intent.putExtra(
            "isMakeup",
            mTestInformationBean?.run {
                if (examTotalCount > 0) {
                    examCount >= examTotalCount && totalMakeupTime>0&& usedMakeupTime < totalMakeupTime
                } else false
            } ?: false
        )
        startActivity(intent)
        finish()
    }


    /**
     * Shows a dialog that cannot be dismissed by tapping outside or pressing back. Only the
     * confirm button runs call.doFinish. Cancel just closes the dialog.
     */
    fun clickTip(tipStr: String?, call: DoWorkCall) {
        val inflateView = LayoutInflater.from(this).inflate(R.layout.the_clues, null)
        val dialog = PlayDialog(this, 1000, 0, inflateView, R.style.dialog)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val find = inflateView.findViewById<TextView>(R.id.the_clues)
        find.text = tipStr
        val determine: TextView = inflateView.findViewById(R.id.determine)
        determine.text = "进入考试"
        determine.setOnClickListener {
            dialog.dismiss()
            call.doFinish("");
        }
        val cancel: View = inflateView.findViewById(R.id.cancel)
        cancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()

    }


}
