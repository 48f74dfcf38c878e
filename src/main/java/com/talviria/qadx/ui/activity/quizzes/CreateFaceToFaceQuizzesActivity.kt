/*
 * Builds a face-to-face quiz request from a name, an answer time and per-type question counts, and
 * submits it to the server. There are two modes: job mode takes free counts, while theme mode
 * requires a question bank picked in another screen and caps each count at that bank's stock. Text
 * watchers keep the three input fields, their stored counts and the total label in step. The bank
 * result callback must run before saving in theme mode, because it supplies the bank ids and the
 * caps the watchers use.
 */
package com.talviria.qadx.ui.activity.quizzes

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.google.gson.Gson
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseActivityV2
import com.talviria.qadx.databinding.ActivityCreateFaceToFaceQuizzesBinding
import com.talviria.qadx.model.CommonResponse
import com.talviria.qadx.modelkt.ChoiceQuestionBase
import com.talviria.qadx.net.RetrofitService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Screen with job and theme modes; all state lives in the fields below and is lost when the job
 * button restarts the activity.
 */
class CreateFaceToFaceQuizzesActivity : BaseActivityV2<ActivityCreateFaceToFaceQuizzesBinding>() {
    var mQuizzesType = true //是否是岗位
    /**
     * Stay 0 until a bank is chosen; they are sent only in theme mode.
     */
    var questionLibId = 0
    var questionLibProductId = 0
    var singleQuestionCount = 0   //题库的数量
    var multiplQuestionCount = 0
    var judgeQuestionCount = 0

    var singleQuestionCountInput = 0    //输入的数量
    var multiplQuestionCountInput = 0
    var judgeQuestionCountInput = 0

    override fun getTitleStringRes(): Int
        = R.string.create_face_to_face_quizzes


    /**
     * Wires the mode buttons, the bank picker, save, and the watchers that validate the four
     * numeric fields.
     */
    override fun initViews() {

        binding.jobs.setOnClickListener {
            binding.theme.setBackgroundResource(R.drawable.background_grey_5dp)
            binding.jobs.setBackgroundResource(R.drawable.background_blue_5dp)
            binding.selected.setBackgroundResource(R.mipmap.selected)
            binding.selected2.setBackgroundResource(R.mipmap.uncheck)
            binding.subjectLibrary.visibility = View.GONE
            mQuizzesType = true
            // Job mode is entered by opening a fresh instance and finishing this one, so every
            // field returns to its default, with mQuizzesType true and all counts 0.
            startActivity(Intent(activity, CreateFaceToFaceQuizzesActivity::class.java))
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)    //淡入淡出切换
            finish()
        }
        // Theme mode stays in this instance, shows the bank section and zeroes the entered counts
        // so earlier uncapped job-mode numbers cannot carry over.
        binding.theme.setOnClickListener {
            binding.theme.setBackgroundResource(R.drawable.background_blue_5dp)
            binding.jobs.setBackgroundResource(R.drawable.background_grey_5dp)
            binding.selected.setBackgroundResource(R.mipmap.uncheck)
            binding.selected2.setBackgroundResource(R.mipmap.selected)
            binding.subjectLibrary.visibility = View.VISIBLE
            mQuizzesType = false


            //清空
            binding.questionsNumber.setText("总题量:0道")
            singleQuestionCountInput=0
            multiplQuestionCountInput=0
            judgeQuestionCountInput=0
            // Clearing the fields also fires their watchers, whose empty branch sets the stored
            // count to 0 again.
            binding.questions.setText("")
            binding.questions1.setText("")
            binding.questions2.setText("")

        }
        // Type 1 is passed to the picker; the chosen bank comes back through startForResult.
        binding.choiceQuestion.setOnClickListener {
            val intent = Intent(this, ChoiceQuestionActivity::class.java)
            intent.putExtra("type", 1)
            startForResult.launch(intent)
        }
        binding.save.setOnClickListener {
            CreateFaceToFaceQuizzes()
        }

