/*
 * Immutable value pairing a page number with a total, both defaulting to zero.
 */
package com.talviria.qadx.modelkt

data class AccessToPagesBase(
    val pageNum: Int = 0,
    val total: Int = 0
)
