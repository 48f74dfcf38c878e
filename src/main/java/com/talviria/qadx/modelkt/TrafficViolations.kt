/*
 * Holds one traffic violation as five strings that default to empty rather than null.
 */
package com.talviria.qadx.modelkt

data class TrafficViolations(
    val violationContent: String = "",
    val distrain: String = "",
    val punishment : String = "",
    val remark : String = "",
    val violationTime : String = ""
)