        // Hides the clear icon on the three count fields.
        binding.questions.invisibleClear = true
        binding.questions1.invisibleClear = true
        binding.questions2.invisibleClear = true

        binding.examTime.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Caps answer time at 120; setText re-enters this watcher with "120", which no longer
            // exceeds the cap, so there is no loop.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotBlank() && s.toString().toInt()>120){
                    binding.examTime.setText("120")
                }
            }
        })

        binding.questions.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Same pattern as the other two count watchers: parse, cap in theme mode, then refresh
            // the total from all three stored counts.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotBlank()) {
                    if (mQuizzesType) {
                        singleQuestionCountInput = s.toString().toInt()
                    }else{
                        // Example: the bank has 10 single-choice questions and the user types 15,
                        // so the field is rewritten to "10"; the nested callback sees 10, takes
                        // the else branch and stores 10.
                        if (s.toString().toInt()>singleQuestionCount){
                            binding.questions.setText("$singleQuestionCount")
                            singleQuestionCountInput=singleQuestionCount
                        }else{
                            singleQuestionCountInput = s.toString().toInt()
                        }

                    }
                    Log.e(
                        "输入",
                        "单选: $singleQuestionCountInput--$multiplQuestionCountInput--$judgeQuestionCountInput"
                    )
                    // The sum uses the stored values of the other two fields, so it is right only
                    // while every watcher has run for its latest text.
                    binding.questionsNumber.text =
                        "总题量：${singleQuestionCountInput + multiplQuestionCountInput + judgeQuestionCountInput}道"
                } else {
                    // An empty field counts as 0 but leaves the total label unchanged.
                    singleQuestionCountInput = 0
                }
            }

        })
        binding.questions1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotBlank()) {
                    if (mQuizzesType) {
                        multiplQuestionCountInput = s.toString().toInt()
                    }else{
                        if (s.toString().toInt()>multiplQuestionCount){
                            binding.questions1.setText("$multiplQuestionCount")
                            multiplQuestionCountInput=multiplQuestionCount
                        }else{
                            multiplQuestionCountInput = s.toString().toInt()
                        }

                    }

                    binding.questionsNumber.text =
                        "总题量：${singleQuestionCountInput + multiplQuestionCountInput + judgeQuestionCountInput}道"
                } else {
                    multiplQuestionCountInput = 0
                }
            }

        })
        binding.questions2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotBlank()) {
                    if (mQuizzesType) {
                        judgeQuestionCountInput = s.toString().toInt()
                    }else{
                        if (s.toString().toInt()>judgeQuestionCount){
                            binding.questions2.setText("$judgeQuestionCount")
                            judgeQuestionCountInput=judgeQuestionCount
                        }else{
                            judgeQuestionCountInput = s.toString().toInt()
                        }

                    }
                    binding.questionsNumber.text =
                        "总题量：${singleQuestionCountInput + multiplQuestionCountInput + judgeQuestionCountInput}道"
                } else {
                    judgeQuestionCountInput = 0
                }
            }

        })
    }

    //新增抽考网络请求
    private fun CreateFaceToFaceQuizzes() {
        // Validates the form, builds the JSON body and posts it; on success it opens the details
        // screen for the new exam.
        val map: MutableMap<String, Any> = HashMap()
        val gson = Gson()
        // Checks run in order: name, non-zero total, answer time present, answer time not 0; the
        // first failure shows a toast and stops.
        if (binding.etIdcard.text.toString().isEmpty()) {
            showBindToast("请问输入抽考名称")
            return
        }
        if (singleQuestionCountInput + multiplQuestionCountInput + judgeQuestionCountInput==0){
            showBindToast("请输入考试试题")
            return
        }
        if (binding.examTime.text.toString().isEmpty()) {
            showBindToast("请问输入答题时间")
            return
        }
        if(binding.examTime.text.toString().toInt()==0){
            showBindToast("答题时间不可以是0")
            return
        }

        map["name"] = binding.etIdcard.text.toString()
        // samplingType is 1 in job mode and 0 in theme mode; only theme mode adds the bank ids.
        var samplingType = 0
        if (mQuizzesType) {
            samplingType = 1
        }else{
            map["questionLibId"] = questionLibId
            map["questionLibProductId"] = questionLibProductId
        }
        // examType is always 3 for this screen.
        map["examType"] = 3
        map["samplingType"] = samplingType
        map["examTime"] = binding.examTime.text.toString().toInt()


        // One rule per question type, in the fixed order single (1), multiple (2), judge (3).
        // Example: counts 5, 0 and 2 give
        // [{questionType:1,questionCount:5},{questionType:2,questionCount:0},{questionType:3,questionCount:2}].
        val list: MutableList<Any> = ArrayList()
        val map2: MutableMap<String, Any> = HashMap()
        val map3: MutableMap<String, Any> = HashMap()
        val map4: MutableMap<String, Any> = HashMap()
        map2["questionType"] = 1
        map3["questionType"] = 2
        map4["questionType"] = 3
        map2["questionCount"] = singleQuestionCountInput
        map3["questionCount"] = multiplQuestionCountInput
        map4["questionCount"] = judgeQuestionCountInput
        list.add(map2)
        list.add(map3)
        list.add(map4)
        map["samplingExamQuestionRules"] = list
        // Gson turns the nested maps into a plain JSON object sent as the request body.
        val s = gson.toJson(map)
        val body =
            RequestBody.create(MediaType.parse("application/json"), s)
        // The request runs on the io scheduler and results are handled on the main thread, so
        // views can be touched in the callbacks.
        val observable: Observable<CommonResponse<Int>> =
            RetrofitService.getNetService().CreateFaceToFaceQuizzes(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // Registered with addDisposable so the subscription can be released with the activity.
        addDisposable(observable
            .subscribe({ response ->
                if (response.statusCode == 200) {
                    // On status 200, data holds the new exam's id, which is passed to the details
                    // screen as "examId" before this screen finishes.
                    val data = response.data!!
                    val intent =
                        Intent(this, FaceToFaceQuizDetailsActivity::class.java)
                    intent.putExtra("examId", data)
                    startActivity(intent)
                    finish()
                } else {
                    // For any other status, the server's errorInfo is shown; network errors are
                    // only printed.
                    showBindToast(response.errorInfo)
                }
            }) { throwable ->
                throwable.printStackTrace()
            })
    }

    /**
     * Registered as a property initializer, so the launcher exists before the activity starts, as
     * the Activity Result API requires.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            when (result.resultCode) {
                RESULT_OK -> {
                    // Results other than RESULT_OK, a null intent, or a "ChoiceQuestion" extra of
                    // another type all leave the screen unchanged.
                    val data = result.data
                    if (data != null) {
                        //选择的题库信息
                        val bean = data.getSerializableExtra("ChoiceQuestion") as? ChoiceQuestionBase.ListBase
                            ?: return@registerForActivityResult
                        // Shows the bank's name, first category, total count and per-type stock
                        // beside each input.
                        binding.questionBankName.setText(bean.name)
                        // The category line is updated only when the bank has at least one
                        // category name.
                        if (bean.categoryNames.size>0){
                            binding.topicType.text = "岗位类型:"+bean.categoryNames[0]
                        }
                        binding.number.text="题量: "+bean.questionCount
                        binding.total.text="/"+ bean.singleQuestionCount+"道"
                        binding.total1.text="/"+ bean.multiplQuestionCount+"道"
                        binding.total2.text="/"+ bean.judgeQuestionCount+"道"
                        // Stores the ids for the request and the per-type stock that the count
                        // watchers use as caps; counts already typed are checked against the new
                        // caps only when edited again.
                        questionLibId = bean.id
                        questionLibProductId = bean.productId
                        singleQuestionCount = bean.singleQuestionCount
                        multiplQuestionCount = bean.multiplQuestionCount
                        judgeQuestionCount = bean.judgeQuestionCount
                    }
                }
            }
        }
}
