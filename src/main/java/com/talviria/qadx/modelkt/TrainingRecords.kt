/*
 * Holds one training class record; since every field has a default, Kotlin also generates a
 * no-argument constructor.
 */
package com.talviria.qadx.modelkt

data class TrainingRecords(
    val categoryName: String = "",
    val classId: Int = 0,
    val className: String = "",
    val endTime: String = "",
    val finishHours: Double = 0.0,
    val isAwardCertificate: String = "",
    val orgName: String = "",
    val result: String = "",
    val startTime: String = "",
    val way: String = ""
)
