/*
 * Carries a boolean result with a status code and error info.
 */
package com.talviria.qadx.modelkt

data class GuiBase(
    val data: Boolean = false,
    val errorInfo: Any? = Any(),
    val statusCode: Int = 0
)
