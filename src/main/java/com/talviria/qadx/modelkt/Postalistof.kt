/*
 * Holds one page of position results together with its paging data: page number and size, row
 * range, totals, navigation page numbers and first/last/next/previous flags. Every field has a
 * default, so any value left out becomes zero, false or an empty list.
 */
package com.talviria.qadx.modelkt

//通过工种type 获取岗位列表
data class Postalistof(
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
     * One position entry. The Any? fields default to a new Any() object, not null, so a value left
     * out is still non-null.
     */
    data class ListBase(
        val createTime: String = "",
        val creator: Any? = Any(),
        val id: Int = 0,
        val industrySpecialtyId: Any? = Any(),
        val industrySpecialtyName: Any? = Any(),
        val isDelete: Int = 0,
        val jobName: String = "",
        val rootOrgId: Int = 0,
        val updateTime: String = "",
        val updator: Any? = Any(),
        val userCount: Int = 0
    )
}
