/*
 * Binds each MainFunc2 entry into a curriculum grid cell, loading its icon with 3f rounded corners
 * and showing its trimmed title.
 */
package com.talviria.qadx.ui.fragment

import com.talviria.qadx.databinding.ItemGridCurriculaBinding
import com.talviria.qadx.model.MainFunc2
import com.talviria.qadx.ui.view.adapter.BaseBindingQuickAdapter
import com.talviria.qadx.util.loadImageSameCorners

class CurriculaAdapter :
    BaseBindingQuickAdapter<MainFunc2, ItemGridCurriculaBinding>() {
    override fun convert(
        helper: BaseBindingHolder,
        item: MainFunc2
    ) {
        // The cast matches the binding type declared in this adapter's type parameters.
        val h = helper.viewBinding as ItemGridCurriculaBinding
        h.ivIcon.loadImageSameCorners(item.icon, 3f)
        h.tvTitle.text = item.title.trim()
    }
}
