/*
 * Models one page of a paged list of video resources: paging counters sit on the outer class and
 * the entries for the page in its nested item class. Both classes are Serializable, and every
 * field has a default except hlsPlayUrlDtos.
 */
package com.talviria.qadx.modelkt

import com.talviria.qadx.model.HLSDots
import java.io.Serializable

/**
 * Each paging field defaults to zero or false, and both lists default to empty, so an empty page
 * can be built with no arguments.
 */
data class VideoResourcesBase(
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
     * The hlsPlayUrlDtos field has no default and may be null. The materialId field defaults to a
     * plain object, not to null.
     */
    data class ListBase(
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
        val hlsPlayUrlDtos: List<HLSDots>?,
        val status: Int = 0
    ) : Serializable
}
