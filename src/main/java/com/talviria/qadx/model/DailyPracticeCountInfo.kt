/*
 * Daily-practice progress counts, passed between Android components through a Parcel.
 */
package com.talviria.qadx.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties; every one has a
 * default, so a no-argument instance is valid.
 */
@Parcelize
data class DailyPracticeCountInfo(
    /**
     * 已做题目数
     */
    val currentCount: Int = 0,
    /**
     * 剩余数量
     */
    val surplusCount: Int = 0,
    /**
     * 是否需要给用户提示
     */
    val alertMsg: Boolean = true,
    /**
     * 题库ID集合
     */
    val quesLibIds: String = "",
    /**
     * 题目数量
     */
    val questionCount: Int = 0
): Parcelable
