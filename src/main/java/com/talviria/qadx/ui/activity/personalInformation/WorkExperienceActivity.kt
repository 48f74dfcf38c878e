/*
 * Shows the user's work experience records in a list and reloads them from the network service
 * each time the screen starts, so changes made in EditingExperienceActivity appear on return. The
 * "type" intent extra is read first in initViews. It decides whether the top-bar add button is
 * shown and which row layout the lazily built adapter uses, so it must be set before the adapter
 * is first used. Row child clicks either open the editor with that record or send a delete
 * request. The row is removed only after the server replies with status 200.
 */
package com.talviria.qadx.ui.activity.personalInformation

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseActivityV2
import com.talviria.qadx.databinding.ActivityWorkExperience2Binding
import com.talviria.qadx.model.CommonResponse
import com.talviria.qadx.model.WorkExRequest
import com.talviria.qadx.net.RetrofitService
import com.talviria.qadx.ui.adapter.WorkExperienceAdapter2
import com.talviria.qadx.util.DisplayUtil
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 工作经验
 * */
class WorkExperienceActivity : BaseActivityV2<ActivityWorkExperience2Binding>() {

    /**
     * Mode read from the "type" extra, defaulting to 0 when it is absent: 0 allows editing and 1
     * is view-only.
     */
    var type = 0  //0编辑  1 查看

    /**
     * Replaced as a whole by each successful fetch; the row click handlers index into this field,
     * so positions refer to the most recently loaded data.
     */
    var list = mutableListOf<WorkExRequest>()
    override fun initViews() {
        type = intent.getIntExtra("type", 0)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = otherAdapter



        // The top-bar end text acts as an add button with the add icon on its start side; tapping
        // it opens the editor with no "data" extra.
        mTopBarEndContainer.visibility = View.VISIBLE
        mTopBarEndText.setPadding(0, 0, DisplayUtil.dip2px(16f), 0)
        mTopBarEndText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.add, 0, 0, 0)
        mTopBarEndText.setOnClickListener {
            startActivity(Intent(this, EditingExperienceActivity::class.java))//编辑工作经验
        }

        // In view-only mode the add button is hidden.
        if(type==1){

            mTopBarEndText.visibility = View.GONE

        }
    }

    override fun getTitleStringRes(): Int = R.string.work_experience


    /**
     * Fetching here rather than in initViews reloads the list whenever the user comes back from
     * the editor.
     */
    override fun onStart() {
        super.onStart()
        getWorkExperience()
    }

    private fun getWorkExperience() {
        // Results are observed on the main thread so the adapter can be updated directly, and the
        // subscription is handed to addDisposable.
        RetrofitService.getNetService().workExperience
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A status other than 200 leaves the current list and rows unchanged, and errors
                // are only printed.
                if (it.statusCode == 200) {
                    list = it.data
                    otherAdapter.setList(it.data)
                }
            }, {
                it.printStackTrace()
            }).let { addDisposable(it) }
    }





    /**
     * Built on first access; type 1 uses the item_workexperience row layout, and any other value
     * uses you_can_delete, with the same click and empty-view setup.
     */
    private val otherAdapter: WorkExperienceAdapter2 by lazy {

        if(type== 1){

            WorkExperienceAdapter2(R.layout.item_workexperience, list,type).apply {
                setOnItemChildClickListener { _, view, position ->

                    when (view.id) {
                        // Tapping the content area passes the tapped record to the editor as the
                        // "data" extra.
                        R.id.content -> {

                            if(type==1){
                                return@setOnItemChildClickListener
                            }

                            val intent = Intent(this@WorkExperienceActivity, EditingExperienceActivity::class.java)//编辑工作经验
                            intent.putExtra("data", list[position])
                            startActivity(intent)
                        }

                        else -> {

                            // Skips a position past the end of list, for example a click that
                            // arrives after the list was replaced by a shorter one.
                            if (list.size > position) {

                                val workExRequest = list[position]
                                if (workExRequest != null) {
                                    getDelete(workExRequest.id, position)
                                }
                            }


                        }

                    }
                }


                // Shown when the adapter has no rows; its addExperience button opens the editor
                // with no record.
                val inflate = View.inflate(this@WorkExperienceActivity.context, R.layout.empty_work_experience, null)

                if(type==1){
                    inflate.findViewById<View>(R.id.addExperience).visibility = View.GONE
                }



                inflate.findViewById<View>(R.id.addExperience).setOnClickListener {
                    startActivity(Intent(this@WorkExperienceActivity, EditingExperienceActivity::class.java))
                }

                this.setEmptyView(inflate)
            }

        }else{

            WorkExperienceAdapter2(R.layout.you_can_delete, list, type).apply {
                setOnItemChildClickListener { _, view, position ->
                    when (view.id) {
                        R.id.content -> {
                            if(type==1){
                                return@setOnItemChildClickListener
                            }

                            val intent = Intent(this@WorkExperienceActivity, EditingExperienceActivity::class.java)//编辑工作经验
                            intent.putExtra("data", list[position])
                            startActivity(intent)
                        }

                        else -> {

                            if (list.size > position) {

                                val workExRequest = list[position]
                                if (workExRequest != null) {
                                    getDelete(workExRequest.id, position)
                                }
                            }


                        }
                    }
                }


                val inflate = View.inflate(this@WorkExperienceActivity.context, R.layout.empty_work_experience, null)

                if(type==1){
                    inflate.findViewById<View>(R.id.addExperience).visibility = View.GONE
                }



                inflate.findViewById<View>(R.id.addExperience).setOnClickListener {
                    startActivity(Intent(this@WorkExperienceActivity, EditingExperienceActivity::class.java))
                }

                this.setEmptyView(inflate)
            }


        }


    }

    /**
     * Deletes the record with the given id on the server, then removes adapter row i on a 200
     * response; i is the position captured at click time.
     */
    private fun getDelete(id: Int, i: Int) {
        RetrofitService.getNetService().getDelete(id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.statusCode == 200) {
                    otherAdapter.removeAt(i)
                }
            }, {
                it.printStackTrace()
            }).let { addDisposable(it) }
    }




}
