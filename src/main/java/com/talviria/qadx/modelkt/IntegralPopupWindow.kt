package com.talviria.qadx.modelkt

/**
 * isPrompt is an Int flag rather than a Boolean; every field defaults to zero or empty text.
 */
data class IntegralPopupWindow(
    val getIntegral: Int = 0, // 获取积分
    val isPrompt: Int = 0, // 是否提示
    val promptInfo: String = "", // 提示消息
    val verbDesc: String = "", // 动作描述
    val verbName: String = "", // 积分行为名称
    val verbValue: String = "" // 积分行为编码
)
