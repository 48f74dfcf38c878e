/*
 * Binds training class entries into list cards showing cover image, delivery mode, title, date
 * range, progress and status, plus an evaluation button for finished classes. Tapping that button
 * starts the teacher comment screen for a result, while tapping the card runs a
 * personal-information check over the network. Each request's Disposable goes into the
 * CompositeDisposable the owner passes in.
 */
package com.talviria.qadx.ui.adapter

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.Toast
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseActivity
import com.talviria.qadx.databinding.TrainingThreeBinding
import com.talviria.qadx.manager.ClassSignatureManager
import com.talviria.qadx.model.TrainDataBean
import com.talviria.qadx.net.RetrofitService
import com.talviria.qadx.ui.activity.CommentTeacherActivity
import com.talviria.qadx.ui.activity.InformationInTheEveningActivity
import com.talviria.qadx.ui.view.adapter.BaseBindingQuickAdapter
import com.talviria.qadx.util.Tips
import com.talviria.qadx.util.dp2px
import com.talviria.qadx.util.loadImageSameCorners
import com.talviria.qadx.util.setBorder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class TrainListAdapter(private val compositeDisposable: CompositeDisposable) : BaseBindingQuickAdapter<TrainDataBean.DataBean, TrainingThreeBinding>() {
    override fun convert(holder: BaseBindingHolder, item: TrainDataBean.DataBean) {
        val binding: TrainingThreeBinding = holder.viewBinding

        binding.classDiagram.loadImageSameCorners(
            item.pictureUrl,
            5f,
            R.mipmap.placeholder_figure_a,
            R.mipmap.placeholder_figure_a
        )
        // Mode 1 shows online, 2 mixed, and any other value offline.
        binding.classType.text = if (item.way == 1) {
            "线上"
        } else if (item.way == 2) {
            "混合"
        } else {
            "线下"
        }

        // 标题
        binding.title.text =
            item.className

        //时间
        binding.time.text =
            item.startTime.split(" ")[0] + " ~ " + item.endTime.split(" ")[0]

        // Percent of hours done, truncated: 6 of 8 hours gives 75. A taskHours of 0 makes the
        // division infinite or NaN, which toInt turns into Int.MAX_VALUE or 0.
        val progress =
            (item.finishedHours.toDouble() / item.taskHours.toDouble() * 100).toInt()
        binding.progressBarNew.progress = progress
        binding.progressNew.text = progress.toString() + "%"

        //正在学习的进度
        binding.progressBarNew.visibility = View.GONE
        // Hidden by default so a recycled holder does not keep the bar from an in-progress item;
        // only status 3 shows it again below.
        binding.progressNew.visibility = View.GONE

        // 学习状态
        if (item.classStatus in 1..2) {
            // Status 1 reads unpublished and 2 not started, both in grey.
            binding.state.text =
                if (item.classStatus == 1) "未发布" else "未开始"
            binding.state.setTextColor(Color.parseColor("#666666"))
            binding.state.setBorder(0, Color.parseColor("#666666"), dp2px(1f).toFloat(), dp2px(20f).toFloat())

        } else if (item.classStatus == 3) {
            binding.state.text =
                "进行中"
            binding.state.setTextColor(Color.parseColor("#4D9DFF"))
            binding.state.setBorder(0, Color.parseColor("#4D9DFF"), dp2px(1f).toFloat(), dp2px(20f).toFloat())

            //正在学习的进度
            binding.progressBarNew.visibility = View.VISIBLE
            binding.progressNew.visibility = View.VISIBLE
        } else if (item.classStatus in 4..5) {
            binding.state.text =
                if (item.classStatus == 4) "已结束" else "已关闭"
            binding.state.setTextColor(Color.parseColor("#D2D2D2"))
            binding.state.setBorder(0, Color.parseColor("#D2D2D2"), dp2px(1f).toFloat(), dp2px(20f).toFloat())
        }

        // 如果学习状态变更为已结束，需要出现去评教按钮
        if (item.classStatus == 4) {
            // The button appears only for status 4 and is hidden otherwise, so recycled rows are
            // reset.
            binding.toEvaluate.visibility = View.VISIBLE
            val student = item.evaluationStatus
            // evaluationStatus true means already evaluated and gets a grey button; false invites
            // evaluation with a blue one.
            if (student) {
                binding.toEvaluate.text = "已评价"
                binding.toEvaluate.setTextColor(Color.parseColor("#FFFFFF"))
                binding.toEvaluate.setBorder(Color.parseColor("#B7B7B7"), 0, dp2px(1f).toFloat(), dp2px(20f).toFloat())
            } else {
                binding.toEvaluate.text = "去评价"
                binding.toEvaluate.setTextColor(Color.parseColor("#FFFFFF"))
                binding.toEvaluate.setBorder(Color.parseColor("#4D9DFF"), 0, dp2px(1f).toFloat(), dp2px(20f).toFloat())
            }
        } else {
            binding.toEvaluate.visibility = View.GONE
        }

        binding.toEvaluate.setOnClickListener {
            val activity = context as? BaseActivity
            activity?.let {
                val intent = Intent()
                intent.setClass(context, CommentTeacherActivity::class.java)
                intent.putExtra("type", item.evaluationStatus)
                intent.putExtra("datatwo", item.className)
                intent.putExtra("data", item.id)
                // Request code 110 routes the result to the hosting activity's onActivityResult;
                // the extras carry the evaluation flag, class name and class id.
                activity.startActivityForResult(intent, 110)
            }
        }

        binding.root.setOnClickListener {
            verifyCertificatePersonalInformation(item)
        }
    }

    /**
     * 验证个人信息
     */
    private fun verifyCertificatePersonalInformation(item: TrainDataBean.DataBean) {
        // Results are delivered on the main thread, so the toast and activity launches run there.
        val disposable: Disposable =
            RetrofitService.getNetService().VerifyCertificatePersonalInformation(item.id)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { stutasBean ->
                        if (stutasBean.statusCode == 200) {
                            // validate 0 hands the class id and mode to ClassSignatureManager to
                            // continue; any other value opens the information screen with the
                            // returned data.
                            if (stutasBean.data.validate == 0) {
                                ClassSignatureManager.intance.init(context, item.id, item.way)
                                    .check(item.id)
                            } else {
                                val intent = Intent()
                                intent.setClass(
                                    context,
                                    InformationInTheEveningActivity::class.java
                                )
                                intent.putExtra("data", stutasBean.data)
                                context.startActivity(intent)
                            }
                        } else
                            Toast.makeText(context, stutasBean.errorInfo, Toast.LENGTH_SHORT).show()

                    }, { e ->
                        e.printStackTrace()
                        // Failures are printed and reported through Tips; the context is passed as
                        // null when it is not an Activity.
                        Tips.RequestError(context as? Activity, e)
                    })
        // Adding to the shared container lets the owner dispose the request, for example when its
        // screen closes.
        compositeDisposable.add(disposable)
    }
}
