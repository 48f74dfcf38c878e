/*
 * Shows a fixed-height list of news items on the home screen, built from a JSON string passed in
 * the fragment arguments. newInstance stores the title and JSON, and onViewCreated reads them
 * back, sets the header title and parses the JSON into the adapter. The fragment supplies the
 * layout manager, spacing and adapter through the overridden properties. Tapping an item opens
 * WebViewActivity for that item, and seeMore opens NewsListActivity.
 */
package com.talviria.qadx.ui.fragment.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.talviria.qadx.databinding.ItemListHomeNewsV2Binding
import com.talviria.qadx.model.HomeNewsV2
import com.talviria.qadx.ui.activity.NewsListActivity
import com.talviria.qadx.ui.activity.WebViewActivity
import com.talviria.qadx.ui.fragment.HomeFuncFragmentV2
import com.talviria.qadx.ui.view.adapter.BaseBindingQuickAdapter
import com.talviria.qadx.util.JsonUtil
import com.talviria.qadx.util.dp2px
import com.talviria.qadx.util.loadImageSameCorners
import com.talviria.qadx.util.spaceItemDecoration
import java.lang.reflect.Type

class NewsFragmentV2 : HomeFuncFragmentV2() {

    /**
     * Built lazily and then reused, so the adapter getter and onViewCreated both work on the same
     * instance.
     */
    private val newsAdapter by lazy {
        object : BaseBindingQuickAdapter<HomeNewsV2, ItemListHomeNewsV2Binding>(
        ) {
            override fun convert(holder: BaseBindingHolder, item: HomeNewsV2) {
                (holder.getViewBinding() as ItemListHomeNewsV2Binding).apply {
                    ivIcon.loadImageSameCorners(item.cover, 8f)
                    tvTitle.text = item.title.trim()
                    // A null or blank subtitle falls back to the trimmed title. For example,
                    // subTitle "  " makes the description repeat the title.
                    if (item.subTitle.isNullOrBlank()) {
                        tvDesc.text = item.title.trim()
                    } else {
                        tvDesc.text = item.subTitle.trim()
                    }
                }
            }
        }.apply {
            setOnItemClickListener { _, _, position ->
                data[position].apply {
                    val intent = Intent(this@NewsFragmentV2.context, WebViewActivity::class.java)
                    intent.putExtra("id", sourceId)
                    intent.putExtra("type", "1")
                    startActivity(intent)
                }
            }
        }
    }

    override val layoutManager: RecyclerView.LayoutManager get() {
        // A new manager is returned on each read. Vertical scrolling is switched off, so the list
        // never scrolls by itself.
        return object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
    }

    override val itemDecoration: RecyclerView.ItemDecoration get() {
        // Sets 10dp of spacing between items.
        return spaceItemDecoration(requireContext(), dp2px(10f), false)
    }

    override val adapter: RecyclerView.Adapter<BaseViewHolder> get() {
        // The cast matches the holder type the overridden property declares.
        return newsAdapter as RecyclerView.Adapter<BaseViewHolder>
    }

    override fun seeMore() {
        NewsListActivity.actionStart(context, -1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a "title" argument, the header keeps its default text.
        mArguments.getString("title")?.let {
            binding.tvTitle.text = it
        }
        (mArguments.getSerializable("data") as? String)?.let {
            // TypeToken keeps the generic List element type, so Gson builds HomeNewsV2 objects.
            val listType: Type =
                object : TypeToken<List<HomeNewsV2>>() {}.type
            val list = JsonUtil.getGson().fromJson(it, listType) as List<HomeNewsV2>
            newsAdapter.setList(list)
        }
    }

    companion object {
        const val TAG = "NewsFragmentV2"

        @JvmStatic
        fun newInstance(title: String, jsonStr: String): NewsFragmentV2 {
            val fragment = NewsFragmentV2()
            val args = Bundle()
            args.putSerializable("data", jsonStr)
            args.putString("title", title)
            fragment.arguments = args
            return fragment
        }
    }
}
