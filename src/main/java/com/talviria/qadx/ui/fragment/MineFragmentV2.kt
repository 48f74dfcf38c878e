/*
 * Shows the user's profile header and a fixed menu in a list that does not scroll vertically. Each
 * menu entry pairs an icon resource with a label, and the click handler uses the icon id as the
 * key for which screen to open. The profile is fetched on the first resume, whenever none has
 * loaded yet, and after the personal-information screen is opened. The fetched profile is cached
 * in userInfoData, which the settings button needs. An extra exam entry is added at the top or
 * removed on each resume and on each root-org change from the event bus, depending on the current
 * org's app system.
 */
package com.talviria.qadx.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseApplication
import com.talviria.qadx.base.BaseFragmentV2
import com.talviria.qadx.databinding.FragmentMineBinding
import com.talviria.qadx.databinding.ItemListMineBinding
import com.talviria.qadx.model.UserInfoModel
import com.talviria.qadx.net.RetrofitService
import com.talviria.qadx.ui.activity.AnswerExercisesActivity
import com.talviria.qadx.ui.activity.AttentionActivity
import com.talviria.qadx.ui.activity.MyCertificateActivity
import com.talviria.qadx.ui.activity.MyErrorBookActivity
import com.talviria.qadx.ui.activity.SettingActivityV2
import com.talviria.qadx.ui.activity.integral.MyPointsActivity
import com.talviria.qadx.ui.activity.personalInformation.MyFilesActivity
import com.talviria.qadx.ui.activity.personalInformation.MyFilesActivity2
import com.talviria.qadx.ui.activity.personalInformation.PersonalInformationActivity
import com.talviria.qadx.ui.activity.quizzes.WillSampleManagementActivity
import com.talviria.qadx.ui.view.adapter.BaseBindingQuickAdapter
import com.talviria.qadx.util.Tips
import com.talviria.qadx.util.loadImageCircle
import com.talviria.qadx.util.viewsOnClick
import io.reactivex.android.schedulers.AndroidSchedulers

class MineFragmentV2 : BaseFragmentV2<FragmentMineBinding>(), View.OnClickListener {

    /**
     * Cleared by the first onResume, which always fetches the profile.
     */
    private var first = true
    private var userInfoData: UserInfoModel.UserInfoData? = null

    /**
     * Set when the personal-information screen is opened, so that the next onResume refetches the
     * profile once and then clears the flag.
     */
    private var hasClickToNewPage = false

