/*
 * Holds one page of a paged list together with its position and navigation numbers, with each
 * entry stored as a ListBase.
 */
package com.talviria.qadx.modelkt

/**
 * Every property has a default, so the class can be built with no arguments: numbers start at 0,
 * flags at false and lists empty.
 */
data class employeesListBase(
    val endRow: Int = 0,
    val hasNextPage: Boolean = false,
    val hasPreviousPage: Boolean = false,
    val isFirstPage: Boolean = false,
    val isLastPage: Boolean = false,
    val list: List<ListBase> = listOf(),
    val navigateFirstPage: Int = 0,
    val navigateLastPage: Int = 0,
    val navigatePages: Int = 0,
    val navigatepageNums: List<Int> = listOf(),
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
     * Each Any? property defaults to a new Any() rather than null, so an omitted value differs
     * from an explicit null.
     */
    data class ListBase(
        val creatTime: String = "",
        val faceUrl: Any? = Any(),
        val gender: Int = 0,
        val idCard: String = "",
        val jobIds: Any? = Any(),
        val jobNames: String = "",
        val orgId: Int = 0,
        val orgNames: String = "",
        val orgType: Any? = Any(),
        val orgUserId: Int = 0,
        val path: Any? = Any(),
        val pathName: Any? = Any(),
        val phone: String = "",
        val remark: Any? = Any(),
        val roleName: String = "",
        val rootOrgId: Int = 0,
        val userId: Int = 0,
        val userName: String = "",
        val headPath: String = ""
    )
}
