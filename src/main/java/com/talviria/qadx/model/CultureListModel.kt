/*
 * Holds one course entry of a culture list: course, courseware and cover details plus optional HLS
 * play entries, written whole through Java serialization.
 */
package com.talviria.qadx.model

import java.io.Serializable

/**
 * Fields typed Any accept whatever value is supplied, and hlsPlayUrlDtos is nullable, so readers
 * must handle a missing play list.
 */
data class CultureListModel(
    val classification: Any,
    val classificationIds: Any,
    val classificationType: Any,
    val courseDate: String,
    val courseId: Int,
    val courseLecturer: Any,
    val courseName: String,
    val courseProductId: Int,
    val courseWareId: Int,
    val coverImage: String,
    val id: String,
    val introduction: String,
    val isHaveCourseSupportingQuestionLib: Int,
    val materialId: Any,
    val playTotal: Any,
    val score: Int,
    val selectionTotal: Any,
    val sourceId: String,
    val status: Int,
    val hlsPlayUrlDtos: List<HLSDots>?
) : Serializable
