/*
 * Wraps a question list with a practice id; code outside this class can set neither.
 */
package com.talviria.qadx.model

class DailyExaminationQuestionsBeanWrapper {
    /**
     * Starts as an empty list, and the val has no setter.
     */
    val questionList = emptyList<DailyExaminationQuestionsBean>()

    /**
     * 每日考题学习模块   userPracticeId      DailyExaminationQuestionsBeanWrapper
     */
    var userPracticeId: Int = 0
        private set
}
