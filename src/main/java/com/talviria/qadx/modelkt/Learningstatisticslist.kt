/*
 * Holds one page of per-user learning scores with its paging metadata. Every field defaults to
 * zero, false or an empty value, so an instance can be built with no arguments.
 */
package com.talviria.qadx.modelkt

data class Learningstatisticslist(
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
     * One user's row in list, with department, id, name and score.
     */
    data class ListBase(
        val deptName: String = "",
        val userId: Int = 0,
        val userName: String = "",
        val userScore: Double = 0.0
    )
}
