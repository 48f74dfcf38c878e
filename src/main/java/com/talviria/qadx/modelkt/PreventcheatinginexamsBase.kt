/*
 * Carries integer switches and counts, a list of IP ranges and an IP message as one data class;
 * every parameter has a default, so it can be built with no arguments, and only optionShuffle can
 * be reassigned.
 */
package com.talviria.qadx.modelkt

data class PreventcheatinginexamsBase(
    val app: Int = 0,
    val face: Int = 0,
    val faceTime: Int = 0,
    val handFace: Int = 0,
    val id: Any? = Any(),
    val ipList: List<Ip> = listOf(),
    val isRestrictIp: Int = 0,
    val isSureDelete: Any? = Any(),
    val isSwitch: Int = 0,
    val name: Any? = Any(),
    val pc: Int = 0,
    val switchCount: Int = 0,
    val switchCountTime: Int = 0,
    val updateTime: Any? = Any(),
    val weChat: Int = 0,
    val isVerification: Int = 0,
    val reExamination: Int = 0,
    val ipMessage: String = "",
    //乱序
    var optionShuffle: Boolean? = false
) {
    /**
     * One IP range held as two strings that are never parsed or checked here.
     */
    data class Ip(
        val endIp: String = "",
        val startIp: String = ""
    )
}
