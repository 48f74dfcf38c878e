/*
 * Builds the home screen from modules returned by the home-page request and puts one child
 * fragment per module into numbered containers. Pull-to-refresh runs loadData. A refresh starts by
 * itself on the first resume and again whenever a new root org id arrives on the
 * mKeyRootOrgIdChanged bus key, after that id is written into the login data and saved to shared
 * preferences as JSON. Each result clears the containers, and handleFragmentList sends every
 * module through getClassFragment and replaceFragment. The position manager fills the job label.
 */
package com.talviria.qadx.ui.fragment

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.talviria.qadx.base.BaseApplication
import com.talviria.qadx.base.BaseFragmentV2
import com.talviria.qadx.databinding.FragmentHomeV2Binding
import com.talviria.qadx.listener.DoWorkCall
import com.talviria.qadx.manager.HomePositionManager
import com.talviria.qadx.model.HomeDataV2
import com.talviria.qadx.net.RetrofitService
import com.talviria.qadx.ui.fragment.home.BannerFragmentV2
import com.talviria.qadx.ui.fragment.home.CorporateFragmentV2
import com.talviria.qadx.ui.fragment.home.CurriculaFragmentV2
import com.talviria.qadx.ui.fragment.home.DiamondFragmentV2
import com.talviria.qadx.ui.fragment.home.IntegralsFragment
import com.talviria.qadx.ui.fragment.home.NewsFragmentV2
import com.talviria.qadx.ui.fragment.home.SloganFragmentV2
import com.talviria.qadx.ui.fragment.home.TeachersFragmentV2
import com.talviria.qadx.ui.fragment.home.VideosFragmentV2
import com.talviria.qadx.util.JsonUtil
import com.talviria.qadx.util.Tips
import io.reactivex.android.schedulers.AndroidSchedulers

class HomeFragmentV2 : BaseFragmentV2<FragmentHomeV2Binding>() {



