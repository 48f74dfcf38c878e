/*
 * Holds one job entry with its dates as strings; every property has a default, and it is
 * Serializable.
 */
package com.talviria.qadx.modelkt

import java.io.Serializable

data class WorkExperience(
    val id: Int = 0,
    val startDate: String = "",
    val endDate: String ="",
    val job: String ="",
    val company: String ="",
    val endDateType: Int = 0
):Serializable
