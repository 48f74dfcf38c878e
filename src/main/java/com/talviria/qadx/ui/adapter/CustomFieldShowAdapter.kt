/*
 * Binds each custom field into a row of its name, a full-width colon and its value.
 */
package com.talviria.qadx.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talviria.qadx.R
import com.talviria.qadx.model.CustomFieldModel

class CustomFieldShowAdapter : BaseQuickAdapter<CustomFieldModel, BaseViewHolder>(R.layout.item_custom_field_show_layout) {
    override fun convert(holder: BaseViewHolder, item: CustomFieldModel) {
        holder.setText(R.id.tv_title, "${item.name}：")
        // A null value shows as empty text; any non-null value must be a String for the cast.
        holder.setText(R.id.tv_content, (item.fieldVale ?: "") as String)
    }
}
