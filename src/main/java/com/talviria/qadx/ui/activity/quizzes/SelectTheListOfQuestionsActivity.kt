/*
 * Shows a two-pane category picker and returns the chosen category id to the caller. On start it
 * posts a JSON filter to the category list endpoint and rebuilds the flat reply into a tree. The
 * left list shows root categories, and the selected root fills the right list with its children.
 * Each child row holds a two-column grid of its own children. Tapping the title, a child or a
 * grandchild calls setResult with "id" (and "name" when address is 1), then finishes.
 */
package com.talviria.qadx.ui.activity.quizzes

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseActivityV2
import com.talviria.qadx.databinding.ActivitySelectTheListOfQuestionsBinding
import com.talviria.qadx.databinding.ClassificationItemBinding
import com.talviria.qadx.databinding.LevelTitle3Binding
import com.talviria.qadx.databinding.SecondaryItemBinding
import com.talviria.qadx.model.Category
import com.talviria.qadx.model.CommonData
import com.talviria.qadx.net.RetrofitService
import com.talviria.qadx.ui.view.adapter.BaseBindingQuickAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody

class SelectTheListOfQuestionsActivity : BaseActivityV2<ActivitySelectTheListOfQuestionsBinding>() {

    /**
     * Adapter position of the highlighted root row; it starts at 0, so the first root is
     * highlighted before any tap.
     */
    var choose = 0
    /**
     * Copied from the launch extra "id" in initViews, before the request is built; it picks the
     * request filters and whether "name" is returned.
     */
    var address = 0
    /**
     * Id and name of the selected root, returned by a title tap; until position 0 is first bound,
     * a title tap returns id 0 and an empty name.
     */
    var id = 0
    var name = ""


    /**
     * Lets the automatic selection of root 0 run once, so later rebinds of position 0 (scrolling,
     * notifyDataSetChanged) don't reset the right pane.
     */
    var first = true

    private val mAdapter by lazy {
        object : BaseBindingQuickAdapter<Category, ClassificationItemBinding>(){
            override fun convert(
                holder: BaseBindingHolder,
                item: Category
            ) {
                val bind = holder.viewBinding
                bind.name.text = item.name
                // Rows whose position equals choose get the highlight colour and write their name
                // into the title; all other rows are reset to white, since views are recycled.
                if (choose == holder.absoluteAdapterPosition) {
                    binding.title.text = item.name
                    bind.name.setBackgroundResource(R.color.colorBlack_F9F9FA)
                }else{
                    bind.name.setBackgroundResource(R.color.white_ffffff)
                }
                // On the first bind of position 0, this fills the right pane with root 0's
                // children without a tap.
                if (holder.absoluteAdapterPosition==0 && first) {
                    first = false
                    choose = holder.absoluteAdapterPosition
                    binding.title.text = item.name
                    mAdapter2.setList(item.childList)
                    id = item.id
                    name = item.name
                }
                bind.name.setOnClickListener {
                    choose = holder.absoluteAdapterPosition
                    binding.title.text = item.name
                    mAdapter2.setList(item.childList)
                    // Rebinds every root row so the old highlight is cleared and the new one is
                    // drawn.
                    notifyDataSetChanged()
                    id = item.id
                    name = item.name

                }
            }
        }
    }

    private val mAdapter2 by lazy {
        object : BaseBindingQuickAdapter<Category, SecondaryItemBinding>(){
            override fun convert(
                holder: BaseBindingHolder,
                item: Category
            ) {
                val bind = holder.viewBinding
                bind.secondaryTitle.text = item.name
                bind.secondaryTitle.setOnClickListener {
                    val intent = Intent()
                    intent.putExtra("id", item.id)
                    if (address == 1) {
                        intent.putExtra("name", item.name)
                    }
                    setResult(RESULT_OK, intent)
                    finish()
                }
                // Each bind sets a new layout manager and inner adapter; vertical scrolling is
                // turned off so the grid lays out inside the outer list instead of scrolling on
                // its own.
                bind.recyclerView3.layoutManager = object : GridLayoutManager(context, 2) {
                    override fun canScrollVertically() = false
                }

                val adapter2 = object : BaseBindingQuickAdapter<Category, LevelTitle3Binding>(){
                    override fun convert(
                        holder: BaseBindingHolder,
                        item: Category
                    ) {
                        val bind = holder.viewBinding
                        bind.level3Title.text = item.name
                        bind.level3Title.setOnClickListener {
                            val intent = Intent()
                            intent.putExtra("id", item.id)
                            if (address == 1) {
                                intent.putExtra("name", item.name)
                            }
                            setResult(RESULT_OK, intent)
                            finish()
                        }
                    }
                }
                bind.recyclerView3.adapter = adapter2
                adapter2.setList(item.childList)
            }
        }
    }

    override fun initViews() {
        // A missing extra gives 0, which uses the first filter set.
        val intExtra = intent.getIntExtra("id", 0)
        address = intExtra
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = mAdapter

        binding.recyclerView2.layoutManager = LinearLayoutManager(context)
        binding.recyclerView2.adapter = mAdapter2


        getTheListOfQuestionBanks()

        binding.title.setOnClickListener {
            val intent = Intent()
            intent.putExtra("id", id)
            if (address == 1) {
                intent.putExtra("name", name)
            }
            setResult(RESULT_OK, intent)
            finish()
        }

    }

    private fun getTheListOfQuestionBanks() {
        val hashMap: HashMap<String, Any> = HashMap()
        val gson = Gson()
        hashMap["pageSize"] = -1
        // With address 0 the body is {"pageSize":-1,"categoryType":2,"selfOrg":false,"status":0};
        // any other value sends pageSize -1 and categoryType 3.
        if (address == 0) {
            hashMap["categoryType"] = 2
            hashMap["selfOrg"] = false
            hashMap["status"] = 0
        } else {
            hashMap["categoryType"] = 3
        }
        val s: String = gson.toJson(hashMap)
        val body: RequestBody = RequestBody.create(MediaType.parse("application/json"), s)
        val request = RetrofitService.getNetService().getCurriculumCategoryList(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // The subscription is handed to addDisposable; a reply whose statusCode isn't 200 leaves
        // the lists empty, and errors are only printed.
        addDisposable(
            request.subscribe({
                if (it.statusCode == 200) {
                    mAdapter.setList(recapitalizeCategoryData(it.data))
                }
            }, {
                it.printStackTrace()
            })
        )
    }

    /**
     * Rebuilds the tree in place. Example: A(id 1, parentId 9) and B(id 2, parentId 1). B finds A
     * in the map, so B is added to A.childList. No item has id 9, so A is a root. Children keep
     * reply order, and only roots are sorted by categorySort.
     */
    private fun recapitalizeCategoryData(dataCategory: CommonData<Category>): List<Category> {
        val flattenCategoryList = dataCategory.list
        // Map for quick lookup of category by ID
        val categoryMap = flattenCategoryList.associateBy { it.id }

        // Set parent and child relationships
        flattenCategoryList.forEach { category ->
            // Link each category with its parent
            val parent = categoryMap[category.parentId]
            category.parent = parent  // Assign the parent reference
            // Add current category to its parent's child list (if the parent exists)
            parent?.childList?.add(category)
        }
        // Filter and retrieve root categories (those without a parent)
        val rootCategories = flattenCategoryList
            .asSequence()
            .filter { it.parent == null } // Only root nodes should remain
            .sortedBy { it.categorySort } // Sort root categories by sort order
            .toList()

        return rootCategories
    }

    /**
     * Supplies the string resource the base activity shows as the screen title.
     */
    override fun getTitleStringRes(): Int = R.string.choice_question
}
