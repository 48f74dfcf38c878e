/*
 * Shows one home-page section as a two-column video grid, filled from a MainFunc1 passed under the
 * "data" argument key. Tapping a cell opens FlipVideoActivity for that video and also reports a
 * play to the server through updateNumberOfPlays. seeMore does not reuse the argument. It fetches
 * the micro-video categories over the network while a progress dialog is shown, then opens
 * MicroVideoListActivity with the response. Each request's subscription is handed to
 * addDisposable.
 */
package com.talviria.qadx.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talviria.qadx.R
import com.talviria.qadx.databinding.FragmentHomeFuncV2Binding
import com.talviria.qadx.model.MainFunc1
import com.talviria.qadx.net.RetrofitService
import com.talviria.qadx.ui.activity.videopage.FlipVideoActivity
import com.talviria.qadx.ui.activity.videopage.MicroVideoListActivity
import com.talviria.qadx.ui.view.decoration.ZGridSpaceItemDecoration
import com.talviria.qadx.util.Tips
import com.talviria.qadx.util.dp2px
import io.reactivex.android.schedulers.AndroidSchedulers

class VideosFragmentV2 : HomeFuncFragmentV2() {

    companion object {
        const val TAG = "VideosFragmentV2"

        @JvmStatic
        fun newInstance(mainFunc1: MainFunc1): VideosFragmentV2 {
            val args = Bundle()
            // Read back under the same key in onViewCreated.
            args.putSerializable("data", mainFunc1)
            val fragment = VideosFragmentV2()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * This fragment enters with a fade-in, while CurriculaFragmentV2 does not override this.
     */
    override fun getEnterAnim(): Int {
        return R.anim.fade_in
    }

    /**
     * A new layout manager is built on every read of this property.
     */
    override val layoutManager: RecyclerView.LayoutManager get() {
        return VideosLayoutManager(context)
    }

    override val itemDecoration: RecyclerView.ItemDecoration get() {
        val verticalSpace = 10f.dp2px()
        return ZGridSpaceItemDecoration(2, 19f.dp2px(), verticalSpace, false)
    }

    /**
     * Lazy, so onViewCreated and the click listener share one adapter instance.
     */
    private val videosAdapter: VideosAdapter by lazy {
        VideosAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = data[position]
                val intent = Intent(this@VideosFragmentV2.context, FlipVideoActivity::class.java)
                // The id is sent as a string extra, while updateNumberOfPlays below takes it as an
                // Int.
                intent.putExtra("SourceId", item.sourceId.toString())
                intent.putExtra("MyCultureActivity", 2)
                this@VideosFragmentV2.startActivity(intent)

                // Runs after startActivity. Its result is ignored and failures are only printed.
                updateNumberOfPlays(item.sourceId)
            }
        }
    }

    override val adapter: RecyclerView.Adapter<BaseViewHolder> get() {
        return videosAdapter as RecyclerView.Adapter<BaseViewHolder>
    }

    override fun seeMore() {
        // Both result branches hide the dialog first, so it does not stay up after either a
        // response or an error.
        showProgressDialog()
        addDisposable(
            RetrofitService
                .getNetService()
                .listOfMicroVideoCategories
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it ->
                    hideProgressDialog()
                    // Only status 200 opens the list with the whole response. Any other code shows
                    // its errorInfo as a toast.
                    if (it.statusCode == 200) {
                        MicroVideoListActivity.actionStart(context, it)
                    } else {
                        showBindToast(it.errorInfo)
                    }
                }, {
                    hideProgressDialog()
                    it.printStackTrace()
                    Tips.RequestError(activity, it)
                })
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (mArguments.getSerializable("data") as? MainFunc1?)?.let {
            (binding as FragmentHomeFuncV2Binding).tvTitle.text = it.functionName.trim()
            videosAdapter.setList(it.infos)
        }
    }



    /**
     * 更新播放次数
     */
    private fun updateNumberOfPlays(microVideoId: Int) {
        addDisposable(
            RetrofitService
                .getNetService()
                .getPlayTheRefresh(microVideoId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {
                    it.printStackTrace()
                })
        )
    }

}
