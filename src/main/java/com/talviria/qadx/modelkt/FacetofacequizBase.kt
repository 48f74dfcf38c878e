/*
 * Holds one page of quiz records along with its paging counters, and a nested record type for each
 * entry in that page's list.
 */
package com.talviria.qadx.modelkt

/**
 * Every property has a default, so an instance can be built from any subset of arguments; list and
 * navigatepageNums start empty rather than null.
 */
data class FacetofacequizBase(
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
     * orgId defaults to a fresh Any instance, not null, so two default-built records are unequal
     * under data-class equality.
     */
    data class ListBase(
        val accomplishNum: Int = 0,
        val createTime: String = "",
        val creator: String = "",
        val endTime: String = "",
        val examNum: Int = 0,
        val examPaperId: Int = 0,
        val examType: Int = 0,
        val id: Int = 0,
        val isPublish: Int = 0,
        val name: String = "",
        val orgId: Any? = Any(),
        val questionCount: Int = 0,
        val rootOrgId: Int = 0,
        val samplingType: Int = 0,
        val startTime: String = "",
        val totalScore: Int = 0,
        val updateTime: String = "",
        val statusName: String = "",
        val status: Int = 0,

    )
}
