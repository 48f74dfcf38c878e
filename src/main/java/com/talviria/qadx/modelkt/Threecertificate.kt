/*
 * Holds one user's certificate record as immutable values: numeric identifiers alongside names,
 * and states alongside their text forms. Every property has a default, so it can be built with no
 * arguments.
 */
package com.talviria.qadx.modelkt

/**
 * Nullable properties default to non-null values, and each Any? property defaults to a new Any(),
 * so null appears only when passed in.
 */
data class Threecertificate(
    val certificateName: String = "",
    val certificateType: Int = 0,
    val effectiveWarningState: Int? = 0,
    val effectiveWarningStateStr: String? = "",
    val externalCertificateId: Int = 0,
    val haveDay: Int = 0,
    val industryCategoryId: Int? = 0,
    val industryCategoryStr: String? = "",
    val operateProjectId: Any? = Any(),
    val operateProjectStr: Any? = Any(),
    val recheckWarningState: Int = 0,
    val recheckWarningStateStr: Any? = Any(),
    val rootOrgId: Int = 0,
    val rootOrgName: String? = "",
    val taskCategoryId: Any? = Any(),
    val taskCategoryStr: Any? = Any(),
    val userCategoryId: Int? = 0,
    val userCategoryStr: String? = "",
    val userCertificateMesId: Int = 0,
    val userId: Int = 0,
    val userName: String = ""
)
