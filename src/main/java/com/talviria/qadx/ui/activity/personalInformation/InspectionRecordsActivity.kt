/*
 * Shows the logged-in user's assessment records in a list. initViews attaches a lazily built
 * adapter to the RecyclerView. It then requests records for the user id held in the application's
 * login data, and a 200 reply replaces the adapter's list. The adapter's empty view reuses the
 * work-experience empty layout.
 */
package com.talviria.qadx.ui.activity.personalInformation

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseActivityV2
import com.talviria.qadx.base.BaseApplication
import com.talviria.qadx.databinding.ActivityInspectionRecordsBinding
import com.talviria.qadx.databinding.ItemAssessmentRecordBinding
import com.talviria.qadx.modelkt.Inspectionrecords
import com.talviria.qadx.net.RetrofitService
import com.talviria.qadx.ui.view.adapter.BaseBindingQuickAdapter
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 培训记录
 *
 */
class InspectionRecordsActivity : BaseActivityV2<ActivityInspectionRecordsBinding>() {

    /**
     * Built on first use in trainingRecords. Each row shows open time, exam name, result, score
     * and class name.
     */
    private val mAdapter by lazy {
        object : BaseBindingQuickAdapter<Inspectionrecords.ListBase, ItemAssessmentRecordBinding>() {
            override fun convert(
                holder: BaseBindingHolder,
                item: Inspectionrecords.ListBase
            ) {
                val bind = holder.getViewBinding<ItemAssessmentRecordBinding>()// 获取item中的view

                bind.tvTime.text = item.openTime
                bind.tvCompany.text = item.examName
                bind.tvStatus.text = item.examResult
                // userScore is shown through toString.
                bind.tvGrade.text =  item.userScore.toString()
                bind.tvStatus.text =  item.examResult
                bind.className.text = item.className


            }

        }.apply {
            // Reuses the work-experience empty layout: its add button is hidden and its text is
            // replaced.
            val layoutView = View.inflate(this@InspectionRecordsActivity.context, R.layout.empty_work_experience, null)
            layoutView.findViewById<View>(R.id.addExperience).visibility = View.GONE
            layoutView.findViewById<TextView>(R.id.details).text = "暂无培训记录"

            setEmptyView(layoutView)
        }
    }

    override fun getTitleStringRes(): Int {
        return R.string.assessment_record
    }

    override fun initViews() {
        trainingRecords()
    }

    private fun trainingRecords() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = mAdapter

        // Requests page 1 with a page size of 200, and no further pages are loaded. Non-200
        // replies leave the list unchanged, and errors are only printed.
        val observable =
            RetrofitService.getNetService().inspectionRecords(1,200, BaseApplication.getContext().dataLogin.user.id)
                .observeOn(AndroidSchedulers.mainThread())
        addDisposable(observable.subscribe({
                ent ->
            if (ent.statusCode == 200) {
                mAdapter.setList(ent.data.list)
            }
        }, {
            it.printStackTrace()
        }))
    }

}
