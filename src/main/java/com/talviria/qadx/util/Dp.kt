package com.talviria.qadx.util

/**
 * dp to px, rounded; same as [Float.dp2px] in call form.
 */
fun dp2px(dp: Float): Int = DisplayUtil.dip2px(dp)
