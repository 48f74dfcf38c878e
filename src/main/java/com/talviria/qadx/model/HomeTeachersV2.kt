/*
 * Immutable value holding a teacher's avatar, name, source id and introduction.
 */
package com.talviria.qadx.model

data class HomeTeachersV2(
    val avatar: String,
    val name: String,
    val sourceId: String,
    val briefIntroduce: String
)
