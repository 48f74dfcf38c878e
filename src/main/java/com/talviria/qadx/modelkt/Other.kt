/*
 * Holds one attachment's id, description, name, type, path and title, each defaulted.
 */
package com.talviria.qadx.modelkt

data class Other(
    val id: Int = 0,
    val describe: String = "",
    val attachmentName: String = "",
    val attachmentType: Int = 0,
    val attachmentPath: String = "",
    val attachmentTitle: String = ""
)
