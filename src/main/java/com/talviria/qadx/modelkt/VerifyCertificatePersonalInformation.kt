/*
 * Holds a user's profile together with a nested list of Job entries; both classes implement
 * Serializable, so Java serialization can write a profile along with its jobs.
 */
package com.talviria.qadx.modelkt

import java.io.Serializable

data class VerifyCertificatePersonalInformation(
    val education: Int = 0,
    val educationStr: Any? = null,
    val idCard: String = "",
    val jobIds: String = "",
    val jobList: List<Job> = listOf(),
    val oneInchPhoto: String = "",
    val phone: String = "",
    val userConfig: String = "",
    val userId: Int = 0,
    val userName: String = "",
    val validate: Int = 0
) : Serializable {
    /**
     * Only id, jobId and jobName are var, so just these can change after construction.
     */
    data class Job(
        val baseOrgId: Int = 0,
        val depId: Int = 0,
        var id: Int = 0,
        val industrySpecialtyId: Any? = null,
        val isDelete: Int = 0,
        var jobId: Int = 0,
        var jobName: String = "",
        val userId: Int = 0
    ) : Serializable
}
