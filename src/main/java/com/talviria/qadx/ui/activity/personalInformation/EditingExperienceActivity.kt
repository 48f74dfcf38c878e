/*
 * Lets the user enter or edit one work-experience entry (company, job title, start month, and end
 * month or "至今" for present) and posts it as JSON. initViews fills the form from an optional
 * WorkExRequest passed under "data" and wires two month pickers. Each picker limits the other's
 * range through selectStarDate and selectedDate. The pickers write the yyyy-MM strings startDate
 * and endDate, which addWorkExperience validates and sends with an end type taken from the end
 * label. A 200 reply starts a points request and closes the screen.
 */
package com.talviria.qadx.ui.activity.personalInformation

import android.app.Activity
import android.os.Parcelable
import android.util.Log
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.view.TimePickerView
import com.google.gson.Gson
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseActivityV2
import com.talviria.qadx.databinding.ActivityEditingExperienceBinding
import com.talviria.qadx.model.CommonResponse
import com.talviria.qadx.model.WorkExRequest
import com.talviria.qadx.net.RetrofitService
import com.talviria.qadx.util.InputMethodUtil
import com.talviria.qadx.util.Tips
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * 编辑工作经历
 *
 */
class EditingExperienceActivity : BaseActivityV2<ActivityEditingExperienceBinding>() {

    /**
     * Id of the entry being edited; it stays 0 for a new entry, and only a value above 0 is put
     * into the request as "id".
     */
    private var mId = 0

    /**
     * The end-month picker is kept in a field so the buttons of its custom layout, created inside
     * the builder, can confirm or dismiss it.
     */
    private var mTermStartPicker: TimePickerView? = null


    /**
     * Last month picked as the end, or the moment "至今" was tapped; the start picker uses it as its
     * upper limit.
     */
    private var selectedDate : Date? = null
    /**
     * Last month picked as the start; the end picker uses it as its lower limit.
     */
    private var selectStarDate : Date? = null

    /**
     * These are the yyyy-MM strings sent to the server. They stay empty until the incoming item or
     * a picker sets them, and addWorkExperience refuses to save while either is blank.
     */
    private var startDate = ""
    private var endDate = ""

    /**
     * Keeps year and month only, e.g. a pick in March 2021 becomes "2021-03".
     */
    private val mDateTimeFormat = SimpleDateFormat("yyyy-MM", Locale.CHINA)



    override fun getTitleStringRes(): Int {
        return R.string.edit_work_experience
    }

