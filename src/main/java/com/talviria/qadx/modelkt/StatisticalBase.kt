/*
 * Immutable day count and learn time for one userId and orgRootId; every property defaults to
 * zero.
 */
package com.talviria.qadx.modelkt

data class StatisticalBase(
    val dayNum: Int = 0,
    val learnTime: Double = 0.0,
    val orgRootId:Int = 0,
    val userId: Int = 0
)
