/*
 * Immutable record of one user's ranking row: position, identity, contact, department and job
 * names, integral balance and head image path.
 */
package com.talviria.qadx.model

data class HomeIntegralRankingVosV2(
    val ranking: Int,
    val userId: String,
    val userName: String,
    val phone: String,
    val gender: Int,
    val deptNames: String,
    val jobNames: String,
    val balanceIntegral: Int,
    val headPath: String,

    )
