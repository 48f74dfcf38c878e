/*
 * Lets BaseQuickAdapter subclasses use a typed ViewBinding. Each default holder wraps a binding
 * that ViewBindingUtil inflates from the subclass's generic VB type, and the viewBinding extension
 * hands it back as VB inside the adapter.
 */
package com.talviria.qadx.ui.view.adapter

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.base.ViewBindingUtil

abstract class BaseBindingQuickAdapter<T, VB : ViewBinding>(@LayoutRes layoutResId: Int = -1) :
    BaseQuickAdapter<T, BaseBindingQuickAdapter.BaseBindingHolder>(layoutResId) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseBindingHolder {
        // The binding is inflated from this adapter's VB type argument, so a subclass has to name
        // a concrete binding type.
        return BaseBindingHolder(ViewBindingUtil.inflateWithGeneric(this, parent))
    }

    /** The holder's binding, typed by this adapter's VB (for use inside the adapter, e.g. in convert). */
    val BaseBindingHolder.viewBinding: VB
        get() = getViewBinding()

    class BaseBindingHolder : BaseViewHolder {
        private val binding: ViewBinding

        // Wraps a bare view in a ViewBinding whose root is that view, so every holder keeps a
        // non-null binding.
        constructor(itemView: View) : this(ViewBinding { itemView })

        constructor(binding: ViewBinding) : super(binding.root) {
            this.binding = binding
        }

        // The cast is unchecked, so callers must ask for the same binding type the holder was
        // built with.
        fun <VB : ViewBinding> getViewBinding(): VB {
            @Suppress("UNCHECKED_CAST")
            return binding as VB
        }
    }

}
