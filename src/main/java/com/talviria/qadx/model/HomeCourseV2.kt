/*
 * One course item: cover, title, source id and creation time, all read-only.
 */
package com.talviria.qadx.model

data class HomeCourseV2(
        val cover: String,
        val title: String,
        val sourceId: Int,
        val createTime: String
)
