/*
 * Singleton throttle: a click within one second of the last accepted click counts as repeated, and
 * all callers share one timestamp.
 */
package com.talviria.qadx.manager

import kotlin.LazyThreadSafetyMode

/**
 * 防连点处理 - 单例模式
 */
class ClickManager {
    companion object {
        // 单例模式--懒加载，只有在使用时才会加载 (注：这只是其中一种实现方式）
        val intance: ClickManager by lazy (mode = LazyThreadSafetyMode.SYNCHRONIZED){ ClickManager() } // SYNCHRONIZED--同步（默认)
    }

    private var lastClickTime: Long = 0
    private val CLICK_INTERVAL: Long = 1000 // 连续点击的有效时间间隔，默认设置 1 秒内单击无效


    fun isContinuousClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime < CLICK_INTERVAL) {
            return true
        }
        // Only accepted clicks move the mark. After a click at 0, a tap at 600 returns true, and a
        // tap at 1000 returns false and becomes the new mark.
        lastClickTime = currentTime
        return false
    }
}
