/*
 * Holds four path strings; only otherInformationPath can be reassigned after construction.
 */
package com.talviria.qadx.modelkt

data class Card(
    val eduCerPath: String = "",
    val idCardBackPath: String = "",
    val idCardPath: String = "",
    var otherInformationPath: String = ""
)
