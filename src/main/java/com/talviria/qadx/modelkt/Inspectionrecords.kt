/*
 * Models one page of records: the outer class carries page position and counts, and each element
 * of list is a ListBase row. Every field has a default, so an instance can be built with no
 * arguments.
 */
package com.talviria.qadx.modelkt

/**
 * Defaults are 0, false and empty lists, and nothing here checks that the fields agree, such as
 * pages against total and pageSize.
 */
data class  Inspectionrecords(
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
     * classId, openTimeStr and userCertificateId are the only nullable fields. The last two are
     * typed Any? and default to a new Any(), so callers must check their runtime type before use.
     */
    data class ListBase(
            val certificateStatus: Int = 0,
            val classId: Int? = 0,
            val examId: Int = 0,
            val examName: String = "",
            val className : String = "",
            val examResult: String = "",
            val id: Int = 0,
            val openTime: String = "",
            val openTimeStr: Any? = Any(),
            val passScore: Double = 0.0,
            val relationshipId: String = "",
            val relationshipType: Int = 0,
            val userCertificateId: Any? = Any(),
            val userScore: Double = 0.0
    )
}
