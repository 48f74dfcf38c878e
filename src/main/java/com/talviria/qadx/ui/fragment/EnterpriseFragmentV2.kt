/*
 * Lets the user pick one of the account's root organizations and switch to it. The adapter
 * highlights the row whose rootOrgId equals currentOrg, and binding or clicking that row stores
 * its orgUserId in currentUserOrg. Saving sends currentUserOrg to ChangOrg. On status 200 it posts
 * currentOrg on the mKeyRootOrgIdChanged bus key, which HomeFragmentV2 observes, and then leaves
 * the screen.
 */
package com.talviria.qadx.ui.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseApplication
import com.talviria.qadx.base.BaseFragmentV2
import com.talviria.qadx.databinding.FragmentEnterpriseBinding
import com.talviria.qadx.databinding.ItemEnterpriseBinding
import com.talviria.qadx.model.CommonResponse
import com.talviria.qadx.model.Org
import com.talviria.qadx.net.RetrofitService
import com.talviria.qadx.ui.view.adapter.BaseBindingQuickAdapter
import com.talviria.qadx.util.CompatHelper
import com.talviria.qadx.util.Tips
import com.talviria.qadx.util.loadImage
import io.reactivex.android.schedulers.AndroidSchedulers

class EnterpriseFragmentV2 : BaseFragmentV2<FragmentEnterpriseBinding>() {
    /**
     * Read once when the fragment is constructed, so the row highlighted first is the org already
     * active in the login data.
     */
    var currentOrg = BaseApplication.getContext().dataLogin.currentOrg
    /**
     * Zero means no org user is known yet; save does nothing until binding or a click sets a
     * positive value.
     */
    var currentUserOrg = 0


    private val adapter by lazy {
        val adapter = object : BaseBindingQuickAdapter<Org, ItemEnterpriseBinding>() {
            override fun convert(holder: BaseBindingHolder, item: Org) {
                val binding = holder.viewBinding as ItemEnterpriseBinding
                binding.apply {
                    imgPic.setBackgroundResource(R.drawable.shape_white_oval)
                    imgPic.loadImage(item.orgLogo)
                    tvTitile.text = item.rootOrgName
                    if (item.rootOrgId == currentOrg) {
                        llBg.setBackgroundColor(CompatHelper.getColor(R.color.blue_409eff))
                        tvTitile.setTextColor(CompatHelper.getColor(R.color.white))
                        cbCheck.isSelected = true
                        // Set while binding, not only on click, so opening the screen without
                        // touching a row still gives save the current org's user id.
                        this@EnterpriseFragmentV2.currentUserOrg = item.orgUserId
                    } else {
                        llBg.setBackgroundColor(CompatHelper.getColor(R.color.white))
                        tvTitile.setTextColor(CompatHelper.getColor(R.color.black))
                        cbCheck.isSelected = false
                    }
                }
            }
        }
        // The old position must be looked up before currentOrg is reassigned; afterwards
        // indexOfFirst would find the newly clicked row and the old highlight would never be
        // cleared.
        adapter.setOnItemClickListener { _, _, position ->
            // 查找之前选中的项
            val oldChildPositions = adapter.data.indexOfFirst { it.rootOrgId == currentOrg }

            // 更新当前选中的项
            currentOrg = adapter.data[position].rootOrgId
            currentUserOrg = adapter.data[position].orgUserId
            // 只有在找到之前选中项的情况下才调用 notifyItemChanged
            if (oldChildPositions != -1) {
                adapter.notifyItemChanged(oldChildPositions)
            }

            // 通知新选中项变化
            adapter.notifyItemChanged(position)
        }
        adapter
    }

    override fun initViews(rootView: View) {
        binding.tvBelongs.text = "当前账号"
        // The phone number comes from the hosting activity's intent extra, so the text is null
        // when that extra is absent.
        activity?.let { binding.checkEnterprise.text = it.intent.getStringExtra("phone") }
        val list:List<Org> = BaseApplication.getContext().dataLogin.orgList
        binding.tvAccount.text = "当前账号加入了${list.size}个主企业"
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        adapter.setList(list)
        binding.tvSave.setOnClickListener {

            // Covers the case where no row matching currentOrg has been bound or clicked yet.
            if (currentUserOrg <= 0) return@setOnClickListener
            showProgressDialog()
            addDisposable(RetrofitService.getNetService()
                .ChangOrg(currentUserOrg)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ commonResponse: CommonResponse<Any> ->
                    hideProgressDialog()
                    if (commonResponse.statusCode == 200) {
                        // The root org id is broadcast, not the org user id; the home screen saves
                        // it and refreshes.
                        LiveEventBus.get("mKeyRootOrgIdChanged", Int::class.java).post(currentOrg)
                        activity?.onBackPressed()
                    } else {
                        // A non-200 reply keeps the user on this screen with the selection
                        // unchanged.
                        showBindToast(commonResponse.errorInfo)
                    }
                }) { throwable: Throwable ->
                    hideProgressDialog()
                    throwable.printStackTrace()
                    Tips.RequestError(activity, throwable)
                })
        }
    }
}