    private val itemsAdapter by lazy {
        object : BaseBindingQuickAdapter<Pair<Int, String>, ItemListMineBinding>() {
            override fun convert(holder: BaseBindingHolder, item: Pair<Int, String>) {
                val binding = holder.viewBinding as ItemListMineBinding
                binding.ivIcon.setImageResource(item.first)
                binding.tvText.text = item.second
            }
        }.apply {
            setOnItemClickListener { _, _, position ->
                when ((data[position] as Pair<Int, String>).first) {
                    R.mipmap.mine_answer_practice -> startActivity(Intent(this@MineFragmentV2.context,AnswerExercisesActivity::class.java))
                    R.mipmap.mine_error_book -> startActivity(Intent(this@MineFragmentV2.context, MyErrorBookActivity::class.java))
                    R.mipmap.mine_certificate -> MyCertificateActivity.actionStart(this@MineFragmentV2.context)
                    // The archives entry does not navigate directly. It first asks the server
                    // which of two screens to open.
                    R.mipmap.mine_archives -> checkIsPerfected()
                    R.mipmap.mine_integration -> startActivity(Intent(this@MineFragmentV2.context, MyPointsActivity::class.java))
                    R.mipmap.mine_choice_exam -> startActivity(Intent(activity,WillSampleManagementActivity::class.java))
                }
            }
        }
    }
    /**
     * The base menu, in display order. The exam entry is kept out of this list and is inserted at
     * index 0 only when the current org qualifies.
     */
    private val items = listOf(
        Pair(R.mipmap.mine_answer_practice, "答题练习"),
        Pair(R.mipmap.mine_error_book, "我的错题本"),
        Pair(R.mipmap.mine_certificate, "我的证书"),
        Pair(R.mipmap.mine_archives, "我的档案"),
        Pair(R.mipmap.mine_integration, "我的积分")
    )
    /**
     * A single instance is reused, and Pair equality lets indexOf and remove find it in the
     * adapter data.
     */
    private val itemExam = Pair(R.mipmap.mine_choice_exam, "我的抽考")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This observer is tied to the fragment's lifecycle. It writes the new root org id into
        // the shared login data before refreshing, because updateItemChoiceExam reads currentOrg
        // from there.
        LiveEventBus.get("mKeyRootOrgIdChanged", Int::class.java).observe(this){
            val data = BaseApplication.getContext().dataLogin
            data.currentOrg = it
            updateItemChoiceExam()
        }
    }

    override fun onResume() {
        super.onResume()
        // A missing profile, for example after a failed request, triggers a fetch on every resume
        // until one succeeds.
        if (first || userInfoData == null) {
            first = false
            getUserInfo()
        }
        if (hasClickToNewPage) {
            hasClickToNewPage = false
            getUserInfo()
        }
        // Runs on every resume so that the exam entry matches the current org each time the
        // fragment is shown.
        updateItemChoiceExam()
    }

    override fun initViews(rootView: View) {
        viewsOnClick(
            this, binding.imgSetting, binding.imgHead, binding.tvName,
            binding.tvEnterprise, binding.tvEdit, binding.tvAttentions, binding.tvFavorites
        )
        binding.rvItems.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically() = false
        }
        binding.rvItems.adapter = itemsAdapter
        // The list starts without the exam entry. updateItemChoiceExam adds it when the current
        // org qualifies.
        itemsAdapter.setList(items)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.img_setting -> {
                // Until the profile has loaded this does nothing, because the settings screen is
                // given the phone number and org name.
                val userInfo = userInfoData ?: return
                val intent = Intent(context, SettingActivityV2::class.java)
                intent.putExtra("phone", userInfo.phone)
                intent.putExtra("orgName", userInfo.orgName)
                // The org count is passed as a string extra.
                intent.putExtra("size", BaseApplication.getContext().dataLogin.orgList.size.toString())
                startActivity(intent)
            }
            R.id.img_head, R.id.tv_name, R.id.tv_enterprise,
            R.id.tv_edit -> {
                startActivity(Intent(context, PersonalInformationActivity::class.java))
                hasClickToNewPage = true
            }
            R.id.tv_attentions -> startActivity(Intent(context, AttentionActivity::class.java))
            R.id.tv_favorites -> showBindToast("该功能暂未开放")
        }
    }

    private fun getUserInfo() {
        addDisposable(
            RetrofitService.getNetService().userInfo
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ baseModel: UserInfoModel ->
                    if (baseModel.statusCode == 200) {
                        // Only status 200 updates the cache and the header. Any other status keeps
                        // the previous userInfoData and shows the server's error text.
                        userInfoData = baseModel.data
                        binding.imgHead.loadImageCircle(userInfoData!!.headPath)
                        binding.tvName.text = userInfoData!!.userName
                        binding.tvEnterprise.text = userInfoData!!.orgName
                    } else {
                        showBindToast(baseModel.errorInfo)
                    }
                }) { throwable: Throwable ->
                    throwable.printStackTrace()
                    // Request failures leave the cached profile and the header unchanged.
                    Tips.RequestError(activity, throwable)
                }
        )
    }

    // The exam entry is only shown when the current org has app systems
    private fun updateItemChoiceExam() {
        val currentOrg = BaseApplication.getContext().dataLogin.currentOrg
        // An org is matched when its rootOrgId equals currentOrg. If nothing matches, org and
        // version are both null, which removes the entry.
        val org = BaseApplication.getContext().dataLogin.orgList.find { it.rootOrgId == currentOrg }
        val version = org?.appSystem
        if (version.isNullOrEmpty()) {
            // The index checks stop the entry from being added twice or removed when it is absent.
            if (itemsAdapter.data.indexOf(itemExam) != -1) {
                itemsAdapter.remove(itemExam)
            }
        } else {
            if (itemsAdapter.data.indexOf(itemExam) == -1) {
                itemsAdapter.addData(0, itemExam)
            }
        }

    }

    private fun checkIsPerfected() {
        // Without a token, the check returns silently and shows no dialog or message.
        if (BaseApplication.getContext().token.isNullOrBlank()) return
        showProgressDialog("")
        // The progress dialog shown above is hidden in both the success callback and the error
        // callback.
        addDisposable(RetrofitService.getNetService().whetherOrNotPerfect()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                hideProgressDialog()
                if (response.statusCode == 200) {
                    // Only data equal to 1 opens MyFilesActivity. Null or any other value opens
                    // MyFilesActivity2.
                    if (null != response.data && 1 == response.data) {
                        startActivity(Intent(context, MyFilesActivity::class.java))
                    } else {
                        startActivity(Intent(context, MyFilesActivity2::class.java))
                    }
                } else {
                    showBindToast(response.errorInfo)
                }
            }) { throwable: Throwable? ->
                hideProgressDialog()
                throwable!!.printStackTrace()
                Tips.RequestError(activity, throwable)
            })
    }
}
