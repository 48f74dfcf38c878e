/*
 * The main screen hosts three tab fragments in a ViewPager2 that the user cannot swipe, driven by
 * three radio buttons. On creation it also starts an update check, sets up analytics and WeChat
 * sharing, and requests certificate reminders, which it may show in a dialog. Each network call is
 * observed on the main thread and registered through addDisposable. A weak static reference lets
 * other code reach the live instance until onDestroy clears it.
 */
package com.talviria.qadx

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cretin.www.cretinautoupdatelibrary.model.DownloadInfo
import com.cretin.www.cretinautoupdatelibrary.utils.AppUpdateUtils
import com.githang.statusbar.StatusBarCompat
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.talviria.qadx.base.BaseActivityV2
import com.talviria.qadx.databinding.ActivityMainV2Binding
import com.talviria.qadx.databinding.CertificateToRemindBinding
import com.talviria.qadx.manager.ForcePwdManager
import com.talviria.qadx.modelkt.ThreeCredential
import com.talviria.qadx.net.RetrofitService
import com.talviria.qadx.ui.adapter.CommonVpAdapter
import com.talviria.qadx.ui.fragment.HomeFragmentV2
import com.talviria.qadx.ui.fragment.MineFragmentV2
import com.talviria.qadx.ui.fragment.TaskFragmentV2
import com.talviria.qadx.ui.view.PlayDialog
import com.talviria.qadx.util.JsonUtil
import com.talviria.qadx.util.viewsOnClick
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.ref.WeakReference

class MainActivityV2 : BaseActivityV2<ActivityMainV2Binding>() {
    override fun getTitleStringRes(): Int {
        return 0
    }

    companion object {
        /**
         * Held weakly so this static field does not keep a finished activity in memory.
         */
        private var mainActivityReference: WeakReference<MainActivityV2>? = null

        @JvmStatic
        fun getMainActivity(): MainActivityV2? {
            // Returns null once onDestroy has cleared the reference or the activity has been
            // garbage-collected.
            return mainActivityReference?.get()
        }

        @JvmStatic
        fun actionStart(context: Context) {
            val intent = Intent()
            intent.setClass(context, MainActivityV2::class.java)
            // 清空MainActivity之上的所有Activity，让MainActivity位于栈顶
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            // With SINGLE_TOP added to CLEAR_TOP, an existing instance is brought forward and
            // reused rather than recreated.
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.setStatusBarColor(activity, Color.parseColor("#F8F8F8"))
        // Published here so getMainActivity works for the whole life of this instance.
        mainActivityReference = WeakReference(this)
        // Seeding with the launch time means a back press within 2000 ms of opening the screen
        // exits straight away instead of showing the warning toast.
        exitTime = System.currentTimeMillis()
        // Upgrade and credential checks run on every onCreate, so recreating the activity repeats
        // both requests.
        upgrade()

        UMConfigure.setLogEnabled(true)
        // Passes a null app key, the channel name "default_channel", the phone device type and an
        // empty push secret.
        UMConfigure.init(context, null, "default_channel", UMConfigure.DEVICE_TYPE_PHONE, "")
        // 开启自动页面采集模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        // 非debug包开启友盟异常捕获
        MobclickAgent.setCatchUncaughtExceptions(!TextUtils.equals(BuildConfig.BUILD_TYPE, "debug"))

        //微信设置
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET")
        // The authority must match a FileProvider declared for this package, or WeChat file
        // sharing cannot resolve the file.
        PlatformConfig.setWXFileProvider("com.talviria.qadx.fileprovider")

        checkCredentialRemind()
        // The password check runs after the reminder request is sent and does not wait for its
        // response.
        ForcePwdManager.intance.check(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared so getMainActivity stops returning a destroyed activity.
        mainActivityReference = null
    }

    /**
     * 退出程序用的时间
     */
    private var exitTime: Long = 0

    /**
     * 重写返回键退出提示
     */
    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        // Two-press exit: a press at t=10000 with exitTime=7000 only shows the toast and moves
        // exitTime to 10000, and a second press at t=11500 is within 2000 ms, so the app exits.
        if (currentTime - exitTime > 2000) {
            showToast("再按一次退出程序")
            exitTime = currentTime
        } else {
            super.onBackPressed()
            // Finishing this activity alone could leave other activities of the app alive, so the
            // whole app is exited as well.
            AppUtils.exitApp()
        }
    }

    override fun initViews() {
        // List order defines the page indices 0, 1 and 2 that onClick and checkButtons rely on.
        val fragmentList = listOf(
            HomeFragmentV2(),
            TaskFragmentV2(),
            MineFragmentV2()
        )

        //预加载其余页面
        binding.contentHome.offscreenPageLimit = fragmentList.size - 1

        //禁止viewpager滑动
        binding.contentHome.isUserInputEnabled = false

        // CommonVpAdapter keeps this list, and onActivityResult reads it back through the
        // adapter's fragments.
        binding.contentHome.adapter = CommonVpAdapter(this, fragmentList)
        // Routes clicks on the three tab buttons to onClick below.
        viewsOnClick(this, binding.rbHome, binding.rbTask, binding.rbMine)

        //默认选择第一个
        binding.rbHome.performClick()

    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.rb_home -> {
                // Passing false jumps straight to the page with no scroll animation.
                binding.contentHome.setCurrentItem(0, false)
                checkButtons(0)
            }
            R.id.rb_task -> {
                binding.contentHome.setCurrentItem(1, false)
                checkButtons(1)
            }
            R.id.rb_mine -> {
                binding.contentHome.setCurrentItem(2, false)
                checkButtons(2)
            }
        }
    }

