/*
 * Groups a list of course summaries and a list of news items into one value; every field has a
 * default, so any subset of arguments builds a valid instance.
 */
package com.talviria.qadx.modelkt

import com.talviria.qadx.model.HLSDots

data class BrushitsafelyBase(
        val courseCommonVOS: List<CourseCommonVOS> = listOf(),
        val newsVoList: List<NewsVo> = listOf()
) {
    data class NewsVo(
            val content: String = "",
            val coverPath: String = "",
            val newsId: Int = 0,
            val pushTime: String = "",
            val subtitle: String = "",
            val title: String = ""
    )

    /**
     * Fields typed Any? default to a new Any() object rather than null, so readers must check
     * their runtime type; hlsPlayUrlDtos is a mutable ArrayList that copy() shares between
     * instances.
     */
    data class CourseCommonVOS(
            val courseCategoryIds: List<Int> = listOf(),
            val courseId: Int = 0,
            val courseLecturer: Any? = Any(),
            val courseName: String = "",
            val courseProductId: Int = 0,
            val courseWareId: Int = 0,
            val coverImage: String = "",
            val duration: Int = 0,
            val id: Any? = Any(),
            val introduction: String = "",
            val materialId: Any? = Any(),
            val playTotal: Any? = Any(),
            val score: Double = 0.0,
            val selectionTotal: Any? = Any(),
            val sourceId: String = "",
            val status: Any? = Any(),
            val hlsPlayUrlDtos: ArrayList<HLSDots> = arrayListOf()
    )
}
