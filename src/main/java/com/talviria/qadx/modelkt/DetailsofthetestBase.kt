/*
 * Models an exam paper as a three-level tree of Serializable data classes: the paper holds a list
 * of rules, and each rule holds a list of detail entries.
 */
package com.talviria.qadx.modelkt

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Data-class equals
 * and hashCode compare every field, including the nested lists element by element.
 */
data class DetailsofthetestBase(
        val cateId: Int = 0,
        val cateName: String = "",
        val createTime: String = "",
        val creator: Int = 0,
        val difficultyInfo: String = "",
        val examPaperRuleList: List<ExamPaperRule> = listOf(),
        val id: Int = 0,
        val introduce: Any? = Any(),
        val isDelete: Int = 0,
        val isPublish: Int = 0,
        val opreationType: Int = 0,
        val orgUserId: Any? = Any(),
        val paperName: String = "",
        val paperType: Int = 0,
        val paperTypeName: Any? = Any(),
        val passScore: Int = 0,
        val questionCount: Int = 0,
        val rootOrgId: Int = 0,
        val totalScore: Int = 0,
        val updateTime: String = "",
        val updateTimeStr: Any? = Any(),
        val updator: Int = 0
) : Serializable {
    /**
     * Nested without inner, so a rule holds no reference to its enclosing paper and can be
     * serialized on its own.
     */
    data class ExamPaperRule(
            val createTime: Any? = Any(),
            val creator: Any? = Any(),
            val examPaperId: Int = 0,
            val examPaperRuleInfoList: List<ExamPaperRuleInfo> = listOf(),
            val examPaperRuleLabelList: List<Any> = listOf(),
            val id: Int = 0,
            val isDelete: Int = 0,
            val opreationType: Int = 0,
            val questionLibId: Int = 0,
            val questionLibName: String = "",
            val questionLibProductId: Int = 0,
            val questionType: Int = 0,
            val sort: Any? = Any(),
            val updateTime: Any? = Any(),
            val updator: Any? = Any()
    ) : Serializable {
        /**
         * Must implement Serializable, because serializing a paper or rule walks into every
         * element of examPaperRuleInfoList and fails on any element that does not.
         */
        data class ExamPaperRuleInfo(
                val createTime: Any? = Any(),
                val creator: Any? = Any(),
                val difficultyLevel: Int = 0,
                val examPaperRuleId: Int = 0,
                val id: Int = 0,
                val opreationType: Int = 0,
                val questionCount: Int = 0,
                val questionTotal: Double = 0.0,
                val score: Int = 0,
                val updateTime: Any? = Any(),
                val updator: Any? = Any()
        ) : Serializable
    }
}
