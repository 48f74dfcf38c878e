/*
 * Shows the user's face-to-face quiz records in a list, opens a record's details on tap, and asks
 * for confirmation before deleting one. The fragment and its adapter both take the `list` field.
 * The adapter is built lazily, so `initViews` must set `type` from the arguments before the first
 * access fixes the row layout. Every `onStart` fetches the records again and replaces the
 * adapter's rows. A delete removes one row locally only after the server answers with status 200.
 */
package com.talviria.qadx.ui.activity.quizzes

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseFragmentV2
import com.talviria.qadx.databinding.FragmentRandomQuizzesBinding
import com.talviria.qadx.modelkt.FacetofacequizBase
import com.talviria.qadx.net.RetrofitService
import com.talviria.qadx.ui.view.PlayDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MediaType
import okhttp3.RequestBody

class RandomQuizzesFragment : BaseFragmentV2<FragmentRandomQuizzesBinding>() {

    companion object {
        /**
         * Stores `type` in the arguments; `initViews` reads it back and uses 0 if the key is
         * missing.
         */
        fun newInstance(type: Int): RandomQuizzesFragment {
            val args = Bundle()
            args.putInt("type", type)
            val fragment = RandomQuizzesFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * A value of 1 selects the `face_to_face` row layout, and any other value selects
     * `face_to_face_deletion`.
     */
    var type = 1

    var list: MutableList<FacetofacequizBase.ListBase> = ArrayList()

    /**
     * Built on first access, so the layout and the `type` given to the adapter come from whatever
     * `type` holds at that moment.
     */
    private val otherAdapter: FaceAdapter by lazy {
        val adapter = if (type == 1) {
            FaceAdapter(R.layout.face_to_face, list, type)
        } else FaceAdapter(
            R.layout.face_to_face_deletion, list, type
        )
        // A tap on the `content` view opens the details with the record id; any other child view
        // opens the delete confirmation.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.content) {
                val intent = Intent(context, FaceToFaceQuizDetailsActivity::class.java)
                intent.putExtra("examId", list[position]?.id)
                startActivity(intent)
            } else {
                val inflate = layoutInflater.inflate(R.layout.delete_the_prompt, null)
                val dialog = PlayDialog(
                    requireActivity(), 0, 0, inflate, R.style.dialog
                )
                val again = inflate.findViewById<TextView>(R.id.again)
                again.setOnClickListener {
                    // Checks `position` again because the list may have shrunk while the dialog
                    // was open, which keeps `list[position]` in range.
                    if (list.size > position) {
                        list[position]?.let { it1 ->
                            deleteTheQuizzes(
                                it1.id, position
                            )
                        }
                    }
                    dialog.dismiss()
                }
                val theirPapers = inflate.findViewById<TextView>(R.id.their_papers)
                theirPapers.setOnClickListener { dialog.dismiss() }
                val cancel = inflate.findViewById<ImageView>(R.id.cancel)
                cancel.setOnClickListener { dialog.dismiss() }
                dialog.show()
            }
        }
        // The adapter shows this view when there are no rows, with the add button hidden.
        val inflate = View.inflate(context, R.layout.empty_work_experience, null)
        inflate.findViewById<View>(R.id.addExperience).visibility = View.GONE
        val textView = inflate.findViewById<TextView>(R.id.details)
        textView.text = "暂无面对面抽考记录"
        adapter.setEmptyView(inflate)
        adapter
    }

    override fun initViews(rootView: View?) {
        // Runs before the adapter is assigned, because assigning it triggers the lazy construction
        // that reads `type`.
        type = mArguments.getInt("type", 0)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = otherAdapter
    }

    override fun onStart() {
        super.onStart()
        // Refetching here refreshes the list each time the fragment becomes visible again, for
        // example after returning from the details screen.
        faceToFaceQuiz()
    }

    private fun faceToFaceQuiz() {
        val args: HashMap<String, Any> = HashMap()
        val gson = Gson()
        // Serialises to the JSON body `{"appType":1,"examType":3}`.
        args["appType"] = 1
        args["examType"] = 3
        val toJson = gson.toJson(args)
        val create = RequestBody.create(
            MediaType.parse("application/json"), toJson
        )
        // Runs the request on the IO scheduler and delivers the result on the main thread; a
        // non-200 status leaves the list unchanged, and an error is only printed.
        val disposable = RetrofitService.getNetService().Facetofacequiz(create).subscribeOn(
            Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread()).subscribe({
            if (it.statusCode == 200) {
                otherAdapter.setList(it.data.list)
            }
        }, {
            it.printStackTrace()
        })
        addDisposable(disposable)
    }

    private fun deleteTheQuizzes(examId: Int, i: Int) {
        val disposable =
            RetrofitService.getNetService().deleteTheQuizzes(examId, 1).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe({
                // Removes the row by the index captured when the dialog opened, and only on status
                // 200.
                if (it.statusCode == 200) {
                    otherAdapter.removeAt(i)
                }
            }, {
                it.printStackTrace()
            })
        addDisposable(disposable)
    }
}
