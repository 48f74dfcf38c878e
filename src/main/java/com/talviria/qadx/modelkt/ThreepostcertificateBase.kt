/*
 * Holds one certificate record as an immutable value: holder, issuer, validity times, training and
 * warning states and attached images, with data-class equality and copying over every field.
 */
package com.talviria.qadx.modelkt

/**
 * Only secConfigImages lacks a default, so every caller must pass it; the Any? fields default to a
 * fresh Any(), not null, so two otherwise default instances compare unequal.
 */
data class ThreepostcertificateBase(
    val categoryBackPhoto: String = "",
    val categoryPositivePhoto: String = "",
    val certificateCode: String = "",
    val certificateName: String = "",
    val certificateType: Int = 0,
    val departmentName: Any? = Any(),
    val effectiveTime: String = "",
    val gender: Int = 0,
    val id: Int = 0,
    val idCard: String = "",
    val industryCategoryId: Any? = Any(),
    val industryCategoryStr: String = "",
    val issueOffice: String = "",
    val operateProjectId: Int? = 0,
    val operateProjectStr: String? = "",
    val permanentEffective: Any? = Any(),
    val phone: String = "",
    val receiveTime: String = "",
    val recheckTime: String? = "",
    val recheckTrainingState: Int? = 0,
    val rootOrgId: Int = 0,
    val taskCategoryId: Int? = 0,
    val taskCategoryStr: String? = "",
    val trainingState: Int = 0,
    val userCategoryId: Int? = 0,
    val userCategoryStr: String? = "",
    val userId: Int = 0,
    val userName: String = "",
    val warningState: Int = 0,
    val warningStateStr: String = "",
    val secConfigImages: List<SecConfigImagesModel>
)
