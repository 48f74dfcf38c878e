/*
 * Adds an extension that returns a BaseViewHolder cast to RecyclerView.ViewHolder.
 */
package com.talviria.qadx.util

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder

fun BaseViewHolder.toViewHolder(): RecyclerView.ViewHolder {
    return this as RecyclerView.ViewHolder
}
