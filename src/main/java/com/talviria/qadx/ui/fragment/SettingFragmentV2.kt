/*
 * Builds the settings screen: each row's click opens another activity, a web page, an enterprise
 * fragment or a cache-clearing dialog. Every onResume refreshes the organization header, version
 * label and cache size from the current login data and the external files directory "qian". When
 * the header shows one specific organization, onResume also asks the server for an upgrade record.
 * The response updates the version label and prompt and then installs the version row's click
 * listener, so that row does nothing before a successful response. A newer server version is
 * handed to update, which passes it to AppUpdateUtils.
 */
package com.talviria.qadx.ui.fragment

import android.content.DialogInterface
import android.content.Intent
import android.util.Log
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.blankj.utilcode.util.FileUtils
import com.cretin.www.cretinautoupdatelibrary.model.DownloadInfo
import com.cretin.www.cretinautoupdatelibrary.utils.AppUpdateUtils
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseApplication
import com.talviria.qadx.base.BaseFragmentV2
import com.talviria.qadx.databinding.ActivitySettingBinding
import com.talviria.qadx.model.CommonResponse
import com.talviria.qadx.model.Upgrade
import com.talviria.qadx.net.RetrofitService
import com.talviria.qadx.ui.activity.AboutUsActivity2
import com.talviria.qadx.ui.activity.AccountSecurityActivity2
import com.talviria.qadx.ui.activity.ToMobilizeActivity
import com.talviria.qadx.util.JsonUtil
import com.talviria.qadx.util.PackageUtil
import com.talviria.qadx.util.WebViewHelper
import com.talviria.qadx.util.loadImage
import com.talviria.qadx.util.viewsOnClick
import com.talviria.qadx.util.visible
import com.talviria.qadx.webview.MyWebViewActivity

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.Locale

class SettingFragmentV2 : BaseFragmentV2<ActivitySettingBinding>() {

    companion object {
        const val TAG = "SettingFragmentV2"
    }

    /**
     * Local version code, read once per fragment instance and compared against the server's code
     * in upgrade.
     */
    private val versionCode by lazy { PackageUtil.getVersionCode() }

    override fun initViews(rootView: View) {
        // Routes all seven rows to one handler that dispatches on the view id.
        viewsOnClick({ onViewClicked(it) }, binding.checkEnterprise, binding.rlAccountSecurity, binding.rlClearCache, binding.rlUserAgreement, binding.rlPrivacyPolicy, binding.rlFeedback, binding.rlAbout)
    }