    //延迟初始化，首次使用时 binding 已可用
    private val buttons: List<RadioButton> by lazy {
        listOf(binding.rbHome, binding.rbTask, binding.rbMine)
    }

    /**
     * 更改button被选中的状态
     */
    private fun checkButtons(position: Int) {
        // Only the button whose index equals the position is selected. This sets isSelected, not
        // isChecked, so the highlight depends on selected-state drawables.
        buttons.forEachIndexed { index, button ->
            button.isSelected = position == index
        }
    }

    //检查更新
    private fun upgrade(){
        // Sends the field clientSystem with the value "2" as the JSON request body.
        val body = JsonUtil.getRequestBody(mapOf("clientSystem" to "2"))
        val observable = RetrofitService.getNetService().getUpgrade(body).observeOn(AndroidSchedulers.mainThread())
        addDisposable(observable.subscribe(
            {
                // A missing body or a status other than 200 is ignored without telling the user.
                if (it.statusCode == 200 && it.data != null) {
                    val data = it.data
                    val preferences = getSharedPreferences("version", Context.MODE_PRIVATE)
                    val versionCode = preferences.getInt("versionCode", 0)
                    // An update is offered when the server's version code differs from the one
                    // last stored (0 on first run) or when the force flag is non-zero. Storing the
                    // code afterwards means a non-forced version is offered only once.
                    if (versionCode != data!!.versionCode || data.isForceUpdate != 0) {
                        // Strips every "v" in either case, so "V2.3" becomes "2.3".
                        val versionName = data.versionName.replace("v", "", true)
                        val downloadInfo = DownloadInfo()
                            .setApkUrl(data.downurl)
                            .setProdVersionName(versionName)
                            .setProdVersionCode(data.versionCode)
                            .setForceUpdateFlag(if (data.isForceUpdate == 1) 2 else 0)
                            .setUpdateLog(data.updateLog)
                        AppUpdateUtils.getInstance().checkUpdate(downloadInfo)
                        val editor = preferences.edit()
                        editor.putInt("versionCode", data.versionCode)
                        editor.apply()
                    }
                }
            },
            {
                it.printStackTrace()
            }
        ))
    }

    private fun checkCredentialRemind(){
        // The reminder dialog opens only if this response returns non-empty data.
        val observable = RetrofitService.getNetService().CertificateToRemind().observeOn(AndroidSchedulers.mainThread())
        addDisposable(observable.subscribe(
            {
                if (it.statusCode == 200 && it.data.isNotEmpty()){
                    credentialRemind(it.data)
                }
            },
            {
                it.printStackTrace()
            }
        ))
    }

