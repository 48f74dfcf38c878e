/*
 * Immutable pairing of a string id with a job name.
 */
package com.talviria.qadx.model

data class JobTagModel(
    val id: String,
    val jobName: String
)
