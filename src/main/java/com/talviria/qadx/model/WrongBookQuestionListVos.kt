/*
 * Immutable entry tying a record id and question id to a numeric source type, its name and a
 * results string.
 */
package com.talviria.qadx.model

data class WrongBookQuestionListVos(
    val id: Int,
    /**
     * 试题id
     */
    val questionId: Int,
    /**
     * 来源
     */
    val sourceType: Int,
    /**
     * 错题来源名称
     */
    val sourceTypeName: String,
    /**
     * 试题错做结果记录
     */
    val answerResults: String

)
