/*
 * Immutable record of names, dates, counts, learn time and image URLs; each property defaults to
 * an empty string or zero.
 */
package com.talviria.qadx.modelkt

data class Share(
    val baseOrgName: String = "",
    val currentDate: String= "",
    val dayNum: Int = 0,
    val headPath: String = "",
    val learnTime:Double = 0.0,
    val monthDay: Int = 0,
    val safteySloganUrl: String = "",
    val userName: String = "",
    val weekDay: Int = 0
)
