/*
 * Shows a list of teachers in a home-page section, built from a JSON string passed in the fragment
 * arguments. newInstance stores the title and JSON in a Bundle, and onViewCreated reads them back,
 * sets the section title and parses the JSON with Gson into the lazily created adapter. The base
 * fragment is handed the layoutManager, itemDecoration and adapter, and seeMore opens the full
 * lecturer list. Tapping an item's details view opens a detail screen with that teacher's avatar,
 * name, introduction and id.
 */
package com.talviria.qadx.ui.fragment.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.talviria.qadx.R
import com.talviria.qadx.databinding.ItemListTeachersV2Binding
import com.talviria.qadx.model.HomeTeachersV2
import com.talviria.qadx.ui.activity.AllLecturerActivity
import com.talviria.qadx.ui.activity.AttentionDetailActivity
import com.talviria.qadx.ui.fragment.HomeFuncFragmentV2
import com.talviria.qadx.ui.view.adapter.BaseBindingQuickAdapter
import com.talviria.qadx.util.JsonUtil
import com.talviria.qadx.util.dp2px
import com.talviria.qadx.util.loadImageCircle
import com.talviria.qadx.util.spaceItemDecoration

class TeachersFragmentV2: HomeFuncFragmentV2() {

    companion object {
        const val TAG = "StarTeacherFragmentV2"

        @JvmStatic
        fun newInstance(title: String, jsonStr: String): TeachersFragmentV2 {
            val fragment = TeachersFragmentV2()
            val args = Bundle()
            // The JSON goes in with putSerializable under "data". onViewCreated reads it back with
            // getSerializable and a safe String cast, so a missing value just leaves the list
            // empty.
            args.putSerializable("data", jsonStr)
            args.putString("title", title)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Lazy creation gives onViewCreated and the adapter getter one shared instance, so the data
     * set in onViewCreated is the data the RecyclerView shows.
     */
    private val teachersAdapter by lazy {
        object : BaseBindingQuickAdapter<HomeTeachersV2, ItemListTeachersV2Binding>() {
            override fun convert(
                holder: BaseBindingHolder,
                item: HomeTeachersV2
            ) {
                val binding = holder.viewBinding as ItemListTeachersV2Binding
                binding.ivIcon.loadImageCircle(item.avatar)
                binding.tvTitle.text = item.name.trim()
                binding.tvSubTitle.text = item.briefIntroduce.trim()
            }
        }.apply {
            // The position indexes the adapter's current data, so it depends on the list set in
            // onViewCreated.
            setOnItemChildClickListener { _, view, position ->
                val item = data[position]
                when (view.id) {
                    R.id.tv_view_details -> {
                        val intent = Intent(this@TeachersFragmentV2.context, AttentionDetailActivity::class.java)
                        intent.putExtra("img", item.avatar)
                        intent.putExtra("name", item.name)
                        intent.putExtra("desc", item.briefIntroduce)
                        // The numeric sourceId is sent as a String under "relationId".
                        intent.putExtra("relationId", item.sourceId.toString())
                        startActivity(intent)
                    }
                }
            }
            // Child clicks fire only for registered view ids, so without this call the listener
            // above never runs.
            addChildClickViewIds(R.id.tv_view_details)
        }
    }

    override val layoutManager: RecyclerView.LayoutManager
        get() = object : LinearLayoutManager(context) {
            // Vertical scrolling is turned off, so this list never scrolls by itself.
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
    override val itemDecoration: RecyclerView.ItemDecoration
        get() = spaceItemDecoration(requireContext(), dp2px(10f), false)
    override val adapter: RecyclerView.Adapter<BaseViewHolder>
        get() = teachersAdapter as RecyclerView.Adapter<BaseViewHolder>
    override fun seeMore() {
        AllLecturerActivity.actionStart(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mArguments.getString("title")?.let {
            binding.tvTitle.text = it
        }
        (mArguments.getSerializable("data") as? String)?.let {
            teachersAdapter.setList(JsonUtil.getGson().fromJson(it, object : TypeToken<List<HomeTeachersV2>>(){}.type)
            )
        }
    }
}
