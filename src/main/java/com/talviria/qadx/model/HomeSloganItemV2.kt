/*
 * Immutable record of one slogan with its String id, sign text and image URL.
 */
package com.talviria.qadx.model

data class HomeSloganItemV2(
    val id:String ,
    val slogan: String,
    val sign: String,
    val imgUrl: String
)
