/*
 * Holds one user's exam result record, with an empty or zero default for every field.
 */
package com.talviria.qadx.modelkt

/**
 * totalScore defaults to a new bare Any object, not null, although it is nullable.
 */
data class HistoricalperformanceBean(
        val creatTime : String = "",
        val examId : Int = 0,
        val totalScore : Any? = Any(),
        val userExamResultId : Int = 0,
        val userScore : String = ""
)
