/*
 * Holds statusCode, integer data and errorInfo, which defaults to a non-null Any().
 */
package com.talviria.qadx.modelkt

data class ClockInBase(
    val data: Int = 0,
    val errorInfo: Any? = Any(),
    val statusCode: Int = 0
)
