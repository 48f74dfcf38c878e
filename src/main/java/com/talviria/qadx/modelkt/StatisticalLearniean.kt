/*
 * Immutable pair of learn-time values plus course, exam and training counts, all defaulting to
 * zero.
 */
package com.talviria.qadx.modelkt

data class StatisticalLearniean(
    val alreadyLearnTime: Double = 0.0,
    val learnTime: Double = 0.0,
    val courseCount: Int = 0,
    val examCount: Int = 0,
    val trainingCount: Int = 0
)
