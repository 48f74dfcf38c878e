package com.talviria.qadx.ui.fragment.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.talviria.qadx.databinding.ItemGridCurriculaBinding
import com.talviria.qadx.model.Curriculum
import com.talviria.qadx.model.HomeCourseV2
import com.talviria.qadx.ui.activity.CurriculumDetailsActivity
import com.talviria.qadx.ui.activity.CurriculumListActivity
import com.talviria.qadx.ui.fragment.CurriculaLayoutManager
import com.talviria.qadx.ui.fragment.HomeFuncFragmentV2
import com.talviria.qadx.ui.view.adapter.BaseBindingQuickAdapter
import com.talviria.qadx.ui.view.decoration.ZGridSpaceItemDecoration
import com.talviria.qadx.util.JsonUtil
import com.talviria.qadx.util.dp2px
import com.talviria.qadx.util.loadImageSameCorners

/**
 * Home course module: the courses passed in as JSON in a two-column grid; a tap opens the course.
 */
class CurriculaFragmentV2 : HomeFuncFragmentV2() {

    companion object {
        const val TAG = "CurriculaFragmentV2"

        @JvmStatic
        fun newInstance(title: String, jsonStr: String): CurriculaFragmentV2 {
            val fragment = CurriculaFragmentV2()
            val args = Bundle()
            args.putSerializable("data", jsonStr)
            args.putString("title", title)
            fragment.arguments = args
            return fragment
        }
    }

    private val curriculaAdapter by lazy {
        object : BaseBindingQuickAdapter<HomeCourseV2, ItemGridCurriculaBinding>() {
            override fun convert(holder: BaseBindingHolder, item: HomeCourseV2) {
                val binding = holder.viewBinding as ItemGridCurriculaBinding
                binding.ivIcon.loadImageSameCorners(item.cover, 3f)
                binding.tvTitle.text = item.title.trim()
            }
        }.apply {
            setOnItemClickListener { _, _, position ->
                val item = data[position]
                CurriculumDetailsActivity.actionStart(
                    this@CurriculaFragmentV2.context,
                    Curriculum(item.sourceId, item.title, "", item.cover, "", ""), 1
                )
            }
        }
    }

    override val layoutManager: RecyclerView.LayoutManager
        get() = CurriculaLayoutManager(context)

    override val itemDecoration: RecyclerView.ItemDecoration
        get() = ZGridSpaceItemDecoration(2, dp2px(19f), dp2px(10f), false)

    override val adapter: RecyclerView.Adapter<BaseViewHolder>
        get() = curriculaAdapter as RecyclerView.Adapter<BaseViewHolder>

    override fun seeMore() {
        CurriculumListActivity.actionStart(context, -1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mArguments.getString("title")?.let {
            binding.tvTitle.text = it
        }
        (mArguments.getSerializable("data") as? String)?.let {
            curriculaAdapter.setList(
                JsonUtil.getGson().fromJson(it, object : TypeToken<List<HomeCourseV2>>() {}.type)
            )
        }
    }
}
