/*
 * Holds an integral balance, today's gain, and per-verb rule entries with their limits.
 */
package com.talviria.qadx.modelkt

data class Integral(
    val balanceIntegral: Int = 0, // 积分余额
    val toDayIntegral: Int = 0, // 当天积分获取
    val toDayRuleIntegralVos: List<ToDayRuleIntegralVo> = listOf()
) {
    /**
     * Only ruleDesc lacks a default and must always be given.
     */
    data class ToDayRuleIntegralVo(
        val maxIntegral: Int = 0, // 单次最大积分
        val singleIntegral: Int = 0, // 单次积分
        val toDayVerbIntegral: Int = 0, // 当天获取积分
        val verbName: String = "", // 事件名称
        val verbValue: String = "", // 事件编码
        val ruleDesc: List<String>
    )
}
