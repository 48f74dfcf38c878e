/*
 * Shows one news section on the home screen, built from a MainFunc1 passed in the arguments. Its
 * functionName becomes the title and its infos fill a list that does not scroll. Each row shows an
 * icon, a title and a subtitle that falls back to the title. Tapping a row opens WebViewActivity
 * for that item's sourceId, while seeMore opens NewsListActivity for the section's own sourceId,
 * read from the same arguments.
 */
package com.talviria.qadx.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talviria.qadx.databinding.ItemListHomeNewsV2Binding
import com.talviria.qadx.model.MainFunc1
import com.talviria.qadx.model.MainFunc2
import com.talviria.qadx.ui.activity.NewsListActivity
import com.talviria.qadx.ui.activity.WebViewActivity
import com.talviria.qadx.ui.view.adapter.BaseBindingQuickAdapter
import com.talviria.qadx.util.dp2px
import com.talviria.qadx.util.loadImageSameCorners
import com.talviria.qadx.util.spaceItemDecoration

class NewsFragmentV2 : HomeFuncFragmentV2() {

    companion object {

        const val TAG = "NewsFragmentV2"

        @JvmStatic
        fun newInstance(mainFunc1: MainFunc1): NewsFragmentV2 {
            val f = NewsFragmentV2()
            val bundle = Bundle()
            bundle.putSerializable("data", mainFunc1)
            f.arguments = bundle
            return f
        }
    }

    override val layoutManager: RecyclerView.LayoutManager get() {
        return object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
    }

    /**
     * Builds a new spacing decoration on each read, with 10 dp converted to pixels.
     */
    override val itemDecoration: RecyclerView.ItemDecoration get() {
        return spaceItemDecoration(requireContext(), 10f.dp2px(), false)
    }

    /**
     * Lazy, so the click listener is attached once, when the adapter is first used.
     */
    private val newsAdapter by lazy {
        val adapter = object : BaseBindingQuickAdapter<MainFunc2, ItemListHomeNewsV2Binding>() {

            override fun convert(holder: BaseBindingHolder, item: MainFunc2) {
                with(holder.getViewBinding<ItemListHomeNewsV2Binding>()) {
                    ivIcon.loadImageSameCorners(item.icon, 8f)
                    tvTitle.text = item.title.trim()
                    // A null or blank subtitle repeats the trimmed title, so the description line
                    // is never left empty by a missing subtitle.
                    if (item.subTitle.isNullOrBlank()) {
                        tvDesc.text = item.title.trim()
                    } else {
                        tvDesc.text = item.subTitle.trim()
                    }
                }
            }

        }

        adapter.setOnItemClickListener { _, _, position ->
            val data = adapter.data
            // The click position indexes straight into the adapter's data, which setList fills
            // from the section's infos.
            val item = data[position] as MainFunc2
            val intent = Intent(context, WebViewActivity::class.java)
            // Passes the item's sourceId as "id" together with type "1".
            intent.putExtra("id", item.sourceId)
            intent.putExtra("type", "1")
            startActivity(intent)
        }

        adapter
    }

    override val adapter: RecyclerView.Adapter<BaseViewHolder> get() {
        return newsAdapter as RecyclerView.Adapter<BaseViewHolder>
    }

    override fun seeMore() {
        (mArguments.getSerializable("data") as? MainFunc1)?.let {
            NewsListActivity.actionStart(context, it.sourceId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (mArguments.getSerializable("data") as? MainFunc1)?.let {
            binding.tvTitle.text = it.functionName.trim()
            newsAdapter.setList(it.infos)
        }
    }

}
