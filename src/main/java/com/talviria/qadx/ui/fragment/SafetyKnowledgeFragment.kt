/*
 * Shows the first safety slogan image from a MainFunc1 passed in the arguments, and opens
 * SafetyKnowledgeActivity when clockIn is tapped. newInstance stores the model under the "data"
 * key as a Serializable, and initViews reads it back from mArguments under that same key. For that
 * reason the key has to be changed in both places together.
 */
package com.talviria.qadx.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.talviria.qadx.base.BaseFragmentV2
import com.talviria.qadx.databinding.FragmentSafetyKnowledgeBinding
import com.talviria.qadx.model.MainFunc1
import com.talviria.qadx.ui.activity.SafetyKnowledgeActivity
import com.talviria.qadx.util.loadImageSameCorners

class SafetyKnowledgeFragment : BaseFragmentV2<FragmentSafetyKnowledgeBinding>() {

    override fun initViews(rootView: View?) {
        // A missing or null argument leaves list null, so the image step is skipped instead of
        // failing.
        val data = mArguments.getSerializable("data") as MainFunc1?
        val list = data?.slogan?.safetySloganList
        // The image is loaded only when the list holds an element at index 0.
        if (!list.isNullOrEmpty()) {
            binding.imageViewSecurity.loadImageSameCorners(
                data!!.slogan.safetySloganList[0].imgUrl, 8f
            )
        }

        binding.clockIn.setOnClickListener {
            startActivity(Intent(activity, SafetyKnowledgeActivity::class.java))
        }
    }

    companion object {
        const val TAG = "SafetyKnowledgeFragment"

        @JvmStatic
        fun newInstance(mainFunc1: MainFunc1?): SafetyKnowledgeFragment {
            val bundle = Bundle()
            bundle.putSerializable("data", mainFunc1)
            val fragment = SafetyKnowledgeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
