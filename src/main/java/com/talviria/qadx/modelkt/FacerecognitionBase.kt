/*
 * Holds a status code, error text and a list of integers.
 */
package com.talviria.qadx.modelkt

data class FacerecognitionBase(
    val data: List<Int> = listOf(),
    val errorInfo: String = "",
    val statusCode: Int = 0
)
