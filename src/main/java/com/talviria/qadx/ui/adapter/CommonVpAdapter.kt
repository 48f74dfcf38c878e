/*
 * Supplies ViewPager2 pages from a list of fragments, one page per list entry. The list is copied
 * once at construction and exposed through fragments, and the pager reads it through getItemCount
 * and createFragment.
 */
package com.talviria.qadx.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

open class CommonVpAdapter : FragmentStateAdapter {
    private val mFragments: MutableList<Fragment>
    val fragments: MutableList<Fragment>
        get() = mFragments

    constructor(fragmentActivity: FragmentActivity, fragments: List<Fragment>) : super(fragmentActivity) {
        // Copying into a new mutable list keeps later edits to the caller's list from changing the
        // page count.
        mFragments = fragments.toMutableList()
    }

    constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle, fragments: List<Fragment>) : super(fragmentManager, lifecycle) {
        mFragments = fragments.toMutableList()
    }

    constructor(fragment: Fragment, fragments: List<Fragment>) : super(fragment) {
        mFragments = fragments.toMutableList()
    }

    override fun createFragment(position: Int): Fragment {
        if (mFragments[position] == null) {
            mFragments[position] = createFragmentLazy(position)
        }
        return mFragments[position]!!
    }


    /**
     * fragments里面的元素为空,当有需要的时候才加载
     */
    open fun createFragmentLazy(position: Int): Fragment {
        // Default returns a blank Fragment; subclasses override it to build the page for a
        // position.
        return Fragment()
    }

    override fun getItemCount(): Int {
        return mFragments.size
    }
}
