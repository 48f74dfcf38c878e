/*
 * Holds the details of one scheduled class session: its dates and place, lecture notes, study
 * hours, attendance flag and teachers, kept both as an id list and as nested TeacherInfo records.
 */
package com.talviria.qadx.modelkt

/**
 * Every property has a default, so an instance can be built with no arguments. The teacher and
 * teacherInfo lists are separate, and nothing here keeps them matched.
 */
data class BelowfordetailsBase (
    val classId:Int = 0,
    val endDate:String = "",
    val id:Int= 0,
    val isAttendance:Int? = -1,//课程是否已考勤,默认为-1
    val learnHours:Double= 0.0,
    val lectureNotesName:String = "",
    val lectureNotesUrl:String = "",
    val notesId:Int = 0,
    val planAddress:String = "",
    val planName:String = "",
    val startDate:String = "",
    val teacher:List<Int> = emptyList(),
    val teacherInfo:List<TeacherInfo> = emptyList(),
    ){
    /**
     * Holds one teacher's record. Every field has a default, and the isAttention and isDelete
     * flags are plain Ints.
     */
    data class TeacherInfo(
        val briefIntroduce:String = "",
        val createTime:String = "",
        val creator:Int = 0,
        val headPhoto:String = "",
        val id:Int = 0,
        val isAttention: Int = 0,
        val isDelete: Int = 0,
        val name: String = "",
        val rootOrgId: Int = 0,
        val title: String = "",
        val updateTime: String = "",
        val updator: Int = 0,
        )
}
