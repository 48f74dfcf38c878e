/*
 * Holds one record of text fields plus an integer type, all with defaults.
 */
package com.talviria.qadx.modelkt

data class Punishments(
    val rewardsPunisTime: String = "",
    val type: Int = 0,
    val rewardsPunisContent: String = "",
    val rewardsPunisCause: String = "",
    val practicable: String = ""
)
