/*
 * Holds one page of a paged listing as immutable data. The paging fields give the page's position,
 * size, row range and navigation page numbers. list carries the entries, each with a name, ids,
 * category names and per-type question counts. Both classes implement java.io.Serializable.
 */
package com.talviria.qadx.modelkt

import java.io.Serializable

/**
 * Every property defaults to zero, false or an empty list, so a no-argument instance is an empty
 * page.
 */
data class ChoiceQuestionBase(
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
) : Serializable {
    /**
     * screenQuestionCount defaults to null, so an entry whose answer omits it still serializes.
     */
    data class ListBase(
        val categoryNames: List<String> = listOf(),
        val id: Int = 0,
        val judgeQuestionCount: Int = 0,
        val multiplQuestionCount: Int = 0,
        val name: String = "",
        val productId: Int = 0,
        val questionCount: Int = 0,
        val screenQuestionCount: Any? = null,
        val singleQuestionCount: Int = 0
    ) : Serializable
}
