/*
 * Holds one exam record's settings as an immutable value, with a default for every field so an
 * instance can be built from any subset of them.
 */
package com.talviria.qadx.modelkt

import java.io.Serializable

/**
 * Equality, hashCode and copy use all 28 properties, and each Any? field defaults to a new Any()
 * rather than null, so two default-built instances are never equal.
 */
data class DetailsofthetestBase2(
    val address: Any? = Any(),
    val createTime: Any? = Any(),
    val creator: Any? = Any(),
    val endTime: String = "",
    val examArea: Any? = Any(),
    val examNumber: String = "",
    val examPaperId: Int = 0,
    val examPaperName: Any? = Any(),
    val examTime: Int = 0,
    val examType: Int = 0,
    val id: Int = 0,
    val introduce: Any? = Any(),
    val isDelete: Any? = Any(),
    val isForce: Int = 0,
    val isPublish: Int = 0,
    val limitCheck: Int = 0,
    val limitTimes: Int = 0,
    val monitor: Any? = Any(),
    val name: String = "",
    val passScore: Int = 0,
    val questionLibId: Any? = Any(),
    val questionLibProductId: Any? = Any(),
    val questionNumber: Any? = Any(),
    val rootOrgId: Int = 0,
    val samplingExamQuestionRules: Any? = Any(),
    val samplingType: Any? = Any(),
    val startTime: String = "",
    val totalScore: Int = 0
) : Serializable
