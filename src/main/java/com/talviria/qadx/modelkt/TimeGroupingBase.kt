/*
 * Holds one page of date-grouped course selections: paging counters and navigation page numbers
 * sit beside a list whose entries each pair a date string with that date's courses.
 */
package com.talviria.qadx.modelkt

/**
 * Every property has a default, so an instance can be built with no arguments.
 */
data class TimeGroupingBase(
    val endRow: Int = 0,
    val hasNextPage: Boolean = false,
    val hasPreviousPage: Boolean = false,
    val isFirstPage: Boolean = false,
    val isLastPage: Boolean = false,
    val list: List<ListBase> = emptyList(),
    val navigateFirstPage: Int = 0,
    val navigateLastPage: Int = 0,
    val navigatePages: Int = 0,
    val navigatepageNums: List<Int> = emptyList(),
    val nextPage: Int = 0,
    val pageNum: Int = 0,
    val pageSize: Int = 0,
    val pages: Int = 0,
    val prePage: Int = 0,
    val size: Int = 0,
    val startRow: Int = 0,
    val total: Int = 0
) {

    /**
     * The date is kept as an unparsed string.
     */
    data class ListBase(
        val selectionCourseDate: String = "",
        val selectionCourseList: List<SelectionCourse> = emptyList()
    ) {

        /**
         * A SelectionCourse built without materialId gets a fresh non-null object rather than
         * null, though null can still be passed.
         */
        data class SelectionCourse(
            val courseId: Int = 0,
            val courseLecturer: String = "",
            val courseName: String = "",
            val courseProductId: Int = 0,
            val courseWareId: Int = 0,
            val coverImage: String = "",
            val id: String = "",
            val introduction: String = "",
            val materialId: Any? = Any(),
            val playTotal: Int = 0,
            val score: Double = 0.0,
            val selectionTotal: Int = 0,
            val sourceId: String = "",
            val status: Int = 0
        )
    }
}
