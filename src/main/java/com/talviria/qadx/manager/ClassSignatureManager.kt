/*
 * A shared singleton asks the server whether a class needs a signature, then either opens the
 * signing screen for a result or opens the training details screen. init must run first: it stores
 * the context, which must be an Activity, and the id and type that goOnJump uses later. Each init
 * call overwrites these values for every caller. Request subscriptions are collected in a lazily
 * created CompositeDisposable.
 */
package com.talviria.qadx.manager

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.talviria.qadx.net.RetrofitService
import com.talviria.qadx.ui.activity.ArchivesSignActivity
import com.talviria.qadx.ui.activity.OldTrainDetailsActivity
import com.talviria.qadx.util.Tips
import com.talviria.qadx.util.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import kotlin.LazyThreadSafetyMode

/**
 * 课程资料签字管理类
 */
class ClassSignatureManager {

    private var id = 0
    private var type = 0


    fun init(context: Context, id: Int, type: Int): ClassSignatureManager {
        mContext = context
        this.id = id
        this.type = type
        return this
    }

    fun check(classId : Int) {
        val observable = RetrofitService.getNetService().checkSignClass(classId)
            .observeOn(AndroidSchedulers.mainThread())
        addDisposable(observable.subscribe( {

            if (it.statusCode == 200) {
                // parseBoolean gives true only for the text "true" in any letter case. A null data
                // becomes "null" and so false, which goes straight to the details screen.
                val isSign = java.lang.Boolean.parseBoolean(it.data.toString())
                handleSign(isSign, classId)
            } else {
                ToastUtil.show(it.errorInfo)
            }
        }, {
            it.printStackTrace()
            Tips.RequestError(mContext as Activity)
        }))
    }

    /**
     * 处理是否签字逻辑
     */
    fun handleSign(isSign: Boolean, classId: Int) {
        //签字 isSign为true
        if (isSign) {
            (mContext as Activity)
                .startActivityForResult(
                    Intent(mContext, ArchivesSignActivity::class.java)
                        .putExtra("fromType", 1)
                        .putExtra("classId", classId),
                    2
                )
        } else {
            //未签字或者已经签字成功
            goOnJump()
        }
    }

    /**
     * 签字成功后跳转
     */
    fun goOnJump() {
        val mActivity = mContext as Activity
        val intent = Intent()
        intent.setClass(mContext, OldTrainDetailsActivity::class.java)
        // id and type come from the latest init call, not from the classId passed to check.
        intent.putExtra("id", id)
        intent.putExtra("type", type)
        mActivity.startActivity(intent)
    }

    private lateinit var mContext: Context

    private var mCompositeDisposable: CompositeDisposable? = null // 一个CompositeDisposable

    protected fun addDisposable(disposable: Disposable?) {
        if (null == mCompositeDisposable) {
            // The container is created on first use, so none exists until a request is made.
            mCompositeDisposable = CompositeDisposable()
        }
        mCompositeDisposable?.add(disposable!!)
    }

    private fun clearDisposable() {
        mCompositeDisposable?.clear()
    }


    /**
     * intance is built once on first access under a lock, so all callers share the same context,
     * id and type.
     */
    companion object {
        // 单例模式--懒加载，只有在使用时才会加载 (注：这只是其中一种实现方式）
        val intance: ClassSignatureManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ClassSignatureManager() } // SYNCHRONIZED--同步（默认)
    }
}
