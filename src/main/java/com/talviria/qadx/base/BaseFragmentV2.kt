/*
 * Base fragment that inflates a ViewBinding of type VB in onCreateView, uses its root as mRootView
 * for initViews, and drops the binding once the view is destroyed.
 */
package com.talviria.qadx.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.dylanc.viewbinding.base.ViewBindingUtil

abstract class BaseFragmentV2<VB : ViewBinding>: BaseFragmentExt() {

    private var _binding: VB? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    val binding: VB get() = _binding!!

    // 不需要用户去实现，交给父类来
    open fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?) {
        // Passes false because the fragment system attaches the returned view to the container
        // itself.
        _binding = ViewBindingUtil.inflateWithGeneric(this, inflater, container, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        initViewBinding(inflater, container)
        mRootView = binding.root // 根视图初始化方面
        initViews(mRootView)
        return mRootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun getLayout(): Int {
        return 0
    }
}
