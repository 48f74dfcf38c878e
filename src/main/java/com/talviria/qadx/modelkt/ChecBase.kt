/*
 * Holds a Boolean result, an untyped errorInfo and an integer status code.
 */
package com.talviria.qadx.modelkt

data class ChecBase(
    val data: Boolean = false,
    val errorInfo: Any? = Any(),
    val statusCode: Int = 0
)
