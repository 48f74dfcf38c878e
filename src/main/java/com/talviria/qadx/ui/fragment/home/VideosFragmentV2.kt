/*
 * Shows a two-column grid of videos in a home-page section, parsed from the JSON string in the
 * fragment arguments. newInstance stores the title and JSON, and onViewCreated sets the title and
 * fills the lazily created adapter. Tapping a video opens the flip video screen for its sourceId
 * and then reports a play to the server. seeMore requests the micro-video categories, shows a
 * progress dialog while waiting, and opens the category list only when the response status is 200.
 * Both requests go through addDisposable.
 */
package com.talviria.qadx.ui.fragment.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.talviria.qadx.R
import com.talviria.qadx.databinding.ItemGridVideosV2Binding
import com.talviria.qadx.model.HomeVideoV2
import com.talviria.qadx.net.RetrofitService
import com.talviria.qadx.ui.activity.videopage.FlipVideoActivity
import com.talviria.qadx.ui.activity.videopage.MicroVideoListActivity
import com.talviria.qadx.ui.fragment.HomeFuncFragmentV2
import com.talviria.qadx.ui.view.adapter.BaseBindingQuickAdapter
import com.talviria.qadx.ui.view.decoration.ZGridSpaceItemDecoration
import com.talviria.qadx.util.JsonUtil
import com.talviria.qadx.util.Tips
import com.talviria.qadx.util.dp2px
import com.talviria.qadx.util.loadImageSameCorners

import io.reactivex.android.schedulers.AndroidSchedulers

class VideosFragmentV2 : HomeFuncFragmentV2() {

    companion object {
        const val TAG = "VideosFragmentV2"

        @JvmStatic
        fun newInstance(title: String, jsonStr: String): VideosFragmentV2 {
            val fragment = VideosFragmentV2()
            val args = Bundle()
            args.putSerializable("data", jsonStr)
            args.putString("title", title)
            fragment.arguments = args
            return fragment
        }
    }

    private val videosAdapter by lazy {
        object : BaseBindingQuickAdapter<HomeVideoV2, ItemGridVideosV2Binding>() {
            override fun convert(
                holder: BaseBindingHolder,
                item: HomeVideoV2
            ) {
                val binding = holder.viewBinding as ItemGridVideosV2Binding
                binding.ivIcon.loadImageSameCorners(item.cover, 3f, R.drawable.task, R.drawable.task)
                binding.tvTitle.text = item.title.trim()
                // A null or blank subtitle shows a fixed placeholder text; any other subtitle is
                // shown trimmed.
                binding.tvSubTitle.text = if(item.subTitle.isNullOrBlank()) "该视频暂无简介" else item.subTitle.trim()
            }
        }.apply {
            setOnItemClickListener { _, _, position ->
                val item = data[position]
                val intent = Intent(this@VideosFragmentV2.context, FlipVideoActivity::class.java)
                intent.putExtra("SourceId", item.sourceId.toString())
                // The "MyCultureActivity" extra is always set to 2 from this screen.
                intent.putExtra("MyCultureActivity", 2)
                startActivity(intent)
                // The play report is sent after startActivity and is not awaited, so its result
                // never changes navigation.
                updateNumberOfPlays(item.sourceId)
            }
        }
    }
    override val layoutManager: RecyclerView.LayoutManager
        get() = object : GridLayoutManager(context, 2) {
            // Vertical scrolling is turned off, so the grid never scrolls by itself.
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
    override val itemDecoration: RecyclerView.ItemDecoration
        get() = ZGridSpaceItemDecoration(
            2, dp2px(19f), dp2px(10f), false)

    override val adapter: RecyclerView.Adapter<BaseViewHolder>
        get() = videosAdapter as RecyclerView.Adapter<BaseViewHolder>
    override fun seeMore() {
        // The dialog is hidden in both the success and the error callback, so it never stays on
        // screen after a reply.
        showProgressDialog()
        addDisposable(RetrofitService.getNetService()
            .listOfMicroVideoCategories
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                hideProgressDialog()
                // Only status 200 opens the list and hands it the whole response; any other status
                // shows the server's errorInfo as a toast.
                if (it.statusCode == 200) {
                    MicroVideoListActivity.actionStart(context, it)
                } else {
                    showBindToast(it.errorInfo)
                }
            }, {
                hideProgressDialog()
                it.printStackTrace()
                // Network or parsing failures are logged and passed to Tips.RequestError for a
                // message.
                Tips.RequestError(activity, it)
            }))
    }

    override fun getEnterAnim(): Int
        = R.anim.fade_in

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mArguments.getString("title")?.let {
            binding.tvTitle.text = it
        }
        (mArguments.getSerializable("data") as? String)?.let {
            videosAdapter.setList(JsonUtil.getGson().fromJson(it, object : TypeToken<List<HomeVideoV2>>(){}.type)
            )
        }
    }

    // Reports a play to the server; the response itself is ignored.
    private fun updateNumberOfPlays(id: Int) {
        addDisposable(RetrofitService.getNetService()
            .getPlayTheRefresh(id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

            }, {
                // A failed play report is only logged; the user sees nothing.
                it.printStackTrace()
            }))
    }
}
