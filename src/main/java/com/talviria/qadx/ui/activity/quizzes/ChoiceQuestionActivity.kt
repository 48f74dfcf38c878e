/*
 * Lets the user pick one question bank from a paged, searchable list and return it to the calling
 * screen as a result. Every list comes from getTheListOfQuestionBanks, which posts the current
 * category ids, name filter and page number. Pull-to-refresh, search edits and a category chosen
 * in SelectTheListOfQuestionsActivity all restart at page 1, while load-more appends the next
 * page. The fields choose and choiceQuestion hold the current pick and are shared by the row click
 * handler, the sexTheme option and the save button. A page-1 reply replaces the list and clears
 * both fields.
 */
package com.talviria.qadx.ui.activity.quizzes

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseActivityV2
import com.talviria.qadx.databinding.ActivityChoiceQuestionBinding
import com.talviria.qadx.databinding.ChoiceQuestionItmBinding
import com.talviria.qadx.modelkt.ChoiceQuestionBase.ListBase
import com.talviria.qadx.net.RetrofitService
import com.talviria.qadx.ui.view.adapter.BaseBindingQuickAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import java.io.Serializable

class ChoiceQuestionActivity: BaseActivityV2<ActivityChoiceQuestionBinding>(), OnRefreshLoadMoreListener {
    /**
     * Holds the item last clicked in the list; it is sent back only while choose is not -1.
     */
    var choiceQuestion: ListBase? = null
    var pageNo = 1
    var mCateIds = ""
    var mName = ""
    /**
     * Adapter position of the picked row; -1 means no row is picked, which is also the state after
     * the sexTheme option is tapped.
     */
    var choose = -1

    private val mAdapter by lazy {
        object:
        BaseBindingQuickAdapter<ListBase, ChoiceQuestionItmBinding>() {
            override fun convert(holder: BaseBindingHolder, item: ListBase) {
                holder.viewBinding.apply {
                    questionBankName.text = item.name
                    if(item.categoryNames.isNotEmpty()){
                        topicType.text = "岗位类型:" + item.categoryNames[0]
                    }
                    number.text = "题量: " + item.questionCount

                    // Selection is tracked by adapter position, not by item, so it is cleared
                    // whenever setList replaces the data.
                    // Highlighting a row also resets the activity-level sexTheme option to
                    // unselected.
                    if(this@ChoiceQuestionActivity.choose==holder.absoluteAdapterPosition){
                        subjectLibrary.setBackgroundResource(R.drawable.background_blue_5dp)
                        choose.setBackgroundResource(R.mipmap.selected)
                        binding.sexTheme.setBackgroundResource(R.drawable.asingleframe)
                        binding.choose.setBackgroundResource(R.mipmap.uncheck)
                    }else{
                        subjectLibrary.setBackgroundResource(R.drawable.asingleframe)
                        choose.setBackgroundResource(R.mipmap.uncheck)
                    }

                    // Stores the tapped position and redraws every row, so the row highlighted
                    // before goes back to unselected.
                    subjectLibrary.setOnClickListener {
                        this@ChoiceQuestionActivity.choose = holder.absoluteAdapterPosition
                        notifyDataSetChanged()
                        this@ChoiceQuestionActivity.choiceQuestion = item
                    }
                }
            }
        }
    }

    /**
     * A category picked in the other screen replaces any search name and restarts at page 1. If
     * the returned intent has no id extra, getIntExtra gives the default 0, so cateIds becomes
     * "0".
     */
    private val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

