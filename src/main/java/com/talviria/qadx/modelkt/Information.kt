/*
 * Holds one person's profile record as a data class: identity, contact, education, work and image
 * path fields, with equality, hashing and copy generated from every constructor field.
 */
package com.talviria.qadx.modelkt

import com.talviria.qadx.model.ImagePathBean

/**
 * Every parameter has a default except otherInformationPath, so callers must always pass that
 * list. Only eduCerPath and otherInformationPath are var and can be reassigned after construction.
 * Numeric fields default to 0 and strings to empty.
 */
data class Information
(
    val address: String ="",
    val birthday: String ="",
    val department: String ="",
    var eduCerPath: String ="",
    val education: Int=0,
    val email: String ="",
    val employeeId: String ="",
    val enterUnitTime: String ="",
    val facePath: String ="",
    val gender: Int =0,
    val grade: String ="",
    val headPath: String ="",
    val id: Int =0,
    val idCard: String ="",
    val idCardBackPath: String ="",
    val idCardPath: String ="",
    val major: String ="",
    val nation: Int =0,
    val nativePlace: String ="",
    val oneInchPhoto: String ="",
    var otherInformationPath: List<ImagePathBean>,
    val phone: String ="",
    val physicalCondition: Int =0,
    val politicalOutlook: Int=0,
    val position: String ="",
    val post: String ="",
    val school: String ="",
    val skillLevel: String ="",
    val subjectSpecialty: Int=0,
    val userName: String ="",
    val workStart: String ="",
    val workTime: String ="",
    val workType: String ="",
    val workUnit: String ="",
    val workingYears: Int=0,
    val signatureUrl: String =""
) {
}
