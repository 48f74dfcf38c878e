/*
 * Combines the caller's own rank and balance, a time string and the ranking rows.
 */
package com.talviria.qadx.model

import java.util.ArrayList

data class HomeIntegralV2(
    val myRank: Int,
    val balanceIntegral: Int,
    val integralRankingVos: ArrayList<HomeIntegralRankingVosV2>,
    val updateTime: String,

    )