        if (result.resultCode == RESULT_OK) {
            Log.e("返回值", ": ${result.data?.getStringExtra("id")}")
            result.data?.let {
                mCateIds = it.getIntExtra("id", 0).toString()
                mName = ""
                pageNo = 1
                getTheListOfQuestionBanks(mCateIds,mName,1)
            }

        }
    }

    override fun initViews() {
        // Any non-zero type extra hides the personality view; without the extra the default 0
        // keeps it visible.
        if (intent.getIntExtra("type", 0) != 0)
            binding.personality.visibility = View.GONE

        binding.refreshLayout.apply {
            setOnRefreshLoadMoreListener(this@ChoiceQuestionActivity)
            // Load-more stays off while the list is shorter than the screen, so a short first page
            // never triggers a request for page 2.
            setEnableLoadMoreWhenContentNotFull(false)
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ChoiceQuestionActivity)
            adapter = mAdapter
        }
        getTheListOfQuestionBanks(pageNo = pageNo)
        binding.apply {
            // Picking this option clears the row selection, and redrawing the adapter removes the
            // row highlight.
            sexTheme.setOnClickListener {
                this@ChoiceQuestionActivity.choose = -1
                sexTheme.setBackgroundResource(R.drawable.background_blue_5dp)
                choose.setBackgroundResource(R.mipmap.selected)
                mAdapter.notifyDataSetChanged()
            }

            searchContent.addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Runs on every edit, dropping the category filter and asking for page 1 with the
                // full text as name; typing "ab" sends two requests, one for "a" and one for "ab".
                override fun afterTextChanged(s: Editable?) {
                    mCateIds = ""
                    mName = s.toString()
                    pageNo = 1
                    getTheListOfQuestionBanks(mCateIds,mName,pageNo)
                }

            })

            classification.setOnClickListener {
                startForResult.launch(
                    Intent(
                        this@ChoiceQuestionActivity,
                        SelectTheListOfQuestionsActivity::class.java
                    )
                )
            }

            // With no row picked the result is still RESULT_OK but has no ChoiceQuestion extra,
            // which is how the caller sees the sexTheme choice.
            save.setOnClickListener {
                val intent = Intent()
                if(this@ChoiceQuestionActivity.choose!=-1){
                    intent.putExtra("ChoiceQuestion",choiceQuestion as Serializable?)
                }
                setResult(RESULT_OK,intent)
                finish()
            }

        }
    }

    /**
     * Sends a JSON body with pageSize fixed at 20; for category 7 on the first page it is {cateIds
     * "7", name "", pageNo 1, pageSize 20}.
     */
    private fun getTheListOfQuestionBanks(cateIds: String = "",name: String = "",pageNo: Int){
        val jsonObject: MutableMap<String, Any> = HashMap()
        val gson = Gson()
        jsonObject["cateIds"] = cateIds
        jsonObject["name"] = name
        jsonObject["pageNo"] = pageNo
        jsonObject["pageSize"] = 20
        val postBody = gson.toJson(jsonObject)
        val requestBody = RequestBody.create(MediaType.parse("application/json"), postBody)
        val observable = RetrofitService.getNetService().GetTheListOfQuestionBanks(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Both callbacks stop the refresh and load-more animations. Inside them, pageNo is the
        // parameter, meaning the page that was requested, while this.pageNo is the activity
        // counter. A non-200 status or an error steps the counter back by one but never below 1.
        addDisposable(observable.subscribe(Consumer {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (it.statusCode == 200) {
                // A first-page reply replaces all rows, so any earlier pick is cleared along with
                // them.
                if(pageNo == 1) {
                    choose = -1
                    choiceQuestion = null
                    mAdapter.setList(it.data!!.list)
                } else
                    mAdapter.addData(it.data!!.list)
            } else if (this.pageNo > 1) this.pageNo-- }, Consumer {
            it.printStackTrace()
            if (this.pageNo > 1) this.pageNo--
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }))
    }

    /**
     * Keeps the current category and name filters and reloads only the first page.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNo = 1
        getTheListOfQuestionBanks(mCateIds,mName,1)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // pageNo is advanced before the request and is rolled back if it fails, so the next
        // load-more asks for that page again.
        pageNo++
       getTheListOfQuestionBanks(mCateIds,mName,pageNo)
    }

    override fun getTitleStringRes(): Int {
        return R.string.choice_question
    }

}
