/*
 * Shows the user's certificates in a vertical list. initViews calls trafficViolations, which
 * attaches the lazily built adapter and then requests the certificates. On the main thread it puts
 * the response data into the adapter when statusCode is 200. Each row binds certificate fields
 * and, when islook is 1, shows a button that opens IdCardActivity with the certificate's image
 * paths.
 */
package com.talviria.qadx.ui.activity.personalInformation

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseActivityV2
import com.talviria.qadx.databinding.ActivityObtainingAuserCertificateBinding
import com.talviria.qadx.databinding.CertificateBinding
import com.talviria.qadx.modelkt.Certificate
import com.talviria.qadx.net.RetrofitService
import com.talviria.qadx.ui.view.adapter.BaseBindingQuickAdapter
import io.reactivex.android.schedulers.AndroidSchedulers

class ObtainingAUserCertificateActivity : BaseActivityV2<ActivityObtainingAuserCertificateBinding>() {

    override fun getTitleStringRes(): Int {
        return R.string.certificate
    }

    override fun initViews() {
        trafficViolations()
    }

    /**
     * Built on first use in trafficViolations; the empty view is attached once here.
     */
    private val mAdapter by lazy {
        object : BaseBindingQuickAdapter<Certificate, CertificateBinding>() {
            override fun convert(holder: BaseBindingHolder, item: Certificate) {
                holder.getViewBinding<CertificateBinding>().apply {
                    certificateType.text = item.certificateType
                    awardTime.text = item.awardTime
                    // effectiveType 0 shows the stored invalidTime; any other value, such as 1,
                    // shows a fixed permanent-validity text instead.
                    if (item.effectiveType == 0) {
                        invalidTime.text = item.invalidTime
                    } else {
                        invalidTime.text = "永久有效"
                    }
                    // GONE rather than INVISIBLE, so rows without viewable images take no space
                    // for the button.
                    if (item.islook == 1) {
                        islook.visibility = View.VISIBLE
                    } else {
                        islook.visibility = View.GONE
                    }
                    awardUnit.text = item.awardUnit
                    certificateName.text = item.certificateName
                    certificateNo.text = item.certificateNo
                    // Set again on every bind so a recycled row's click uses the current item; the
                    // inner check also blocks clicks when islook is not 1.
                    islook.setOnClickListener {
                        if (item.islook == 1) {
                            startActivity(Intent(
                                activity, IdCardActivity::class.java
                            ).apply {
                                putExtra("type", 2)
                                putExtra("path", item.path)
                                putExtra("backPath", item.backPath)
                            })
                        }
                    }
                }
            }
        }.apply {
            // Reuses the work-experience empty layout, hiding its add button and replacing its
            // detail text.
            val view = View.inflate(this@ObtainingAUserCertificateActivity.context, R.layout.empty_work_experience, null)
            view.findViewById<View>(R.id.addExperience).visibility = View.GONE
            view.findViewById<TextView>(R.id.details).text = "暂无证书记录"

            setEmptyView(view)
        }
    }

    /**
     * 查询证书列表
     */
    private fun trafficViolations() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = mAdapter

        addDisposable(
            RetrofitService.getNetService()
                .certificate()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { res ->
                        if (res.statusCode == 200) {
                            // setList replaces all rows; a non-200 status leaves the list as it
                            // was, and errors are only printed.
                            mAdapter.setList(res.data)
                        }
                    },
                    { throwable ->
                        throwable.printStackTrace()
                    })
        )
    }
}