    private fun onViewClicked(view: View) {
        when (view.id) {
            R.id.rl_account_security -> {
                // Skipped when the fragment is not attached. The host activity's "phone" extra is
                // forwarded unchanged, so it stays null if the host never received one.
                activity?.let {
                    val intent = Intent(it, AccountSecurityActivity2::class.java)
                    intent.putExtra("phone", it.intent.getStringExtra("phone"))
                    startActivity(intent)
                }
            }

            R.id.check_enterprise -> {
                // Swaps the fragment in R.id.container and adds it to the back stack, so back
                // returns here. The commit still goes through after state has been saved, and the
                // transaction may then be lost.
                parentFragmentManager.beginTransaction()
                    .replace(R.id.container, EnterpriseFragmentV2())
                    .addToBackStack(null)
                    .commitAllowingStateLoss()
            }

            R.id.rl_user_agreement -> {
                // The local version code is sent as a query value, for example version=10 when
                // versionCode is 10.
                val url = "${WebViewHelper.getBaseUrl()}userAgreement?fromType=1&version=${versionCode}"
                MyWebViewActivity.actionStart(context, url, "", 1)
            }

            R.id.rl_privacy_policy -> {
                val url = "${WebViewHelper.getBaseUrl()}privacyAgreement?fromType=1&version=${versionCode}"
                MyWebViewActivity.actionStart(context, url, "", 1)
            }

            R.id.rl_about -> {
                startActivity(Intent(context, AboutUsActivity2::class.java))
            }

            R.id.rl_feedback -> {
                startActivity(Intent(context, ToMobilizeActivity::class.java))
            }

            R.id.rlClearCache -> {
                "系统将删除电子讲义缓存，清除后再次查看需要重新下载，是否删除？".let { message ->
                    AlertDialog.Builder(view.context)
                        .setTitle("清除缓存")
                        .setMessage(message)
                        .setPositiveButton("删除") { dialog: DialogInterface, which: Int ->
                            val externalCacheDir = requireContext().getExternalFilesDir("qian")
                            // Empties the directory, then re-reads its size so the label shows the
                            // result.
                            FileUtils.deleteAllInDir(externalCacheDir)
                            binding.tvCacheSize.text = FileUtils.getSize(externalCacheDir)
                        }
                        .setNegativeButton("取消", null)
                        .setCancelable(false)
                        .create()
                }.show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        with(BaseApplication.getContext()) {
            val org = dataLogin.orgList
            val currentOrg = dataLogin.currentOrg
            // Picks the organization whose rootOrgId matches the current one. If none matches, the
            // name and icon keep whatever they showed before.
            val firstOrNull = org.firstOrNull {
                it.rootOrgId == currentOrg
            }
            firstOrNull?.let {
                binding.tvOrgName.text = it.rootOrgName
                binding.ivIcon.setBackgroundResource(R.drawable.shape_white_oval)
                binding.ivIcon.loadImage(it.orgLogo)
            }
            // The enterprise switch is shown only when the user belongs to more than one
            // organization.
            binding.checkEnterprise.visible(org.size > 1)
            // Reset to the local version on every resume. A later upgrade response may replace it
            // with the server's name.
            binding.versionName.text = "V${PackageUtil.getVersionName()}"
            // The version row and upgrade check are only offered for this organization
            if (binding.tvOrgName.text.toString() == "示例机构") {
                binding.appVersion.visible(true)
                // Runs on every resume, so each response replaces the version row's previous
                // listener.
                upgrade()
            } else {
                binding.appVersion.visible(false)
            }
        }

        val externalCacheDir = requireContext().getExternalFilesDir("qian")
        externalCacheDir?.apply {
            Log.e(TAG, "getExternalFilesDir: ${this.absolutePath}")
        }
        val size = FileUtils.getSize(externalCacheDir)
        Log.e(TAG, "getSize: $size")
        binding.tvCacheSize.apply {
            text = size
            visible(false)
        }
    }

    private fun upgrade() {
        val map = HashMap<String, Any?>()
        map["clientSystem"] = "2"
        RetrofitService.getNetService()
            .getUpgrade(JsonUtil.getRequestBody(map))
            .observeOn(AndroidSchedulers.mainThread())
            .apply {
                addDisposable(subscribe({ upgrade: CommonResponse<Upgrade> ->
                    if (upgrade.statusCode == 200) {
                        upgrade.data.apply {
                            // Inside apply, the bare versionCode is the server's, so the local one
                            // needs the fragment qualifier. Server 12 against local 10 shows the
                            // server name in upper case and reveals the prompt.
                            if (versionCode > this@SettingFragmentV2.versionCode) {
                                binding.versionName.text = versionName.uppercase()
                                binding.prompt.visibility = View.VISIBLE
                            }
                        }
                        binding.appVersion.setOnClickListener {
                            // Reads upgrade.data when clicked, so the check uses the response this
                            // listener was built with.
                            if (upgrade.data.versionCode <= this@SettingFragmentV2.versionCode) {
                                showBindToast("当前已是最新版本")
                            } else {
                                with(upgrade.data) {
                                    update(versionName, versionCode, updateLog, downurl)
                                }
                            }
                        }
                    }
                }, { obj: Throwable -> obj.printStackTrace() }))
            }
    }

    private fun update(
        versionName: String,
        newVersionCode: Int,
        updateLog: String,
        downUrl: String,
    ) {
        AppUpdateUtils.getInstance().checkUpdate(
            DownloadInfo().setProdVersionName(versionName.uppercase(Locale.ROOT).replace("V", ""))
                .setProdVersionCode(newVersionCode)
                .setForceUpdateFlag(0)
                .setUpdateLog(updateLog)
                .setApkUrl(downUrl)
        )
    }
}
