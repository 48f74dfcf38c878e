/*
 * Shows the signed-in user's certificates as a vertical list and lets the user open a
 * certificate's photos in CertificateActivity. initViews starts a network request and attaches the
 * lazily built adapter to the RecyclerView. The request asks only for certificate types 1, 2, 4, 5
 * and 6, and those are the types that convert lays out. When the reply has status 200, its data
 * replaces the adapter's list. convert then binds each row, choosing the labels and visible
 * sections by certificateType and the badge by warningState.
 */
package com.talviria.qadx.ui.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseApplication
import com.talviria.qadx.base.BaseFragmentV2
import com.talviria.qadx.databinding.FragmentThreePostCertificateBinding
import com.talviria.qadx.databinding.ThreePostCertificateBinding
import com.talviria.qadx.modelkt.ThreepostcertificateBase
import com.talviria.qadx.net.RetrofitService
import com.talviria.qadx.ui.activity.CertificateActivity
import com.talviria.qadx.ui.view.adapter.BaseBindingQuickAdapter
import com.talviria.qadx.util.emptyView
import io.reactivex.android.schedulers.AndroidSchedulers

class ThreePostCertificateFragment : BaseFragmentV2<FragmentThreePostCertificateBinding>() {

    /**
     * Built on first access. Because apply calls requireContext for the empty view, the first
     * access must come while the fragment is attached to a context.
     */
    private val mAdapter by lazy {
        object :
            BaseBindingQuickAdapter<ThreepostcertificateBase, ThreePostCertificateBinding>() {
            override fun convert(
                holder: BaseBindingHolder,
                item: ThreepostcertificateBase
            ) {
                // The holder's binding is cast to the row type given as the adapter's second type
                // argument.
                val viewBinding = (holder.viewBinding as ThreePostCertificateBinding)

                viewBinding.apply {
                    receiveTime.text = item.receiveTime
                    effectiveTime.text = item.effectiveTime
                    certificateName.text = item.certificateName
                    // Resets the category row to visible on every bind, because types 4 and 5 hide
                    // it and row views are reused.
                    rlTaskCategory.visibility = View.VISIBLE
                    // Each branch fills the same pair of label and value views with fields that
                    // fit its type. Only type 2 shows reviewACase and recheckTime, and types 4 and
                    // 5 show just the certificate code.
                    if (item.certificateType == 1) {
                        reviewACase.visibility = View.GONE
                        operateProjectStr1.text = "人员类别："
                        taskCategoryStr.text = "行业类别："
                        operateProjectStr.text = item.userCategoryStr
                        taskCategoryStr1.text = item.industryCategoryStr
                    } else if (item.certificateType == 2) {
                        reviewACase.visibility = View.VISIBLE
                        recheckTime.text = item.recheckTime
                        operateProjectStr.text = item.operateProjectStr
                        operateProjectStr1.text = "作业类别："
                        taskCategoryStr.text = "行业类别："
                        taskCategoryStr1.text = item.taskCategoryStr
                    }else if (item.certificateType == 4 || item.certificateType == 5) {
                        reviewACase.visibility = View.GONE
                        rlTaskCategory.visibility = View.GONE
                        operateProjectStr1.text = "证书编号："
                        operateProjectStr.text = item.certificateCode
                    }else if (item.certificateType == 6) {
                        reviewACase.visibility = View.GONE
                        operateProjectStr1.text = "种类："
                        taskCategoryStr.text = "项目："
                        operateProjectStr.text = item.operateProjectStr
                        taskCategoryStr1.text = item.taskCategoryStr

                    }

                    // Values 1 to 8 each pick the badge drawable with the same number. Any other
                    // value leaves the current background unchanged.
                    when (item.warningState) {
                        1 -> warningState.background =
                            getDrawable2(R.drawable.expect1)
                        2 -> warningState.background =
                            getDrawable2(R.drawable.expect2)
                        3 -> warningState.background =
                            getDrawable2(R.drawable.expect3)
                        4 -> warningState.background =
                            getDrawable2(R.drawable.expect4)
                        5 -> warningState.background =
                            getDrawable2(R.drawable.expect5)
                        6 -> warningState.background =
                            getDrawable2(R.drawable.expect6)
                        7 -> warningState.background =
                            getDrawable2(R.drawable.expect7)
                        8 -> warningState.background =
                            getDrawable2(R.drawable.expect8)


                    }




                    // Shows the view button when either photo string is non-blank or
                    // secConfigImages has entries. For example, both photos blank with an empty
                    // list gives GONE.
                    if (!item.categoryPositivePhoto.isBlank() || !item.categoryBackPhoto.isBlank()) {
                        see.visibility = View.VISIBLE
                    } else {
                        if (item.secConfigImages != null) {
                            if (!item.secConfigImages.isNullOrEmpty()) {
                                see.visibility = View.VISIBLE
                            } else {
                                see.visibility = View.GONE
                            }
                        } else {
                            see.visibility = View.GONE
                        }
                    }


                    // Builds the image list at click time from the current item: front photo, then
                    // back photo, each only if non-empty, then every secConfigImages URL in list
                    // order.
                    see.setOnClickListener {
                        val img = ArrayList<String>()
                        if (!TextUtils.isEmpty(item.categoryPositivePhoto)) {
                            img.add(item.categoryPositivePhoto)
                        }
                        if (!TextUtils.isEmpty(item.categoryBackPhoto)) {
                            img.add(item.categoryBackPhoto)
                        }

                        if (item.secConfigImages != null) {
                            if (!item.secConfigImages.isNullOrEmpty()) {
                                for (i in item.secConfigImages) {

                                    img.add(i.imageUrl)
                                }
                            }
                        }

                        // Passes the URLs to CertificateActivity as a string array list under the
                        // "img" key.
                        startActivity(
                            Intent(activity, CertificateActivity::class.java).putStringArrayListExtra(
                                "img",
                                img
                            )
                        )
                    }
                }
            }
        }.apply {
            // Shown by the adapter whenever its list is empty, including before the request
            // returns.
            setEmptyView(emptyView(requireContext()))
        }
    }

    override fun initViews(rootView: View) {
        // The request starts before the adapter is attached. This is fine because setList goes
        // through the same lazy adapter, which the next lines then attach.
        threePostCertificate()
        val mLayoutManager = LinearLayoutManager(activity)
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.adapter = mAdapter
    }


    /**
     * The subscription is registered through addDisposable, and results are observed on the
     * Android main thread so that setList touches views there.
     */
    private fun threePostCertificate() {
        addDisposable(
            RetrofitService.getNetService()
                .ThreePostCertificate(
                    BaseApplication.getContext().dataLogin.user.id,"1,2,4,5,6")
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    // Any other status code leaves the current list unchanged.
                    if (it.statusCode == 200) {
                        mAdapter.setList(it.data)
                    }
                }, {
                    // A failed request only prints its stack trace, so the list stays as it was
                    // and the user sees no message.
                    it.printStackTrace()
                })
        )
    }
}
