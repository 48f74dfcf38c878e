/*
 * Immutable video entry with cover, title, subtitle, creation time and integer source id.
 */
package com.talviria.qadx.model

data class HomeVideoV2(
    val cover: String,
    val title: String,
    val subTitle: String,
    val createTime: String,
    val sourceId: Int
)
