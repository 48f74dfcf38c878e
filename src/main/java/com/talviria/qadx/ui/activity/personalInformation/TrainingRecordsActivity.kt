/*
 * Shows the user's training records in a read-only list, with a progress dialog while loading.
 * initViews calls trainingRecords, which attaches the lazily built adapter, shows the dialog and
 * starts the request. The success and error callbacks each hide the dialog before doing anything
 * else.
 */
package com.talviria.qadx.ui.activity.personalInformation

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseActivityV2
import com.talviria.qadx.databinding.ActivityTrainingRecordsBinding
import com.talviria.qadx.databinding.TrainingRecordsBinding
import com.talviria.qadx.model.CommonResponse
import com.talviria.qadx.modelkt.TrainingRecords
import com.talviria.qadx.net.RetrofitService
import com.talviria.qadx.ui.view.adapter.BaseBindingQuickAdapter
import io.reactivex.android.schedulers.AndroidSchedulers

class TrainingRecordsActivity : BaseActivityV2<ActivityTrainingRecordsBinding>() {
    override fun getTitleStringRes() = R.string.train_record
    override fun initViews() {
        trainingRecords()
    }

    private val mAdapter by lazy {
        val adapter = object :
            BaseBindingQuickAdapter<TrainingRecords, TrainingRecordsBinding>() {
            override fun convert(holder: BaseBindingHolder, item: TrainingRecords) {
                (holder.viewBinding as TrainingRecordsBinding).run {
                    // The period joins start and end with 至 and no spaces, so start A and end B
                    // show as A至B.
                    tvTime.text = item.startTime + "至" + item.endTime;
                    tvType.text = item.categoryName;
                    tvCompany.text = item.orgName;
                    // finishHours is turned into text with toString before display.
                    tvTimeLength.text = item.finishHours.toString();
                    tvCertificate.text = item.isAwardCertificate;
                    tvStatus.text = item.result;
                    model.text = item.way;
                    className.text = item.className;
                }
            }
        }
        val emptyView = View.inflate(context, R.layout.empty_work_experience, null)
        // This screen has no add action, so the shared empty layout's add button is hidden and
        // only the no-records message shows.
        emptyView.findViewById<View>(R.id.addExperience).visibility = View.GONE
        emptyView.findViewById<TextView>(R.id.details).text = "暂无培训记录"
        adapter.setEmptyView(emptyView)
        adapter
    }


    private fun trainingRecords() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = mAdapter
        // Shown before the request starts. Each callback below hides it, so the dialog closes
        // whether the call succeeds, returns a non-200 status or fails.
        showProgressDialog("加载数据中...");
        addDisposable(
            RetrofitService.getNetService().trainingRecords()

                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { basePagerResponse: CommonResponse<List<TrainingRecords>> ->
                        hideProgressDialog();
                        if (basePagerResponse.statusCode == 200) {
                            // Only a 200 status replaces the list. Any other status leaves it
                            // unchanged once the dialog is hidden.
                            mAdapter.setList(basePagerResponse.data)
                        }

                    },

                    { throwable: Throwable ->
                        hideProgressDialog();
                        throwable.printStackTrace();
                    })
        )

    }

}
