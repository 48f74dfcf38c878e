/*
 * Keeps the current user's job positions in sync with the server and lets them be changed through
 * a tag dialog. initLoad stores the context and callback and fetches the bound jobs; each
 * successful fetch or save sends the joined job names to that callback and refreshes haveJobIds.
 * showDialog lists every available job (fetched once, then cached in tagList), preselects the
 * bound ones and posts the chosen ids on confirm. initLoad must run before showDialog, because the
 * dialog dereferences mContext with !!. Every request's Disposable is gathered in one
 * CompositeDisposable that clearDisposable empties.
 */
package com.talviria.qadx.manager

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.talviria.qadx.R
import com.talviria.qadx.base.BaseApplication
import com.talviria.qadx.databinding.DialogHomePositionBinding
import com.talviria.qadx.databinding.FlowlayoutItemTvBinding
import com.talviria.qadx.listener.DoWorkCall
import com.talviria.qadx.model.JobTagModel
import com.talviria.qadx.net.RetrofitService
import com.talviria.qadx.ui.view.PlayDialog
import com.talviria.qadx.util.DisplayUtil
import com.talviria.qadx.util.ToastUtil
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import kotlin.LazyThreadSafetyMode

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONArray
import org.json.JSONException

/**
 * 选择岗位  管理类
 */
class HomePositionManager {
    /**
     * Must be non-null before showDialog runs, since the dialog is built with mContext!!.
     */
    var mContext: Context? = null
    /**
     * Receives the joined job-name string from showPositionHandle; while null, the names are
     * dropped without error.
     */
    private var doCall: DoWorkCall? = null

    /**
     * 初始化加载
     */
    fun initLoad(context: Context?, doWorkCall: DoWorkCall) {
        mContext = context
        doCall = doWorkCall
        // Returns at once without a request when there is no token, leaving haveJobIds and the
        // callback untouched.
        getSYKUserJobs()
    }

    /**
     * Replaced wholesale by saveJobIds after a fetch, and cleared then refilled only after a save
     * succeeds.
     */
    var haveJobIds = ArrayList<String>() //已选岗位IDS ，,每次网络加载更新
    /**
     * Once non-empty it is reused by getAllJobList and never refetched, so jobs added on the
     * server later are not shown.
     */
    var tagList = ArrayList<JobTagModel>() //总可选岗位列表,当点击时加载一次
    fun showDialog() {
        val binding: DialogHomePositionBinding =
            DialogHomePositionBinding.inflate(LayoutInflater.from(mContext))
        val dialog =
            PlayDialog(
                mContext!!,
                0,
                0,
                binding.root,
                R.style.DialogActivityTheme
            )
        // Starts empty so the layout shows no tags until getAllJobList answers; it is filled in
        // place and the adapter is then notified.
        val businessTags: MutableList<JobTagModel> = ArrayList()
        val mLayoutBusiness =
            dialog.findViewById<TagFlowLayout>(R.id.id_flowlayout)
        mLayoutBusiness.adapter = object : TagAdapter<JobTagModel?>(businessTags) {
            override fun getView(parent: FlowLayout, position: Int, t: JobTagModel?): View {
                val bindingItem =
                    FlowlayoutItemTvBinding.inflate(LayoutInflater.from(mContext))
                val tv: TextView = bindingItem.root
                tv.text = t?.jobName
                return tv
            }

            // Selected tags get white text and the select background; unSelected restores grey
            // text and the default background.
            override fun onSelected(position: Int, view: View?) {
                super.onSelected(position, view)
                val tv = view!!.findViewById<TextView>(R.id.tv_content)
                mContext?.resources?.getColor(R.color.white)?.let { tv.setTextColor(it) }
                tv.setBackgroundResource(R.drawable.flow_tag_select)
            }

            override fun unSelected(position: Int, view: View?) {
                super.unSelected(position, view)
                val tv = view!!.findViewById<TextView>(R.id.tv_content)
                mContext?.resources?.getColor(R.color.black_ffb7b7b7)?.let { tv.setTextColor(it) }
                tv.setBackgroundResource(R.drawable.flow_tag_default)
            }
        }
        // On a cache hit this callback runs synchronously, before the buttons are wired. Otherwise
        // it runs later on the main thread, and never if there is no token or the request fails.
        getAllJobList(object : DoWorkCall() {
            override fun doFinish(obj: Any?) {
                super.doFinish(obj)
                val list: List<JobTagModel> = obj as java.util.ArrayList<JobTagModel>
                businessTags.addAll(list)
                mLayoutBusiness.adapter.notifyDataChanged()
                // Runs after notifyDataChanged so that the positions it selects already exist in
                // the layout.
                setSelected(mLayoutBusiness)
            }
        })
        dialog.findViewById<Button>(R.id.btn_cancel).setOnClickListener { view: View? ->
            dialog.dismiss()
        }
        // The dialog stays open until the save succeeds; a failure only shows a toast.
        dialog.findViewById<Button>(R.id.btn_confirm).setOnClickListener { view: View? ->
            val selected: MutableSet<Int> = mLayoutBusiness.selectedList
            //处理获取的标签名称
            val valueList = handleSelect(selected)
            //提交保存岗位
            saveJob(dialog, valueList, object : DoWorkCall() {
                // Called only on a successful save, so haveJobIds changes only after the server
                // accepts the new list.
                override fun doFinish(obj: Any?) {
                    haveJobIds.clear()
                    if (valueList.size > 0) {
                        for (model in valueList) {
                            haveJobIds.add(model.id)
                        }
                    }
                }
            })
        }
        dialog.show()
        val window = dialog.getWindow()
        val params = window?.attributes
        // The dialog width is the screen width minus twice dip2px(20f). For example, if that
        // returns 60 on a 1080-pixel screen, the width is 960.
        params?.width = BaseApplication.widthPixels - DisplayUtil.dip2px(20f) * 2 //主要几句，宽度自适应
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.attributes = params
    }

