/*
 * Shows a paged list of quiz records in a pull-to-refresh RecyclerView and lets the user delete a
 * row after confirming in a dialog. Refresh, onStart and load-more all go through facetofacequiz,
 * which posts a JSON page request and then replaces or appends adapter rows. The mutable pageNum
 * field is state shared between them: callers set it before the request, and the response handlers
 * compare against it or roll it back. A deletion calls the server first and removes the row only
 * when the reply has status 200.
 */
package com.talviria.qadx.ui.activity.quizzes

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseFragmentV2
import com.talviria.qadx.databinding.FragmentMyChoiceExamBinding
import com.talviria.qadx.model.CommonResponse
import com.talviria.qadx.modelkt.FacetofacequizBase
import com.talviria.qadx.net.RetrofitService
import com.talviria.qadx.ui.view.PlayDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody

class MyChoiceExamFragment : BaseFragmentV2<FragmentMyChoiceExamBinding>(), OnRefreshLoadMoreListener {

    /**
     * Read once, when the lazy adapter is first built: 1 selects random_quizzes and any other
     * value selects random_quizzes_delete, so the default 2 gives the delete layout.
     */
    var type = 2
    /**
     * Page most recently requested; response handlers compare their own page against it to drop
     * stale results.
     */
    var pageNum = 1
    var list: List<FacetofacequizBase.ListBase> = arrayListOf()

    private val otherAdapter: RandomAdapter by lazy {
        val randomAdapter = if (type == 1) RandomAdapter(
            R.layout.random_quizzes,
            list,
            type
        ) else RandomAdapter(R.layout.random_quizzes_delete, list, type)
        // A click on any child view except R.id.content opens the confirmation dialog; only the
        // again button deletes, while their_papers and cancel just close it.
        randomAdapter.setOnItemChildClickListener { adapter, view, i ->
            if (view.id != R.id.content) {
                val viewV =
                    layoutInflater.inflate(R.layout.delete_the_prompt, null)
                val builder = PlayDialog(requireActivity(), 0, 0, viewV, R.style.dialog)
                viewV.findViewById<TextView>(R.id.again).setOnClickListener {
                    // The bounds check skips the deletion when position i no longer exists in
                    // list.
                    if (list.size > i && null != list[i]) deleteTheQuizzes(
                        list[i].id,
                        i
                    )
                    builder.dismiss()
                }
                viewV.findViewById<TextView>(R.id.their_papers).setOnClickListener {
                    builder.dismiss()
                }
                viewV.findViewById<ImageView>(R.id.cancel)
                    .setOnClickListener {
                        builder.dismiss()
                    }
                builder.show()
            }
        }
        val emptyView: View = View.inflate(context, R.layout.empty_work_experience, null)// 创建EmptyView
        // The empty view's add button is hidden on this screen.
        emptyView.findViewById<View>(R.id.addExperience).visibility = View.GONE
        emptyView.findViewById<TextView>(R.id.details).text = "暂无面对面抽考记录"
        randomAdapter.setEmptyView(emptyView)// 为rv添加EmptyView
        randomAdapter
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        facetofacequiz(pageNum)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page number advances before the request and is rolled back on failure, so a
        // failed load-more asks for that page again on the next attempt.
        pageNum++
        facetofacequiz(pageNum)
    }

    override fun initViews(rootView: View) {
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        // Load-more is not offered while the rows do not fill the screen, so a short first page
        // does not trigger page 2 at once.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = otherAdapter
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart from page 1, so returning to the screen reloads the list from the
        // top instead of appending the last requested page a second time.
        pageNum = 1
        facetofacequiz(pageNum)
    }

    /**
     * The parameter pageNum shadows the field, so in the callbacks the bare name is the page this
     * request asked for and this.pageNum is the current field; appType, examType and the page size
     * of 20 are the same in every request.
     */
    private fun facetofacequiz(pageNum: Int) {
        val map = HashMap<String, Any>()
        val gson = Gson()
        map["appType"] = 1
        map["examType"] = 2
        map["pageSize"] = 20
        map["pageNum"] = pageNum
        val s = gson.toJson(map)
        val body =
            RequestBody.create(MediaType.parse("application/json"), s)
        RetrofitService.getNetService().Facetofacequiz(
            body
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Both indicators are stopped because this one callback serves refresh,
                    // load-more and onStart.
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    // Page 1 replaces the rows and a later page is appended to them, unless the
                    // list has started again from page 1 since it was asked for; a non-200 status
                    // leaves the old rows in place.
                    if (it.statusCode == 200) {
                        // Example: load-more asked for page 3, then a refresh set the field back
                        // to 1; when page 3 arrives, 3 != 1, so its rows are dropped.
                        if (pageNum == 1) otherAdapter.setList(it.data.list)
                        else if (pageNum == this.pageNum) otherAdapter.addData(it.data.list)
                    } else if (this.pageNum > 1) this.pageNum--
                },
                {
                    it.printStackTrace()
                    // This is the same rollback as for a non-200 reply, and the field is never
                    // lowered below 1.
                    if (this.pageNum > 1) this.pageNum--
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }
            )
            .also { addDisposable(it) }
    }

    private fun deleteTheQuizzes(examId: Int, i: Int) {
        // The position i was captured when the dialog opened; on an error the row stays and the
        // error is only printed.
        RetrofitService.getNetService().deleteTheQuizzes(examId, 1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it.statusCode == 200) otherAdapter.removeAt(i)
                },
                {
                    it.printStackTrace()
                }
            )
            .also { addDisposable(it) }
    }

    companion object {
        fun newInstance(type: Int): MyChoiceExamFragment {
            val args = Bundle()
            // The type is stored in the arguments bundle under the key "type".
            args.putInt("type", type)
            val fragment = MyChoiceExamFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
