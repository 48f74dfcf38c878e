/*
 * Mutable answer record: every field can be reassigned, and answer may be null.
 */
package com.talviria.qadx.model

data class WrongBookAnswerListVos(
    var id: Int,
    var isRight: Int, //isRight 是否正确
    var isSubmit: Boolean,
    var answer: List<AnswerBean>?
)
