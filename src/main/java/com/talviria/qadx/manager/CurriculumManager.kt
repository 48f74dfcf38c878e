/*
 * Shows a dialog that lets the user watch a course directly or enroll first, and sends the
 * enrollment request. The direct button posts 1 on the "event_curriculum_change" bus and reports 1
 * to the caller's DoWorkCall. The study button calls tolearn, which sends a JSON body and calls
 * back with the returned id only on status 200. That id is then posted on the same channel as a
 * CurriculumRemindModel of type 2, and 2 is reported to the caller. If the user has no login data
 * or the request fails, the dialog stays open.
 */
package com.talviria.qadx.manager

import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yalantis.ucrop.util.ScreenUtils
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseApplication
import com.talviria.qadx.listener.DoWorkCall
import com.talviria.qadx.model.Curriculum
import com.talviria.qadx.model.CurriculumRemindModel
import com.talviria.qadx.net.RetrofitService
import com.talviria.qadx.ui.view.PlayDialog
import com.talviria.qadx.util.DensityUtils
import com.talviria.qadx.util.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import java.util.HashMap

class CurriculumManager {

    companion object {
        val intance: CurriculumManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            CurriculumManager()
        }
    }

    /**
     * 显示培训班提示
     */
    fun showWatchClassRemind(context: Context, curriculum: Curriculum, workCall: DoWorkCall) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_watch_class_remind, null, false)
        // The width is the screen width minus 80dp in pixels; if dp2px(80f) gives 240, a
        // 1080px-wide screen yields 840px.
        val dialog = PlayDialog(
            context,
            ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(80f),
            0,
            view,
            R.style.dialog
        )
        val btnDirectWatch = view.findViewById<Button>(R.id.btn_direct_look)
        btnDirectWatch.setOnClickListener {
            // The same channel carries an Int here and a CurriculumRemindModel below, so
            // subscribers choose a type per registration.
            LiveEventBus.get("event_curriculum_change", Int::class.java).post(1)
            workCall.doFinish(1)
            dialog.dismiss()
        }
        val btnStartWatch = view.findViewById<Button>(R.id.btn_start_study)
        btnStartWatch.setOnClickListener {
            tolearn(curriculum, object : DoWorkCall() {
                override fun doFinish(obj: Any?) {
                    // The payload is the data field of a successful response, cast to String and
                    // used as the enrolment id.
                    val enrolId = obj as String
                    LiveEventBus.get("event_curriculum_change", CurriculumRemindModel::class.java).post(CurriculumRemindModel(2, enrolId))
                    workCall.doFinish(2)
                    dialog.dismiss()
                }
            })
        }
        dialog.show()
    }

    /**
     * 在线学习课程（即自己加课）
     * 后台需要会员Id，课程Id（课程快照Id）
     */
    private fun tolearn(curriculum: Curriculum, doWorkCall: DoWorkCall) {
        // Without login data, nothing is sent and the callback never fires.
        if (BaseApplication.getContext().getDataLogin() == null) {
            return
        }
        val map: MutableMap<String, Any?> = HashMap()
        map["courseId"] = curriculum.getId()
        map["courseSnapshotId"] = curriculum.getSnapshotId()
        // A missing relationship id is sent as an empty string.
        map["relationshipId"] = if (curriculum.getRelationshipId() == null) {
            ""
        } else {
            curriculum.getRelationshipId()
        }
        map["relationshipType"] = 1
        map["rootOrgId"] = BaseApplication.getContext().getDataLogin().getCurrentOrg()
        map["userId"] = BaseApplication.getContext().getDataLogin().getUser().getId()
        val json: String = Gson().toJson(map)
        val body: RequestBody = RequestBody.create(MediaType.parse("application/json"), json)

        val toLearn = RetrofitService.getNetService().toLearn(body)
        toLearn
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.statusCode == 200) {
                    ToastUtil.show("添加成功")
                    doWorkCall.doFinish(it.data)
                } else {
                    // For any other status, only the server's errorInfo is shown and the callback
                    // is not called.
                    ToastUtil.show(it.errorInfo)
                }
            }, {
                // Network or parsing errors are only printed, and the dialog remains open.
                it.printStackTrace()
            })

    }


}
