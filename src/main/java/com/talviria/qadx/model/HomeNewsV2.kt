/*
 * Immutable record of one news item: cover, title, subtitle, creation time and integer sourceId.
 */
package com.talviria.qadx.model

data class HomeNewsV2(
    val cover: String,
    val title: String,
    val subTitle: String,
    val createTime: String,
    val sourceId: Int,

    )
