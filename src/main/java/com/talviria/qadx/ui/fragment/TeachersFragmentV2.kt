/*
 * Lists featured lecturers from MainFunc1.infos in a vertical list that does not scroll, supplying
 * the layoutManager, itemDecoration, adapter and seeMore members declared by HomeFuncFragmentV2.
 * newInstance stores the MainFunc1 under "data", and onViewCreated reads it back after the base
 * setup to fill the section title and the rows. Tapping a row's details view opens
 * AttentionDetailActivity with that lecturer's icon, names and source id. seeMore opens
 * AllLecturerActivity.
 */
package com.talviria.qadx.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talviria.qadx.R
import com.talviria.qadx.model.MainFunc1
import com.talviria.qadx.model.MainFunc2
import com.talviria.qadx.ui.activity.AllLecturerActivity
import com.talviria.qadx.ui.activity.AttentionDetailActivity
import com.talviria.qadx.ui.view.adapter.BaseBindingQuickAdapter
import com.talviria.qadx.databinding.ItemListTeachersV2Binding
import com.talviria.qadx.util.dp2px
import com.talviria.qadx.util.loadImageCircle
import com.talviria.qadx.util.spaceItemDecoration

/**
 * 描述：明星讲师
 *
 */
class TeachersFragmentV2 : HomeFuncFragmentV2() {

    companion object {
        const val TAG = "StarTeacherFragmentV2"

        @JvmStatic
        fun newInstance(mainFunc1: MainFunc1): TeachersFragmentV2 =
            TeachersFragmentV2().apply {
                arguments = Bundle().apply { putSerializable("data", mainFunc1) }
            }
    }

    /**
     * Lazy, so the adapter getter and onViewCreated share one instance, created on first access.
     */
    private val teachersAdapter by lazy {
        object : BaseBindingQuickAdapter<MainFunc2, ItemListTeachersV2Binding>() {
            override fun convert(
                holder: BaseBindingHolder,
                item: MainFunc2
            ) {
                val viewBinding = holder.viewBinding
                viewBinding.ivIcon.loadImageCircle(item.icon)
                // Title and subtitle are trimmed only for display; the detail intent sends the
                // untrimmed values.
                viewBinding.tvTitle.text = item.title.trim()
                viewBinding.tvSubTitle.text = item.subTitle.trim()
            }
        }.apply {
            // Child clicks are raised only for ids registered through addChildClickViewIds below,
            // so a single branch is enough. position indexes the adapter's current data list.
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.tv_view_details -> {
                        val mainFunc2 = data[position]
                        val intent =
                            Intent(context, AttentionDetailActivity::class.java)
                        intent.putExtra(
                            "img",
                            mainFunc2.icon
                        )
                        intent.putExtra("name", mainFunc2.title)
                        intent.putExtra("desc", mainFunc2.subTitle)
                        // sourceId is put in its String form, not as a number.
                        intent.putExtra("relationId", mainFunc2.sourceId.toString())
                        startActivity(intent)
                    }
                }
            }
            addChildClickViewIds(R.id.tv_view_details)
        }
    }

    override val layoutManager: RecyclerView.LayoutManager get() {
        // Each access builds a new manager. Vertical scrolling is turned off, so the list itself
        // never scrolls.
        return object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean = false
        }
    }

    override val itemDecoration: RecyclerView.ItemDecoration get() {
        // 10 dp of spacing is converted to pixels. requireContext throws if this getter is read
        // while the fragment is detached.
        return spaceItemDecoration(
            requireContext(),
            10f.dp2px(),
            false
        )
    }

    override val adapter: RecyclerView.Adapter<BaseViewHolder> get() {
        // The adapter's holders are BaseBindingHolder; the cast only makes it fit the declared
        // property type.
        return teachersAdapter as RecyclerView.Adapter<BaseViewHolder>
    }

    override fun seeMore() {
        AllLecturerActivity.actionStart(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (mArguments.getSerializable("data") as? MainFunc1)?.let {
            binding.tvTitle.text = it.functionName.trim()
            // setList replaces any rows already present with infos.
            teachersAdapter.setList(it.infos)
        }
    }
}
