/*
 * Base activity that builds its content from a ViewBinding inflated from the generic type VB
 * rather than from a layout id, then hands the ready binding to initViews.
 */
package com.talviria.qadx.base

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.dylanc.viewbinding.base.ViewBindingUtil

abstract class BaseActivityV2<VB : ViewBinding> : BaseActivity() {
    lateinit var binding: VB
        private set

    // 子类不要再去覆写这个方法，替换成 initViews() 方法
    override fun setContentView() {
        // The binding must exist before initViews runs, because initViews reads it.
        initViewBinding()
        initViews() // 用 VB 初始化视图
    }

    // 不需要用户去实现，交给父类来
    open fun initViewBinding() {
        binding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater, mContainer, true)
    }

    override fun getLayout(): Int {
        return 0
    }
}
