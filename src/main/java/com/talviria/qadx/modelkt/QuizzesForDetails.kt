/*
 * Flat quiz summary holding exam time, question counts per kind and a sampling type, with zero or
 * empty defaults.
 */
package com.talviria.qadx.modelkt

data class QuizzesForDetails(
    val examTime: Int = 0,
    val id: Int = 0,
    val judgeQuestionNum: Int = 0,
    val multipleQuestionNum: Int = 0,
    val name: String = "",
    val questionNumber: Int = 0,  //题量
    val samplingExamQuestionLibRelVos: Any? = Any(),
    val samplingType: Int = 0,    //抽题类型
    val singleQuestionNum: Int = 0
)
