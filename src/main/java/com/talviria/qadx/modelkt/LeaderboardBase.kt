/*
 * Leaderboard data: ranked entries plus the current user's rank, update time and points; every
 * field has a default, so an empty instance can be built.
 */
package com.talviria.qadx.modelkt

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

data class LeaderboardBase(
    val integralRankingVos: List<IntegralRankingVo> = listOf(),
    val myRank: Int = 0,
    val updateTime: String = "",
    val balanceIntegral: Int = 0//自己的积分
){
    @Parcelize
    data class IntegralRankingVo(
        val balanceIntegral: Int = 0,
        val deptNames: String = "",
        val gender: Int = 0,
        val headPath: String = "",
        val jobNames: String = "",
        val phone: String = "",
        val ranking: Int = 0,
        val userId: Int = 0,
        val userName: String = ""
    ):Parcelable
}
