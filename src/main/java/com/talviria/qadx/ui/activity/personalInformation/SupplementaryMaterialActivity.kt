/*
 * Lists the user's supplementary material attachments from the network service. Unless the
 * launching intent passes type 1, it also lets the user add more through EditOtherActivity.
 * initViews reads the type, then attaches the lazily built adapter, whose empty view depends on
 * that type. onStart reloads the list each time the screen becomes visible. Tapping a row's figure
 * button opens PicturesShowMainActivity with that attachment's path.
 */
package com.talviria.qadx.ui.activity.personalInformation

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseActivityV2
import com.talviria.qadx.databinding.ActivitySupplementaryMaterialBinding
import com.talviria.qadx.databinding.ItemMaterialBinding
import com.talviria.qadx.model.CommonResponse
import com.talviria.qadx.modelkt.Other
import com.talviria.qadx.net.RetrofitService
import com.talviria.qadx.ui.view.adapter.BaseBindingQuickAdapter
import com.talviria.qadx.util.DisplayUtil
import io.reactivex.android.schedulers.AndroidSchedulers

class SupplementaryMaterialActivity : BaseActivityV2<ActivitySupplementaryMaterialBinding>() {
    /**
     * Mode read from the intent: 1 hides both add controls, and any other value shows them. The
     * value is 0 when the extra is absent.
     */
    var type = 0
    override fun getTitleStringRes() = R.string.supplementary_material
    override fun initViews() {
        type = intent.getIntExtra("type", 0)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Reading mAdapter here runs its lazy initializer, so type must already be set on the line
        // above. If this line ran earlier, the empty view would be built with type 0 and keep its
        // add button.
        binding.recyclerView.adapter = mAdapter
        mTopBarEndContainer.visibility = View.VISIBLE
        mTopBarEndText.setPadding(0, 0, DisplayUtil.dip2px(16f), 0)
        mTopBarEndText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.add, 0, 0, 0)
        mTopBarEndText.setOnClickListener {
            startActivity(Intent(this@SupplementaryMaterialActivity, EditOtherActivity::class.java))
        }
        // In read-only mode this hides the top-bar add entry that was just made visible.
        if (type == 1) {
            mTopBarEndText.visibility = View.GONE
        }
    }

    private val mAdapter by lazy {

        val adapter = object :
            BaseBindingQuickAdapter<Other, ItemMaterialBinding>() {
            override fun convert(holder: BaseBindingHolder, item: Other) {
                (holder.viewBinding as ItemMaterialBinding).run {
                    attachmentName.text = item.attachmentName
                    attachmentTitle.text = item.attachmentTitle
                    describe.text = item.describe
                    seeFigure.setOnClickListener {
                        val intent = Intent(
                            this@SupplementaryMaterialActivity.activity,
                            PicturesShowMainActivity::class.java
                        )
                        // The image viewer takes a list, so the single attachment path is wrapped
                        // in a one-element list under the img extra.
                        val list = java.util.ArrayList<String>()
                        list.add(item.attachmentPath)
                        intent.putStringArrayListExtra("img", list)
                        intent.putExtra("code", 1)
                        this@SupplementaryMaterialActivity.startActivity(intent)
                    }
                }
            }
        }
        val emptyView = View.inflate(context, R.layout.empty_work_experience, null)
        // Same type rule as the top bar: in mode 1 the empty state offers no add button.
        if (type == 1) {
            emptyView.findViewById<View>(R.id.addExperience).visibility = View.GONE
        }
        emptyView.findViewById<View>(R.id.addExperience).setOnClickListener {
            startActivity(
                Intent(
                    this@SupplementaryMaterialActivity,
                    EditOtherActivity::class.java
                )
            )
        }
        emptyView.findViewById<TextView>(R.id.details).text = "暂无补充材料，去添加"
        emptyView.findViewById<TextView>(R.id.addExperience).text = "添加附件"
        // Registered as the adapter's empty view, which stands in for rows when the list has no
        // items.
        adapter.setEmptyView(emptyView)
        adapter.setOnItemClickListener { adapter, view, position -> }
        adapter

    }

    override fun onStart() {
        super.onStart()
        // Fetching in onStart rather than initViews means returning from EditOtherActivity reloads
        // the list, so a newly added attachment appears.
        getOther()
    }

    private fun getOther() {
        addDisposable(
            RetrofitService.getNetService().other
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { other: CommonResponse<List<Other>> ->
                        if (other.statusCode == 200) {
                            // setList replaces the whole list. A status other than 200 leaves the
                            // old rows in place, and a failed request is only printed.
                            mAdapter.setList(other.data)
                        }
                    },
                    { throwable: Throwable -> throwable.printStackTrace() })
        )
    }
}
