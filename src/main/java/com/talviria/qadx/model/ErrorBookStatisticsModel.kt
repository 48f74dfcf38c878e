/*
 * Error-book totals; only practicedNum is a var, so it can change after construction.
 */
package com.talviria.qadx.model

data class ErrorBookStatisticsModel(
    /**
     * 错题总量
     */
    val wrongQuestionTotal: Int,
    /**
     * 已经练习
     */
    var practicedNum: Int,
    /**
     * 当天新增错题
     */
    val todayAddNum: Int
)
