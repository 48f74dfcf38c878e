/*
 * Shows the logged-in user's traffic violation records in a read-only list. initViews attaches the
 * lazily built adapter to the recycler view, then requests the records once for the current user's
 * id. A successful response replaces the adapter's list; otherwise the list is left unchanged.
 */
package com.talviria.qadx.ui.activity.personalInformation

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseActivityV2
import com.talviria.qadx.base.BaseApplication
import com.talviria.qadx.databinding.ActivityTrafficViolationsBinding
import com.talviria.qadx.databinding.ViolationsLayouBinding
import com.talviria.qadx.model.CommonResponse
import com.talviria.qadx.modelkt.TrafficViolations
import com.talviria.qadx.net.RetrofitService
import com.talviria.qadx.ui.view.adapter.BaseBindingQuickAdapter
import io.reactivex.android.schedulers.AndroidSchedulers

class TrafficViolationsActivity : BaseActivityV2<ActivityTrafficViolationsBinding>() {
    override fun getTitleStringRes() = R.string.traffic_violations
    override fun initViews() {
        trafficViolations()
    }

    private val mAdapter by lazy {
        val adapter = object :
            BaseBindingQuickAdapter<TrafficViolations, ViolationsLayouBinding>() {
            // Each record fills one row, and every text view takes one TrafficViolations field as
            // is, with no formatting.
            override fun convert(holder: BaseBindingHolder, item: TrafficViolations) {
                (holder.viewBinding as ViolationsLayouBinding).run {
                    rewardsPunisTime.text = item.violationTime
                    rewardsPunisContent.text = item.violationContent
                    rewardsPunisCause.text = item.distrain
                    punishment.text = item.punishment
                    practicable.text = item.remark

                }
            }
        }
        val emptyView = View.inflate(context, R.layout.empty_work_experience, null)
        // The shared empty layout's add button is hidden because this screen offers no way to add
        // records.
        emptyView.findViewById<View>(R.id.addExperience).visibility = View.GONE
        emptyView.findViewById<TextView>(R.id.details).text = "暂无违章记录"
        adapter.setEmptyView(emptyView)
        adapter

    }

    private fun trafficViolations() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = mAdapter
        addDisposable(
            RetrofitService.getNetService()
                .trafficViolations(BaseApplication.getContext().dataLogin.user.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { basePagerResponse: CommonResponse<List<TrafficViolations>> ->
                        if (basePagerResponse.statusCode == 200) {
                            // Only a 200 status updates the list. Request errors are printed, and
                            // the screen keeps its current content.
                            mAdapter.setList(basePagerResponse.data)
                        }
                    },
                    { throwable: Throwable -> throwable.printStackTrace() })
        )
    }

}
