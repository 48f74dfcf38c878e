/*
 * Base for home-page list sections: subclasses supply the adapter, layout manager, optional item
 * decoration and a see-more action, and initViews attaches them to the bound RecyclerView and the
 * see-more text.
 */
package com.talviria.qadx.ui.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talviria.qadx.base.BaseFragmentV2
import com.talviria.qadx.databinding.FragmentHomeFuncV2Binding

abstract class HomeFuncFragmentV2 : BaseFragmentV2<FragmentHomeFuncV2Binding>() {

    protected abstract val adapter: RecyclerView.Adapter<BaseViewHolder>
    protected abstract val layoutManager: RecyclerView.LayoutManager
    protected abstract val itemDecoration: RecyclerView.ItemDecoration?
    protected abstract fun seeMore()

    override fun initViews(rootView: View) {
        binding.recyclerView.layoutManager = layoutManager
        // A null decoration is skipped. A non-null one is added to the list's decorations rather
        // than replacing them.
        itemDecoration?.let { binding.recyclerView.addItemDecoration(it) }
        binding.recyclerView.adapter = adapter
        binding.tvSeeMore.setOnClickListener {
            seeMore()
        }
    }
}
