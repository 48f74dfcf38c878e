/*
 * Immutable settings record made of integer flags and counts, plus several untyped fields.
 */
package com.talviria.qadx.modelkt

data class CheatingBase(
    val app: Int = 0,
    val face: Int = 0,
    val faceTime: Int = 0,
    val id: Any? = Any(),
    val isSureDelete: Any? = Any(),
    val isSwitch: Int = 0,
    val isVerification: Int = 0,
    val name: Any? = Any(),
    val pc: Int = 0,
    val updateTime: Any? = Any(),
    val verificationType: Int = 0,
    val weChat: Int = 0,
    val hourLimit: Int = 0
)
