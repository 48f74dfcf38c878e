package com.talviria.qadx.model

/**
 * Holds one question's answers with its id, position, and flags for whether it is right and
 * answered.
 */
data class AnswerList(
    val answer: List<AnswerBean>,
    val caseAnswerRecord: Any,
    val id: Int,
    val index: Int,
    val isRight: Int,
    val isAnswer: Int
)
