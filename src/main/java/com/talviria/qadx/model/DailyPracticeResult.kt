package com.talviria.qadx.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 每日一练结果
 */
@Parcelize
data class DailyPracticeResult constructor(
    /**
     * 剩余题目数
     */
    val surplusCount: Int = 0,
    /**
     * 当前答题分数
     */
    val answerScore: Int = 0,
    /**
     * 总题量
     */
    val questionCount: Int = 0,

    /**
     * 当前答对题量
     */
    val rightCount: Int = 0,

    /**
     * 答题用时
     */
    val answerTotalTime: String = "",
) : Parcelable
