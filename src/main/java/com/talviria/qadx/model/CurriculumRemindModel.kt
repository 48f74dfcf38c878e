/*
 * Pairs a reminder type with a course user id, both set by the only constructor.
 */
package com.talviria.qadx.model

class CurriculumRemindModel {

    var type: Int = 0

    /**
     * 课程Id
     */
    var courseUserId: String = ""

    constructor(type: Int, courseUserId: String) {
        this.type = type
        this.courseUserId = courseUserId
    }
}
