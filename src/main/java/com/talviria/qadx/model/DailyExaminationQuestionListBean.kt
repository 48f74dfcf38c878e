/*
 * Groups one daily question set's practice time with its question ids.
 */
package com.talviria.qadx.model

data class DailyExaminationQuestionListBean(
    val dailyQuestionId: Int,
    val practiceTime: Int,
    val questionId: List<Int>
)