    /**
     * 把原来已选中的岗位，在显示轮询点中
     */
    fun setSelected(mLayoutBusiness: TagFlowLayout) {
        // With no bound ids the adapter's selection is left untouched, so nothing is preselected.
        if (haveJobIds.size > 0) {
            val selectlist = ArrayList<Int>()
            if (tagList.size > 0) {
                for (model in tagList!!) {
                    // The position in tagList equals the tag's adapter position, because
                    // businessTags was filled from this same list.
                    val index = tagList.indexOf(model)
                    if (haveJobIds.contains(model.id)) {
                        selectlist.add(index)
                    }
                }
            }
            // For example, tagList ids [a, b, c] and haveJobIds [c, a] give the selection {0, 2}.
            mLayoutBusiness.adapter.setSelectedList(selectlist.toMutableSet())
        }
    }

    private fun getAllJobList(call: DoWorkCall) {
        //先检测list 是否获取过，若获取过则直接返回，若没有，则网络获取
        if (tagList != null && !tagList!!.isEmpty()) {
            call.doFinish(tagList)
            return
        }
        val token = BaseApplication.getContext().token
        // Without a token the callback is never called, so the dialog stays empty.
        if (token.isNullOrBlank()) {
            return
        }

        // 获取所有岗位
        val observable = RetrofitService.getNetService().orgAllJobList
            .observeOn(AndroidSchedulers.mainThread())
        val subscribe = observable.subscribe({ resultsObjectBean ->
            if (resultsObjectBean.statusCode == 200) {
                // The cache is stored before the callback runs, so later dialogs skip the request.
                tagList = resultsObjectBean.data as ArrayList<JobTagModel>
                call.doFinish(resultsObjectBean.data)
            } else {
                ToastUtil.show(resultsObjectBean.errorInfo)
            }
        }) { throwable ->
            throwable.printStackTrace()
            ToastUtil.show(throwable.message)
        }
        addDisposable(subscribe)
    }

    /**
     * 处理获取的当前选中的index ,转化为对应的岗位
     */
    private fun handleSelect(selected: Set<Int>?): ArrayList<JobTagModel> {
        // Returns an empty list when the jobs are not loaded or nothing is selected; saveJob still
        // posts that empty list.
        if (tagList.size > 0) {
            if (selected == null || selected.size <= 0) {
                return ArrayList()
            }
            val list = ArrayList<JobTagModel>()
            //所有的tagList标签，与标签选中的index相同，则选中，加入列表
            for (model in tagList!!) {
                val indext = tagList.indexOf(model)
                // For example, selection {1} over tagList [a, b, c] yields [b].
                if (selected.contains(indext)) {
                    list.add(model)
                }
            }
            return list
        } else {
            return ArrayList()
        }
    }

