/*
 * Holds one employee's archive record as a flat set of read-only string fields, each defaulting to
 * an empty string so callers can pass any subset by name.
 */
package com.talviria.qadx.modelkt

/**
 * As a data class, it has equals, hashCode, toString, copy and componentN built from every
 * property, so changing a field means copy(name = value). Dates, years and file paths stay plain
 * strings, with no parsing or checks here.
 */
data class ArchivesBase(
    val address: String = "",
    val birthday: String = "",
    val department: String = "",
    val education: String = "",
    val email: String = "",
    val employeeId: String = "",
    val enterpriseName: String = "",
    val gender: String = "",
    val grade: String = "",
    val idCard: String = "",
    val inEnterpriseTime: String = "",
    val nation: String = "",
    val nativePlace: String = "",
    val oneInchPhoto: String = "",
    val phone: String = "",
    val physicalCondition: String = "",
    val politicalOutlook: String = "",
    val position: String = "",
    val post: String = "",
    val school: String = "",
    val skillLevel: String = "",
    val subjectSpecialty: String = "",
    val userName: String = "",
    val workStart: String = "",
    val workType: String = "",
    val jobTime: String = "",
    val major: String = "",
    val otherInformationPath: String = "",
    val eduCerPath: String = "",
    val idCardPath: String = "",
    val idCardBackPath: String = "",
    val workTime: String = "",
    val workingYears: String = "",
    val archivesCode: String = "",
    val signatureUrl: String = "",
)
