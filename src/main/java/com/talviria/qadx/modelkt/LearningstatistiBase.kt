/*
 * Plain data holder for one user's name, id, department, mode and Double score, with empty or zero
 * defaults.
 */
package com.talviria.qadx.modelkt

data class LearningstatistiBase(
    val deptName: String = "",
    val userId: Int = 0,
    val userMode: Int = 0,
    val userName: String = "",
    val userScore: Double = 0.0
)