    private fun credentialRemind(mList: List<ThreeCredential>){
        // This local binding shadows the activity's binding, so the views below belong to the
        // dialog layout.
        val binding = CertificateToRemindBinding.inflate(layoutInflater)
        val dialog = PlayDialog(context, 0, 0, binding.root, R.style.DialogActivityTheme)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = object : BaseQuickAdapter<ThreeCredential, BaseViewHolder>(R.layout.copy,mList.toMutableList()){
            override fun convert(holder: BaseViewHolder, item: ThreeCredential) {
                // bindingAdapterPosition is zero-based, so the first reminder is numbered "1.".
                val position = holder.bindingAdapterPosition + 1
                // Wording depends on certificateType. An effectiveWarningState of 5 produces the
                // expired text, and any other value produces a days-remaining text using haveDay.
                // Types 1, 2 and 6 add two category fields in brackets.
                if (item.certificateType == 1) {
                    if (item.effectiveWarningState == 5) {
                        holder.setText(R.id.title,position.toString()+".尊敬的"+item.userName+"您好，您的"+ item.certificateName+"("+item.userCategoryStr+"/"+item.industryCategoryStr+")"+"已过期，若仍需要此证书，请及时参加培训！")
                    }else {
                        holder.setText(R.id.title, position.toString() + ".尊敬的" + item.userName + "您好，您的" + item.certificateName + "(" + item.userCategoryStr + "/" + item.industryCategoryStr + ")" + "距离到期时间还有" + item.haveDay + "天，请您及时参加培训避免证书过期！")
                    }
                }else if(item.certificateType == 2) {
                    // For type 2, a recheckWarningState of -1 falls back to the expiry wording, 7
                    // produces the not-rechecked text, and any other value produces the
                    // days-until-recheck text.
                    if (item.recheckWarningState == -1) {
                        if (item.effectiveWarningState == 5) {
                            holder.setText(R.id.title,position.toString()+".尊敬的"+item.userName+"您好，您的"+ item.certificateName+"("+item.operateProjectStr+"/"+item.taskCategoryStr+")"+"已过期，若仍需要此证书，请及时参加培训！")
                        }else {
                            holder.setText(R.id.title, position.toString() + ".尊敬的" + item.userName + "您好，您的" + item.certificateName + "(" + item.operateProjectStr + "/" + item.taskCategoryStr + ")" + "距离到期时间还有" + item.haveDay + "天，请您及时参加培训避免证书过期！")
                        }
                    }else if(item.recheckWarningState == 7){
                        holder.setText(R.id.title,position.toString()+".尊敬的"+item.userName+"您好，您的"+ item.certificateName+"("+item.operateProjectStr+"/"+item.taskCategoryStr+")"+"未复审，若仍需要此证书，请及时参加培训!")
                    }else{
                        holder.setText(R.id.title,position.toString()+".尊敬的"+item.userName+"您好，您的"+ item.certificateName+"("+item.operateProjectStr+"/"+item.taskCategoryStr+")"+"距离复审时间还有"+item.haveDay+"天，请您及时参加培训避免证书过期！")
                    }
                }else if(item.certificateType == 4 || item.certificateType == 5) {
                    if (item.effectiveWarningState == 5) {
                        holder.setText(R.id.title,position.toString()+".尊敬的"+item.userName+"您好，您的"+ item.certificateName+"已过期，若仍需要此证书，请及时参加培训！")
                    }else {
                        holder.setText(R.id.title, position.toString() + ".尊敬的" + item.userName + "您好，您的" + item.certificateName + "距离到期时间还有" + item.haveDay + "天，请您及时参加培训避免证书过期！")
                    }
                }else if(item.certificateType == 6) {
                    if (item.effectiveWarningState == 5) {
                        holder.setText(R.id.title,position.toString()+".尊敬的"+item.userName+"您好，您的"+ item.certificateName+"("+item.operateProjectStr+"/"+item.taskCategoryStr+")"+"已过期，若仍需要此证书，请及时参加培训！")
                    }else {
                        holder.setText(R.id.title, position.toString() + ".尊敬的" + item.userName + "您好，您的" + item.certificateName + "(" + item.operateProjectStr + "/" + item.taskCategoryStr + ")" + "距离到期时间还有" + item.haveDay + "天，请您及时参加培训避免证书过期！")
                    }
                }else {
                    if (item.effectiveWarningState == 5) {
                        holder.setText(R.id.title,position.toString()+".尊敬的"+item.userName+"您好，您的"+ item.certificateName+"已过期，若仍需要此证书，请及时参加培训！")
                    }else {
                        holder.setText(R.id.title, position.toString() + ".尊敬的" + item.userName + "您好，您的" + item.certificateName + "距离到期时间还有" + item.haveDay + "天，请您及时参加培训避免证书过期！")
                    }
                }
            }
        }
        binding.imgReturn.setOnClickListener {
            dialog.dismiss()
        }
        binding.tvLearning.setOnClickListener {
            // Only when the box is checked are the shown certificates reported so they are not
            // reminded again.
            if(binding.loginCheck.isChecked){
                val stringBuilder = StringBuilder()
                mList.forEach {
                    stringBuilder.append(",").append(it.userCertificateMesId)
                }
                // mList always holds at least one item here, because checkCredentialRemind only
                // calls this with non-empty data, so dropping the first character removes just the
                // leading comma, giving for example "12,15".
                val ids = stringBuilder.substring(1)
                noLongerRemind(ids)
            }
            // The dialog closes whether or not the box was checked.
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun noLongerRemind(ids: String){
        // The reply is not used. A failure only prints its stack trace, and the reminders return
        // on the next launch.
        val observable = RetrofitService.getNetService().DontRemind(ids).observeOn(AndroidSchedulers.mainThread())
        addDisposable(observable.subscribe(
            {

            },
            {
                it.printStackTrace()
            })
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every activity result to each hosted fragment, since they do not receive it
        // automatically here. The cast relies on initViews having set a CommonVpAdapter, and null
        // entries are skipped.
        for (fragment in (binding.contentHome.adapter as CommonVpAdapter).fragments) {
            fragment?.onActivityResult(requestCode, resultCode, data)
        }
    }
}