    override fun initViews() {
        // The extra is optional; without it the form starts empty and mId stays 0.
        val item = intent.getParcelableExtra<Parcelable>("data") as? WorkExRequest
            item?.let {
                binding.company.setText(it.company)
                binding.workStart.text = it.startDate
                binding.job.setText(it.job)
                startDate = it.startDate
                // endType 1 marks a concrete end month; any other value shows "至今" and leaves
                // endDate as it was (empty on a fresh screen).
                if (it.endType == 1){
                    binding.tvEndDate.text = it.endDate
                    endDate = it.endDate
                }else{
                    binding.tvEndDate.text = "至今"
                }
                mId = it.id

            }
        binding.save.setOnClickListener {
            addWorkExperience()
        }

        binding.workingTime.setOnClickListener {
            // 收起键盘
            InputMethodUtil.hideInputMethod(activity)
            // 获取当前时间
            val calendar = Calendar.getInstance()
            // 获取当前时间
            val currentTime = Calendar.getInstance()


            val startData = Calendar.getInstance()
            // Calendar months are zero-based, so this lower bound is 1 November 1949.
            startData.set(1949,10,1)

            val endData = Calendar.getInstance()

            // Once an end month has been chosen, the start cannot be later than it; otherwise the
            // upper limit is the current time.
            if (selectedDate != null) {
                endData.time = selectedDate
            }

            val datePickerView = TimePickerBuilder(
                context
            ) { date, _ ->
                binding.workStart.text = mDateTimeFormat.format(date)
                binding.workStart.setTextColor(getColor2(R.color.invalidate))
                // Stores the same string that is shown, and keeps the raw date so the end picker
                // can use it as its lower bound.
                startDate =  mDateTimeFormat.format(date)
                selectStarDate  = date
            }
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .setTitleText("请选择工作时间")
                .setDate(calendar)
                .setLineSpacingMultiplier(3.0f)
                .setRangDate(startData, if (selectedDate == null) currentTime else endData)
                .build()
            datePickerView.show()
        }

        binding.upToNow.setOnClickListener {

            // 收起键盘
            InputMethodUtil.hideInputMethod(activity)

            // 可选的最早时间
            val calendar = Calendar.getInstance()
            // Same earliest month as the start picker, used only while no start month has been
            // chosen.
            calendar.set(1949,10,1)
            // 获取当前时间
            val currentTime = Calendar.getInstance()

            val startData = Calendar.getInstance()

            // With a start month chosen, the end picker cannot go before it.
            if (selectStarDate != null) {
                startData.time = selectStarDate
            }

            // The custom layout replaces the default buttons; the wheel opens on the current month
            // and cannot go past it.
            mTermStartPicker = TimePickerBuilder(
                context
            ) { date, _ ->
                endDate = mDateTimeFormat.format(date)
                binding.tvEndDate.text = endDate
                selectedDate = date
            }
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .setTitleText("请选择截止年月")
                .setDate(currentTime)
                .setLineSpacingMultiplier(3.0f)
                .setRangDate( if (selectStarDate == null) calendar else startData ,currentTime)
                .setLayoutRes(R.layout.pickerview_custom_time, CustomListener { v ->
                    val tvFinish = v.findViewById<TextView>(R.id.tv_finish)

                    val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)

                    val tvNow = v.findViewById<TextView>(R.id.tvNow)


                    tvFinish.setOnClickListener {
                        // returnData passes the wheel's current month to the select callback
                        // above, which sets endDate, the label and selectedDate.
                        mTermStartPicker?.returnData()
                        mTermStartPicker?.dismiss()
                    }

                    tvCancel.setOnClickListener { mTermStartPicker!!.dismiss() }

                    // For present, endDate still gets the current month so the blank check passes,
                    // but the "至今" label is what makes addWorkExperience send endDateType 0.
                    tvNow.setOnClickListener {
                        val date = Date(System.currentTimeMillis())
                        endDate = mDateTimeFormat.format(date)
                        selectedDate = date

                        binding.tvEndDate.text = "至今"

                        mTermStartPicker!!.dismiss()
                    }

                })
                .build()
            mTermStartPicker?.show()
        }
    }

    /**
     * Checks start, end, company and job in that order and stops at the first missing one with a
     * single message. Only when all are present does it post the map as a JSON body.
     */
    private fun addWorkExperience() {

        val map = HashMap<String, Any>()
        val gson = Gson()

        if (mId > 0){
            map["id"] = mId// 修改工作经历的ID
        }


        if (startDate.isBlank()){
            showBindToast("请选择工作开始时间")
            return
        }

        if (endDate.isBlank()){
            showBindToast("请选择工作结束时间")
            return
        }

        if (binding.company.text.toString().isBlank()){
            showBindToast("请输入工作单位")
            return
        }

        if (binding.job.text.toString().isBlank()){
            showBindToast("请输入职称")
            return
        }

        map["startDate"] = startDate
        map["endDate"] = endDate
        map["company"] = binding.company.text.toString()
        map["job"] = binding.job.text.toString()

        // The end type is read from the label, not from endDate. "至今" gives 0 and a picked month
        // gives 1, matching the endType 1 that initViews treats as a concrete end.
        if (binding.tvEndDate.text.equals("至今")){
            map["endDateType"] = 0
        }else{
            map["endDateType"] = 1
        }

        val jsonAnswer = gson.toJson(map)

        Log.e("json", jsonAnswer)

        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json"), jsonAnswer)


        // The request runs on the io scheduler and its result is handled on the main thread; the
        // base activity keeps the disposable.
        val observable = RetrofitService.getNetService().AddWorkExperience(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // Only statusCode 200 starts the points request and closes the screen. Other codes leave
        // the form open, and errors are only printed.
        addDisposable(observable.subscribe({
            result: CommonResponse<Any> ->
                if (result.statusCode == 200){

                    leaderboard("authentication_completed")

                    finish()
                }
        },{
            it.printStackTrace()
        }))

    }

    private fun leaderboard(verbValue:String){

        // Asks the server for the points popup tied to verbValue; on failure it prints the error
        // and shows the shared request-error tip.
        val observable = RetrofitService.getNetService().integralPopupWindow(verbValue)
            .observeOn(AndroidSchedulers.mainThread())
        addDisposable(observable.subscribe({
                ent ->
            if (ent.statusCode == 200){
                if (ent.data != null){
                    ent.data!!.isPrompt
                }
            }
        },{
            it.printStackTrace()
            Tips.RequestError(activity as Activity)
        }))

    }


}