    /**
     * 提交保存岗位
     */
    private fun saveJob(dialog: PlayDialog, selectList: ArrayList<JobTagModel>, call: DoWorkCall) {
        // The request body is a JSON array of job ids, such as ["a","c"], or [] for no selection.
        val array = JSONArray()
        try {
            if (selectList != null && selectList.size > 0) {
                for (model in selectList) {
                    array.put(model.id)
                }
            }
        } catch (e: JSONException) {
            throw RuntimeException(e)
        }
        val requestBody: RequestBody =
            RequestBody.create(MediaType.parse("application/json"), array.toString())

        val observable = RetrofitService.getNetService().saveSYKUserJobs(requestBody)
            .observeOn(AndroidSchedulers.mainThread())
        val subscribe = observable.subscribe({ resultsObjectBean ->
            if (resultsObjectBean.statusCode == 200) {
                ToastUtil.show("岗位已更新")
                // Order on success: push the new names to doCall, update haveJobIds through the
                // callback, then close the dialog.
                showPositionHandle(selectList)
                call.doFinish(true)
                dialog.dismiss()
            } else {
                ToastUtil.show(resultsObjectBean.errorInfo)
            }
        }) { throwable: Throwable ->
            throwable.printStackTrace()
            ToastUtil.show(throwable.message)
        }
        addDisposable(subscribe)
    }

    /**
     * 获取当前用户绑定的岗位列表
     */
    fun getSYKUserJobs() {
        val token = BaseApplication.getContext().token
        if (token.isNullOrBlank()) {
            return
        }

        val observable = RetrofitService.getNetService().getSYKUserJobs()
            .observeOn(AndroidSchedulers.mainThread())
        val subscribe = observable.subscribe({ resultsObjectBean ->
            if (resultsObjectBean.statusCode == 200) {
                // Both the display string and haveJobIds come from the same response, so they stay
                // consistent.
                showPositionHandle(resultsObjectBean.data)
                saveJobIds(resultsObjectBean.data)
            } else {
                ToastUtil.show(resultsObjectBean.errorInfo)
            }
        }) { throwable ->
            throwable.printStackTrace()
            ToastUtil.show(throwable.message)
        }
        addDisposable(subscribe)
    }

    private fun saveJobIds(data: ArrayList<JobTagModel>?) {
        val ids = ArrayList<String>()
        if (data != null && data.size > 0) {
            for (model in data) {
                ids.add(model.id)
            }
        }
        haveJobIds = ids
    }

    /**
     * Joins the job names with "、", so A, B, C becomes "A、B、C". An empty list sends "" to doCall.
     */
    private fun showPositionHandle(list: ArrayList<JobTagModel>) {
        var str = ""
        if (list.size > 0) {
            for (model in list) {
                if (TextUtils.isEmpty(str)) {
                    str = model.jobName
                } else {
                    str += "、" + model.jobName
                }
            }
        }
        doCall?.doFinish(str)
    }

    private var mCompositeDisposable: CompositeDisposable? = null
    protected fun addDisposable(disposable: Disposable?) {
        if (mCompositeDisposable == null) {
            // Created lazily on first subscription. Every request is added here, so all of them
            // stay held until clearDisposable runs, when the home screen's view goes.
            mCompositeDisposable = CompositeDisposable()
        }
        // A null disposable throws here through the !! operator.
        mCompositeDisposable?.add(disposable!!)
    }

    /**
     * clear() disposes every held subscription but keeps the container usable, so later requests
     * can still be added.
     */
    fun clearDisposable() {
        if (mCompositeDisposable != null && mCompositeDisposable != null) {
            mCompositeDisposable?.clear()
        }
    }

    companion object {
        /**
         * One shared instance is created on first access under a lock; its cached lists and
         * callback outlive any single dialog.
         */
        val intance: HomePositionManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            HomePositionManager()
        }
    }
}