    /**
     * Limits the automatic refresh to the first onResume, so returning from another screen does
     * not reload the modules.
     */
    private var first = true
    private var oldRootOrgId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with this fragment as lifecycle owner: the bus keeps its observers active, so
        // events also arrive while the main screen is stopped under the settings, and the observer
        // is dropped when the fragment is destroyed.
        LiveEventBus.get("mKeyRootOrgIdChanged", Int::class.java).observe(this) { integer: Int ->
            val loginData = BaseApplication.getContext().dataLogin
            loginData.currentOrg = integer
            context?.apply {
                val sp: SharedPreferences = getSharedPreferences("AccountInfo", Context.MODE_PRIVATE)
                val spEdit = sp.edit()
                // The whole login data object is serialized again, so the saved copy keeps the new
                // currentOrg for later launches.
                spEdit.putString("loginData", JsonUtil.getGson().toJson(BaseApplication.getContext().dataLogin))
                spEdit.apply()
            }
            // autoRefresh triggers the refresh listener, so the modules are reloaded for the new
            // organization through loadData.
            binding.refreshLayout.autoRefresh()
        }
    }

    override fun initViews(rootView: View) {
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            loadData()
        }
        binding.tvJob.setOnClickListener {
            HomePositionManager.intance.showDialog()
        }
        val tvJob = binding.tvJob
        HomePositionManager.intance.initLoad(context, object : DoWorkCall() {
            override fun doFinish(data: Any?) {
                // A non-String result sets the label to null instead of throwing.
                tvJob.text = data as? String
            }
        })
    }

    override fun onDestroyView() {
        // The manager is shared: its requests are this view's only while it was loaded for this
        // screen last, and initViews loads it again for a new view.
        if (HomePositionManager.intance.mContext === context) HomePositionManager.intance.clearDisposable()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (first) {
            first = false
            binding.refreshLayout.autoRefresh()
        }
    }


    /**
     * Module positions are shifted by one, so the first module goes into fragment_container1, the
     * second into fragment_container2, and so on. An empty list shows the empty layout in place of
     * the containers.
     */
    fun handleFragmentList(data:ArrayList<HomeDataV2>){
        clearAllFragment()
        if(data.size>0){
            for ((index, homeDataV2) in data.withIndex()) {
                addFragment(homeDataV2,index+1)
            }
            binding.llEmpty.visibility = View.GONE
            binding.fragmentContainer22.visibility = View.VISIBLE
        }else{
            binding.llEmpty.visibility = View.VISIBLE
            binding.fragmentContainer22.visibility = View.GONE
        }


    }
    /**
     * Only the views inside each FrameLayout child of layoutCompat are removed; children of other
     * types stay as they are, and the child fragments stay registered with childFragmentManager.
     */
    fun clearAllFragment() {

        // 清空所有模块容器
        val fragmentsToRemove = binding.layoutCompat.children
        var index = 0
        for (view in fragmentsToRemove) {
            if (index < binding.layoutCompat.childCount) {
                val container: FrameLayout? = view as? FrameLayout
                container?.removeAllViews()
            }
            index++
        }

    }

    private fun loadData() {
        // Without a token no request is made, but the refresh is still finished so the spinner
        // does not stay on screen.
        if (BaseApplication.getContext().token.isNullOrBlank()) {
            binding.refreshLayout.finishRefresh()
            return
        }

        addDisposable(RetrofitService.getNetService()
            .getHomePage(3)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                binding.refreshLayout.finishRefresh()
                if (data.statusCode == 200) {
                    // This runs on the main thread because of observeOn, which the view and
                    // fragment transactions below require.
                    handleFragmentList(data.data)
                } else {
                    showBindToast(data.errorInfo)
                }
            }) {
                it.printStackTrace()
                Tips.RequestError(activity, it)
                binding.refreshLayout.finishRefresh()
            }
        )
    }
    /**
     * Any fragment already holding this tag is removed first. Two modules with the same relId
     * share a tag, so the later one removes the earlier.
     */
    private fun replaceFragment(fragment: Fragment, fragmentTag: String,index:Int) {
        val existingFragment = childFragmentManager.findFragmentByTag(fragmentTag)
        if (existingFragment != null) {
            childFragmentManager.beginTransaction().remove(existingFragment).commitAllowingStateLoss()
        }
        // The container is found by resource name, so index 3 resolves the view id named
        // fragment_container3; the layout must declare that name for every index in use.
        val containerViewId = resources.getIdentifier("fragment_container$index", "id", binding.root.context.packageName)
        // commitAllowingStateLoss lets the transaction go through even when the request finishes
        // after state has been saved.
        childFragmentManager.beginTransaction().replace(containerViewId, fragment, fragmentTag).commitAllowingStateLoss()
    }
    /**
     * Modules whose type has no mapping return null here and are skipped, which leaves their
     * container empty.
     */
    fun addFragment(homeDataV2: HomeDataV2, index:Int){
        val fragment = getClassFragment(homeDataV2)
        fragment ?: return
        replaceFragment(fragment,"fragment"+homeDataV2.relId,index)
    }

    /**
     * 根据类型加载不同的模块
     */
    fun getClassFragment(data: HomeDataV2) :Fragment?{
        val name:String?
        val list:String?
        return when {
            // Each module type chooses a fragment class and gets the module's obj as a string. For
            // example, type 9 builds NewsFragmentV2 with modelName and that string, and types 4
            // and 10 both build CurriculaFragmentV2.
            data.modelType == 2 -> {
                list = data.obj.toString()
                BannerFragmentV2.newInstance(list)
            }
            data.modelType == 11 -> {
                list = data.obj.toString()
                DiamondFragmentV2.newInstance(list)
            }
            data.modelType == 12 -> {
                list = data.obj.toString()
                SloganFragmentV2.newInstance(list)
            }
            data.modelType == 4 || data.modelType == 10 -> {
                name = data.modelName
                list = data.obj.toString()
                CurriculaFragmentV2.newInstance(name,list)
            }
            data.modelType == 9 -> {
                name = data.modelName
                list = data.obj.toString()
                NewsFragmentV2.newInstance(name,list)
            }
            data.modelType == 5 -> {
                name = data.modelName
                list = data.obj.toString()
             VideosFragmentV2.newInstance(name,list)
            }
            data.modelType == 6 -> {
                name = data.modelName
                list = data.obj.toString()
               TeachersFragmentV2.newInstance(name,list)
            }
            data.modelType == 7 -> {
                name = data.modelName
                list = data.obj.toString()
                CorporateFragmentV2.newInstance(name,list)
            }
            data.modelType == 8 -> {
                name = data.modelName
                list = data.obj.toString()
                // Only this module type also receives the relId, as a string.
                IntegralsFragment.newInstance(name,list,data.relId.toString())
            }
            else -> {
                // Any other modelType value yields null, and addFragment drops that module.
                null
            }
        }
    }
}
