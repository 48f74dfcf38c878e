/*
 * Shows one home-page section as a two-column curriculum grid, built from a MainFunc1 passed in
 * the arguments under the key "data". onViewCreated reads it back to set the section title and
 * fill the adapter, and seeMore reads it again to open the full list by its sourceId. Tapping a
 * cell opens that curriculum's details.
 */
package com.talviria.qadx.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talviria.qadx.databinding.FragmentHomeFuncV2Binding
import com.talviria.qadx.model.Curriculum
import com.talviria.qadx.model.MainFunc1
import com.talviria.qadx.ui.activity.CurriculumDetailsActivity
import com.talviria.qadx.ui.activity.CurriculumListActivity
import com.talviria.qadx.ui.view.decoration.ZGridSpaceItemDecoration
import com.talviria.qadx.util.dp2px

class CurriculaFragmentV2 : HomeFuncFragmentV2() {

    companion object {
        const val TAG = "CurriculaFragmentV2"

        @JvmStatic
        fun newInstance(mainFunc1: MainFunc1): CurriculaFragmentV2 {
            val args = Bundle()
            // The same "data" key is read in seeMore and onViewCreated, so changing it here breaks
            // both.
            args.putSerializable("data", mainFunc1)
            val fragment = CurriculaFragmentV2()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * A new layout manager is built on every read of this property.
     */
    override val layoutManager: RecyclerView.LayoutManager get() {
        return CurriculaLayoutManager(context)
    }

    override val itemDecoration: RecyclerView.ItemDecoration get() {
        val verticalSpace = 10f.dp2px()
        // The span count of 2 matches the two columns of CurriculaLayoutManager.
        return ZGridSpaceItemDecoration(2, 19f.dp2px(), verticalSpace, false)
    }

    /**
     * Lazy, so the click listener and the list set in onViewCreated act on one shared adapter
     * instance.
     */
    private val curriculaAdapter: CurriculaAdapter by lazy {
        CurriculaAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = data[position]
                CurriculumDetailsActivity.actionStart(
                    this@CurriculaFragmentV2.context,
                    Curriculum(
                        item.sourceId,
                        item.title,
                        item.subTitle,
                        item.icon,
                        "",
                        ""
                    ), 1
                )
            }
        }
    }

    override val adapter: RecyclerView.Adapter<BaseViewHolder> get() {
        return curriculaAdapter as RecyclerView.Adapter<BaseViewHolder>
    }

    override fun seeMore() {
        (mArguments.getSerializable("data") as? MainFunc1?)?.let {
            CurriculumListActivity.actionStart(context, it.sourceId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (mArguments.getSerializable("data") as? MainFunc1?)?.let {
            (binding as FragmentHomeFuncV2Binding).tvTitle.text = it.functionName.trim()
            curriculaAdapter.setList(it.infos)
        }
    }
}
