/*
 * Nests integral history as days, each holding its date, daily gain and the timed actions that
 * earned integral, alongside a total.
 */
package com.talviria.qadx.modelkt

data class IntegralSubsidiary(
    val list: List<ListBean> = listOf(),
    val total: Int = 0
) {
    data class ListBean(
        val actionDate: String = "", // 日期
        val toDayIntegral: Int = 0, // 当天积分获取
        val verbDetailIntegralVOS: List<VerbDetailIntegralVOS> = listOf()
    ) {
        /**
         * Dates and times are kept as strings.
         */
        data class VerbDetailIntegralVOS(
            val actionTs: String = "", // 积分行为时间
            val getIntegral: Int = 0, // 获取积分
            val verbName: String = "", // 积分行为名称
            val verbValue: String = "" // 积分行为编码
        )
    }
}
