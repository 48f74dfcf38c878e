/*
 * Holds one offline plan as immutable values, each with a default, and nests the teacher profiles
 * it lists as TeacherInfo.
 */
package com.talviria.qadx.modelkt

/**
 * With every parameter defaulted, a no-argument constructor exists; the fresh Any() default in
 * isAttendance makes two default-built plans unequal.
 */
data class OfflinePlanBeanKt(
    val classId: Int = 0,
    val endDate: String = "",
    val id: Int = 0,
    val isAttendance: Any? = Any(),
    val learnHours: Int = 0,
    val lectureNotesName: String? = "",
    val lectureNotesUrl: String? = "",
    val notesId: Int? = 0,
    val planAddress: String = "",
    val planName: String = "",
    val startDate: String = "",
    val teacher: List<Int>? = emptyList(),
    val teacherInfo: List<TeacherInfo>? = emptyList()
) {
    /**
     * The same fresh Any() default applies to isAttention here.
     */
    data class TeacherInfo(
        val briefIntroduce: String = "",
        val createTime: String = "",
        val creator: Int = 0,
        val headPhoto: String = "",
        val id: Int = 0,
        val isAttention: Any? = Any(),
        val isDelete: Int = 0,
        val name: String = "",
        val rootOrgId: Int = 0,
        val title: String = "",
        val updateTime: String = "",
        val updator: Int = 0
    )
}
