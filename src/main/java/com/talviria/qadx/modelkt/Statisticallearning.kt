/*
 * Immutable exam, finished and unfinished counts with a start-time string; defaults are zero and
 * empty.
 */
package com.talviria.qadx.modelkt

data class Statisticallearning(
    val examNum: Int = 0,
    val finishNum: Int = 0,
    val startTime: String = "",
    val unfinishNum: Int = 0
)
