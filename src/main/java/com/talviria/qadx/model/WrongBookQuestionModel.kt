/*
 * Book id plus its entries; the reference is fixed, but the ArrayList stays mutable.
 */
package com.talviria.qadx.model

data class WrongBookQuestionModel(
    val indexWrongQuestionBookId: Int, //indexWrongQuestionBookId  错题本id
    val wrongQuestionListVos: ArrayList<WrongBookQuestionListVos>
)
