/*
 * Immutable record of one certificate, with its dates and file paths kept as plain strings rather
 * than parsed values.
 */
package com.talviria.qadx.modelkt

/**
 * Every property has a default, so a no-argument instance can be built.
 */
data class Certificate (
    val certificateId: Int = 0,
    val certificateName: String = "",
    val certificateNo: String = "",
    val certificateType: String = "",
    val awardTime: String = "",
    val invalidTime: String = "",
    val awardUnit: String = "",
    val backPath: String = "",
    val path: String = "",
    val effectiveType: Int = 0,
    val islook: Int = 0
)
